/*
 * Checks the power-connected receiver by broadcasting ACTION_POWER_CONNECTED to the app and
 * reading back shared preferences and the started-activity queue. Both cases expect "time_on" to
 * be written, and only the case with "locked" set expects MainActivity2 to start.
 */
package net.elsalin.superfastcharger;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PowerConnectionReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    private void connectPower() {
        // The receiver runs only once the main looper is idled, so every check follows this call.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void autoOpenStoresTimeOnAndOpensTheChargingScreen() {
        prefs.edit().putBoolean("locked", true).commit();

        connectPower();

        // Allows one second of drift, since the stored value is whole epoch seconds taken a moment
        // earlier; stored 1000 with now 1001 passes.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000L - prefs.getLong("time_on", 0)) <= 1);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void withoutAutoOpenOnlyTimeOnIsStored() {
        connectPower();

        assertTrue(Math.abs(System.currentTimeMillis() / 1000L - prefs.getLong("time_on", 0)) <= 1);
        // Null means no activity start was recorded on the application.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
