/*
 * Exercises app startup and the smaller screens under Robolectric: it launches through
 * StartApp.launch as Android would, follows the start button to MainActivity2, and creates
 * AdsActivity and RefreshScreen directly.
 */
package net.elsalin.superfastcharger;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startsSampleAppThenTheLauncherScreen() throws Exception {
        Activity screen = StartApp.launch();

        // The application class comes from the manifest, so this checks that SampleApp is the one
        // declared there.
        assertTrue(RuntimeEnvironment.getApplication() instanceof SampleApp);
        assertTrue(screen instanceof MainActivity);
        assertTrue(screen.findViewById(R.id.start).isShown());
    }

    @Test
    public void startButtonOpensTheChargingScreen() throws Exception {
        Activity screen = StartApp.launch();

        screen.findViewById(R.id.start).performClick();

        // Robolectric records the started intent instead of opening the screen, so only its target
        // class can be checked.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void adsActivityShowsItsLayout() {
        Activity ads = Robolectric.setupActivity(AdsActivity.class);

        ViewGroup content = ads.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the root of the inflated layout.
        assertTrue(content.getChildAt(0) instanceof LinearLayout);
    }

    @Test
    public void refreshScreenFinishesAtOnce() {
        // Only create() runs here, so a finishing screen means it ends itself during onCreate.
        Activity refresh = Robolectric.buildActivity(RefreshScreen.class).create().get();

        assertTrue(refresh.isFinishing());
    }
}
