package net.elsalin.superfastcharger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Runs when power is connected: stores the start of charging in "time_on" (epoch seconds, read by
 * MainActivity2's updateTimer) and opens the charging screen when "locked" (auto-open) is set.
 */
public class PowerConnectionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putLong("time_on", System.currentTimeMillis() / 1000L).commit();

        if (prefs.getBoolean("locked", false)) {
            Intent i = new Intent(context, MainActivity2.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }
}
