/*
 * Starts the app the way Android does: it resolves the LAUNCHER intent for this package, loads the
 * matching activity class and runs it through setup. AppTest reuses launch, while the start test
 * prints the application class, the screen class and every visible text by walking the view tree
 * from the window's decor view.
 */
package net.elsalin.superfastcharger;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: starts the app as Android does (the Application from the manifest,
 * then the activity that the LAUNCHER intent resolves to) and prints the texts its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    static Activity launch() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolving through the package manager follows whichever activity the manifest marks as
        // launcher, instead of naming MainActivity.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so views are
        // attached and isShown works.
        return Robolectric.buildActivity(screen, launcher).setup().get();
    }

    @Test
    public void start() throws Exception {
        Activity screen = launch();
        System.out.println("Started " + RuntimeEnvironment.getApplication().getClass().getName()
                + ", showing " + screen.getClass().getName() + ":");
        print(screen.getWindow().getDecorView());
    }

    static void print(View view) {
        // Hidden or gone views are skipped along with all their children, so only shown text is
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
