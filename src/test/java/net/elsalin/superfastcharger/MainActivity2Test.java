/*
 * Drives the charging screen MainActivity2 under Robolectric by faking the sticky
 * ACTION_BATTERY_CHANGED broadcast, starting the activity, then idling or advancing the main
 * looper so that posted and delayed work runs. Helpers build battery intents, send them, and read
 * back texts and drawable resource ids. Each test then checks labels, the battery image, where the
 * screen navigates, and what the icon row changes in system settings, preferences, Wi-Fi or
 * started intents. The preference keys "time_on" and "locked" are the ones PowerConnectionReceiver
 * writes and reads.
 */
package net.elsalin.superfastcharger;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // A phone always holds a brightness mode; without one the app prints a stack trace on each read.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }

    /**
     * Scale is fixed at 100, so the level reads directly as a percentage (57 gives "57%");
     * technology, temperature and voltage are fixed values that showsTheBatteryDetails expects.
     */
    private static Intent battery(int status, int plugged, int level, int health) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_HEALTH, health)
                .putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 287)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200);
    }

    /**
     * Charging on AC at 57 percent with good health, the state most tests open with.
     */
    private static Intent charging() {
        return battery(BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC, 57,
                BatteryManager.BATTERY_HEALTH_GOOD);
    }

    /**
     * A plug value of 0 means no power source, which plugSources shows as "Not Plugged".
     */
    private static Intent discharging(int level) {
        return battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 0, level, BatteryManager.BATTERY_HEALTH_GOOD);
    }

    /** Sends the sticky battery broadcast, then starts the charging screen as the app does. */
    private MainActivity2 open(Intent battery) {
        // The broadcast is sticky and sent first, so the screen's battery receiver gets this state
        // as soon as it registers rather than waiting for a later broadcast.
        send(battery);
        MainActivity2 screen = Robolectric.buildActivity(MainActivity2.class,
                new Intent(app, MainActivity2.class)).setup().get();
        // Runs anything the activity posted to the main thread during setup before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private void send(Intent battery) {
        // Each new sticky broadcast replaces the stored state and reaches the already registered
        // receiver, so one screen can be fed several states in a row.
        app.sendStickyBroadcast(battery);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int image(Activity screen, int id) {
        // Compares resource ids, not bitmaps: the drawable shadow remembers which resource it was
        // created from.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheBatteryDetails() {
        MainActivity2 screen = open(charging());

        assertEquals("Health: GOOD", text(screen, R.id.health));
        assertEquals("Charge: 57 %", text(screen, R.id.charge));
        assertEquals("57%", text(screen, R.id.battery_text));
        assertEquals("Charging: AC Voltage", text(screen, R.id.plugged));
        assertEquals("Technology: Li-ion", text(screen, R.id.tech));
        // BatteryManager reports temperature in tenths of a degree, so 287 is 28.7; the expected
        // 28 shows the fraction is dropped, not rounded to 29.
        assertEquals("Temperature 28\u00b0C", text(screen, R.id.temp));
        assertEquals("Voltage: 4200mV", text(screen, R.id.voltage));
    }

    @Test
    public void chargingTurnsSuperFastModeOnAndFlips() {
        MainActivity2 screen = open(charging());

        assertEquals("Super Fast Mode ON", text(screen, R.id.charged));
        // Charging starts the flipper animation and keeps the screen open.
        assertTrue(((ViewFlipper) screen.findViewById(R.id.viewFlipper1)).isFlipping());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void notChargingShowsTheLevelImageAndReturnsToMainActivity() {
        MainActivity2 screen = open(discharging(15));

        // Level 15 lies in the 11 to 20 band, hence b3.
        assertEquals(R.drawable.b3, image(screen, R.id.image));
        assertEquals("Not Charging", text(screen, R.id.charged));
        // When not charging, the screen starts MainActivity and finishes itself.
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void chargingTimeCountsFromTimeOnWhileCharging() {
        // Charging began 3725 seconds ago: 3600 (1 h) + 120 (2 min) + 5 s gives 1:02:05.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putLong("time_on", System.currentTimeMillis() / 1000L - 3725).commit();
        MainActivity2 screen = open(charging());

        assertEquals("Charging Time: 1:02:05", text(screen, R.id.chaarging_time));

        // Status turns discharging while the plug stays AC, so the status, not the plug source,
        // decides whether a charging time is shown.
        send(battery(BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_PLUGGED_AC, 57,
                BatteryManager.BATTERY_HEALTH_GOOD));
        // One second of fake time lets the next timer update run and clear the text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", text(screen, R.id.chaarging_time));
    }

    @Test
    public void stopReturnsToNormalChargingAfterTwoSeconds() {
        MainActivity2 screen = open(charging());
        // The label has a space on each side, and the assertion must keep both.
        assertEquals(" STOP ", text(screen, R.id.start));

        screen.findViewById(R.id.start).performClick();
        // Right after the tap only the progress bar and loading text appear; the screen is still
        // open.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.loading_text).getVisibility());
        assertFalse(screen.isFinishing());

        // The return to normal mode is delayed; advancing two seconds is enough to run it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The toast uses a custom view, so its message is read from that view's text child.
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("Using Normal Charging Mode...", ((TextView) toast.findViewById(R.id.text)).getText());
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void adBannerLoadsFromTheLayout() {
        MainActivity2 screen = open(charging());

        AdView ad = screen.findViewById(R.id.adView);
        // The banner size is set by the layout's AdView, not by test code.
        assertEquals(AdSize.BANNER, ad.getAdSize());
    }

    @Test
    public void healthValues() {
        MainActivity2 screen = open(charging());
        int[] healths = {BatteryManager.BATTERY_HEALTH_COLD, BatteryManager.BATTERY_HEALTH_DEAD,
                BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE, BatteryManager.BATTERY_HEALTH_OVERHEAT,
                BatteryManager.BATTERY_HEALTH_UNKNOWN, BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE};
        // Texts line up index by index with healths, and their mixed casing must match the screen
        // exactly.
        String[] texts = {"COLD", "DEAD", "OVER Voltage", "Over Heat", "Unknown", "Failure"};

        for (int i = 0; i < healths.length; i++) {
            // The same screen takes each new state through its registered receiver, so no new
            // activity is needed per case.
            send(battery(BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC, 57, healths[i]));
            assertEquals("Health: " + texts[i], text(screen, R.id.health));
        }
    }

    @Test
    public void plugSources() {
        MainActivity2 screen = open(charging());
        int[] plugs = {BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_PLUGGED_WIRELESS, 0};
        String[] texts = {"USB", "Wireless", "Not Plugged"};

        for (int i = 0; i < plugs.length; i++) {
            send(battery(BatteryManager.BATTERY_STATUS_CHARGING, plugs[i], 57, BatteryManager.BATTERY_HEALTH_GOOD));
            assertEquals("Charging: " + texts[i], text(screen, R.id.plugged));
        }
    }

    @Test
    public void batteryImageThresholds() {
        // Level 0 while discharging makes the screen start MainActivity and finish, yet its views
        // still update on each later broadcast.
        MainActivity2 screen = open(discharging(0));
        // Each pair is a level and the image it picks, on both sides of every branch edge.
        int[][] cases = {{4, R.drawable.b1}, {5, R.drawable.b2}, {10, R.drawable.b2}, {11, R.drawable.b3},
                {20, R.drawable.b3}, {21, R.drawable.b4}, {30, R.drawable.b4}, {31, R.drawable.b5},
                {40, R.drawable.b5}, {41, R.drawable.b6}, {50, R.drawable.b6}, {51, R.drawable.b7},
                {60, R.drawable.b7}, {61, R.drawable.b8}, {70, R.drawable.b8}, {71, R.drawable.b9},
                {80, R.drawable.b9}, {81, R.drawable.b10}, {98, R.drawable.b10}, {99, R.drawable.b11}};

        // For example 10 gives b2 and 11 gives b3, so that band starts at 11; the top image b11
        // starts only at 99, not 91.
        for (int[] c : cases) {
            send(discharging(c[0]));
            assertEquals("level " + c[0], c[1], image(screen, R.id.image));
        }
    }

    @Test
    public void fullCountsAsCharging() {
        // STATUS_FULL at 100 percent counts as charging: Super Fast Mode shows and the screen
        // stays open.
        MainActivity2 screen = open(battery(BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_PLUGGED_AC,
                100, BatteryManager.BATTERY_HEALTH_GOOD));

        assertEquals("Super Fast Mode ON", text(screen, R.id.charged));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void wifiIconTogglesWifi() {
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi starts on, so the first tap must turn it off.
        wifiManager.setWifiEnabled(true);
        MainActivity2 screen = open(charging());

        screen.findViewById(R.id.wifi).performClick();
        assertFalse(wifiManager.isWifiEnabled());
        // After each tap the icon follows the new Wi-Fi state.
        assertEquals(R.drawable.ic_wifi_disable, image(screen, R.id.wifi));

        screen.findViewById(R.id.wifi).performClick();
        assertTrue(wifiManager.isWifiEnabled());
        assertEquals(R.drawable.ic_wifi_enable, image(screen, R.id.wifi));
    }

    @Test
    public void dataIconOpensDataUsage() {
        MainActivity2 screen = open(charging());

        screen.findViewById(R.id.data).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.android.settings", next.getComponent().getPackageName());
        assertEquals("com.android.settings.Settings$DataUsageSummaryActivity", next.getComponent().getClassName());
        // Exact equality on flags requires NEW_TASK and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
    }

    @Test
    public void locationIconOpensLocationSettings() {
        MainActivity2 screen = open(charging());

        screen.findViewById(R.id.location).performClick();

        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void brightnessIconWithoutPermissionAsksForIt() {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // MODE_ERRORED denies WRITE_SETTINGS, so the brightness icon must ask instead of writing.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ERRORED);
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 200);
        MainActivity2 screen = open(charging());

        screen.findViewById(R.id.brightness).performClick();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please give permission to change System Settings in order to change brightness",
                ((TextView) dialog.findViewById(android.R.id.message)).getText());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", shadowOf(screen).getNextStartedActivity().getAction());
        // Brightness is still 200: without permission nothing is written.
        assertEquals(200, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
    }

    @Test
    public void brightnessIconDimsABrightScreen() {
        ContentResolver resolver = app.getContentResolver();
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 200);
        // Automatic mode with brightness 200 is the bright case; the tap must switch to manual and
        // set brightness to 1.
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        MainActivity2 screen = open(charging());

        screen.findViewById(R.id.brightness).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
        assertEquals(1, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 0));
        // Changing brightness recreates the screen, so the first instance ends up destroyed.
        assertTrue(screen.isDestroyed());
    }

    @Test
    public void brightnessIconRestoresAutomaticOnADimScreen() {
        ContentResolver resolver = app.getContentResolver();
        // Brightness 1 counts as dim, so the tap switches back to automatic mode.
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 1);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("time_on", System.currentTimeMillis() / 1000L).commit();
        MainActivity2 screen = open(charging());

        screen.findViewById(R.id.brightness).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
        assertTrue(screen.isDestroyed());
        // The recreated screen alone listens, and the old one's timer no longer writes its text.
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)).size());
        TextView oldTime = screen.findViewById(R.id.chaarging_time);
        // Clearing the old text first means any later write by the old timer would show up after
        // one second.
        oldTime.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", oldTime.getText().toString());
    }

    @Test
    public void settingsIconStoresAutoOpen() {
        MainActivity2 screen = open(charging());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

        screen.findViewById(R.id.settings).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        CheckBox box = dialog.findViewById(R.id.checkbox);
        assertEquals("Auto Open App on charging", box.getText());
        // Unchecked at first because "locked" defaults to false.
        assertFalse(box.isChecked());
        box.setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The default here is false, so only a stored true passes.
        assertTrue(prefs.getBoolean("locked", false));

        // Reopening the dialog must show the stored value, so the box is loaded from preferences.
        screen.findViewById(R.id.settings).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        box = dialog.findViewById(R.id.checkbox);
        assertTrue(box.isChecked());
        box.setChecked(false);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The default here is true, so only a stored false passes.
        assertFalse(prefs.getBoolean("locked", true));
    }

    @Test
    public void shareOpensAChooser() {
        MainActivity2 screen = open(charging());

        screen.findViewById(R.id.share).performClick();

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The share intent is carried inside the chooser as EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Super Fast Charger", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hey, Try this Super Fast Battery Charger app - play.google.com/store/apps/details?id=net.elsalin.superfastcharger",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
