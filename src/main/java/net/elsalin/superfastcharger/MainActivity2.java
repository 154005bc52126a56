/*
 * Shows live battery details (health, charge level, plug source, technology, temperature and
 * voltage) taken from battery-change broadcasts, next to quick controls for Wi-Fi, mobile data,
 * location and screen brightness, a share button and an auto-open setting. onCreate finds the
 * views, gets the system managers, attaches the click listeners and registers the battery receiver
 * as its last step. Each broadcast rewrites the text and the toggle icons, then branches on
 * charging status. While charging, it flips the ViewFlipper and arms the STOP button, which hands
 * over to MainActivity after two seconds; when not charging, it picks a battery image and hands
 * over to MainActivity at once. The receiver writes the charging and n fields that the
 * once-a-second updateTimer reads, and onDestroy unregisters the receiver and clears that
 * handler's queue.
 */
package net.elsalin.superfastcharger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Method;

public class MainActivity2 extends AppCompatActivity {


    //Timer

    long starttime = 0L;
    long timeInMilliseconds = 0L;
    long timeSwapBuff = 0L;
    long updatedtime = 0L;
    int t = 1;
    long hours = 0;
    long secs = 0;
    long mins = 0;
    int milliseconds = 0;

    TextView charging_time;

    /**
     * Default shared preferences: the auto-open dialog reads and writes the "locked" flag here,
     * and updateTimer reads the "time_on" seconds value from here.
     */
    SharedPreferences prefs;
    /**
     * Mirrors the "locked" preference only while the settings dialog is being built; it is reread
     * from prefs on every click.
     */
    Boolean yourLocked = true;
    AlertDialog.Builder alertDialog3;
    /**
     * Shared by the receiver, updateTimer and updateTimer2 to post and repost their runnables;
     * onDestroy empties its queue.
     */
    Handler handler = new Handler();
    View checkBoxView;

    CheckBox checkBox;
    /**
     * Counts plugged-in broadcasts since the last unplugged one. Starting from 1, the first
     * plugged broadcast makes it 2, which is the only value that starts the timer; later plugged
     * broadcasts push it to 3, 4 and so on and start nothing.
     */
    int n = 1;

    ProgressBar progressBar;

    int brightness_n;

    TextView loading_text;
    LocationManager manager;
    boolean statusOfGPS;
    boolean click_count = false;

    /**
     * Starts at -1 so that, if reading the brightness mode throws, the value matches no mode
     * constant and the "down" icon is shown.
     */
    int mode = -1;
    /**
     * Stays false on Android M and later until a brightness click asks Settings.System.canWrite;
     * below M, onCreate sets it to true once.
     */
    boolean canWrite;
    /**
     * Set by the receiver on each broadcast and read by updateTimer to decide between showing the
     * elapsed time and clearing it.
     */
    boolean charging = false;

    boolean wifiEnabled;

    TextView tech, temp, plugged, battery_text;
    boolean mobileDataEnabled;

    TextView health, charge, charged, voltage;
    ViewFlipper flippy;
    Button start, share;
    ImageView battery_img, wifi, data, brightness, settings, location;


    /**
     * Handles ACTION_BATTERY_CHANGED. Because that broadcast is sticky, the current battery state
     * arrives right after registration, and every later change arrives the same way. All work runs
     * on the main thread, so the view updates here need no posting.
     */
    private BroadcastReceiver batteryInfoReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context ctxt, Intent intent) {

            int getHealth = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
            int getIcon_small = intent.getIntExtra(BatteryManager.EXTRA_ICON_SMALL, 0);
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int getPlugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            boolean getPresent = intent.getExtras().getBoolean(BatteryManager.EXTRA_PRESENT);
            int getScale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
            int getStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
            String getTechnology = intent.getExtras().getString(BatteryManager.EXTRA_TECHNOLOGY);
            int getTemperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            // The extra is in tenths of a degree, and integer division drops the fraction: 312
            // becomes 31, shown as "31°C".
            getTemperature = getTemperature / 10;
            int getVoltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            int text = intent.getIntExtra(String.valueOf(BatteryManager.BATTERY_STATUS_CHARGING), 0);

            // The health checks are independent ifs on one value, so at most one matches. A health
            // code outside these seven leaves the previous text in place.
            if (getHealth == BatteryManager.BATTERY_HEALTH_COLD) {
                health.setText("Health: " + "COLD");
            }
            if (getHealth == BatteryManager.BATTERY_HEALTH_DEAD) {
                health.setText("Health: " + "DEAD");
            }
            if (getHealth == BatteryManager.BATTERY_HEALTH_GOOD) {
                health.setText("Health: " + "GOOD");
            }
            if (getHealth == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE) {
                health.setText("Health: " + "OVER Voltage");
            }
            if (getHealth == BatteryManager.BATTERY_HEALTH_OVERHEAT) {
                health.setText("Health: " + "Over Heat");
            }
            if (getHealth == BatteryManager.BATTERY_HEALTH_UNKNOWN) {
                health.setText("Health: " + "Unknown");
            }
            if (getHealth == BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE) {
                health.setText("Health: " + "Failure");
            }

            // Level is shown as reported, without dividing by EXTRA_SCALE; the bracket choice
            // below also works directly on this number.
            charge.setText("Charge: " + level + " %");
            battery_text.setText(level + "%");

            // Plug sources are compared one at a time. 0 means unplugged, and any other unlisted
            // value leaves the previous label.
            if (getPlugged == BatteryManager.BATTERY_PLUGGED_AC) {
                plugged.setText("Charging: " + "AC Voltage");
            }
            if (getPlugged == BatteryManager.BATTERY_PLUGGED_USB) {
                plugged.setText("Charging: " + "USB");
            }
            if (getPlugged == BatteryManager.BATTERY_PLUGGED_WIRELESS) {
                plugged.setText("Charging: " + "Wireless");
            }
            if (getPlugged == 0) {
                plugged.setText("Charging: " + "Not Plugged");
            }

            // A plugged broadcast starts updateTimer only on the transition n == 2. An unplugged
            // broadcast resets n to 1, so the next plug-in starts the timer again.
            if (getPlugged != 0) {
                n++;
                if (n == 2) {
                    starttime = SystemClock.uptimeMillis();
                    handler.postDelayed(updateTimer, 0);
                }
            } else {
                n = 1;
                handler.postDelayed(updateTimer2, 0);
                String time = charging_time.getText().toString();
                charging_time.setText("" + time);
            }

            tech.setText("Technology: " + getTechnology);
            temp.setText("Temperature " + getTemperature + "\u00b0C");
            voltage.setText("Voltage: " + getVoltage + "mV");

            // FULL counts as charging too, so a full battery still on the charger keeps
            // charging true and the timer text visible.
            boolean isCharging = getStatus == BatteryManager.BATTERY_STATUS_CHARGING || getStatus == BatteryManager.BATTERY_STATUS_FULL;

            if (isCharging) {

                charging = true;
                try {
                    mode = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                }
                if (mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                    brightness.setImageResource(R.drawable.ic_brightness_up);
                } else {
                    brightness.setImageResource(R.drawable.ic_brightness_down);
                }

                statusOfGPS = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (statusOfGPS) {
                    location.setImageResource(R.drawable.ic_location);
                } else {
                    location.setImageResource(R.drawable.ic_location_disable);
                }


                // This local shadows the wifiEnabled field, so the field keeps the value read in
                // onCreate.
                boolean wifiEnabled = wifiManager.isWifiEnabled();
                if (wifiEnabled) {
                    wifi.setImageResource(R.drawable.ic_wifi_enable);
                } else {
                    wifi.setImageResource(R.drawable.ic_wifi_disable);
                }

                try {
                    // getMobileDataEnabled is not public API, so it is reached by reflection on
                    // the runtime class of the ConnectivityManager. Any failure is swallowed, and
                    // mobileDataEnabled keeps its last value, false by default from onCreate.
                    final Class cmClass = Class.forName(cm.getClass().getName());
                    final Method method = cmClass.getDeclaredMethod("getMobileDataEnabled");
                    method.setAccessible(true);
                    mobileDataEnabled = (Boolean) method.invoke(cm);
                } catch (Exception e) {
                }

                if (mobileDataEnabled) {
                    data.setImageResource(R.drawable.ic_data);
                } else {
                    data.setImageResource(R.drawable.ic_data_disable);
                }

                charged.setText("Super Fast Mode ON");

                // A new listener is set on every charging broadcast and replaces the one before
                // it, so only the latest is active.
                start.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        charged.setText("Super Fast Mode ON");
                        progressBar.setVisibility(View.VISIBLE);
                        // MULTIPLY with opaque red tints the spinner's drawable red. The progress
                        // bar and loading text are brought to the front so they draw over the
                        // battery image.
                        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ff0000"), PorterDuff.Mode.MULTIPLY);
                        progressBar.bringToFront();
                        loading_text.setVisibility(View.VISIBLE);
                        battery_text.setVisibility(View.GONE);
                        loading_text.bringToFront();

                        flippy.stopFlipping();

                        Handler handler = new Handler();
                        // After a two-second delay on a separate Handler, a custom toast is shown
                        // and the activity hands over to MainActivity. onDestroy does not clear
                        // this Handler, because it is not the handler field.
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                LayoutInflater inflater = getLayoutInflater();
                                View layout = inflater.inflate(R.layout.toast_layout,
                                        findViewById(R.id.custom_toast_container));
                                TextView text = layout.findViewById(R.id.text);
                                text.setText("Using Normal Charging Mode...");

                                Toast toast = new Toast(getApplicationContext());
                                // Anchored to the top of the screen and shifted 500 pixels down.
                                toast.setGravity(Gravity.TOP, 0, 500);
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.setView(layout);

                                toast.show();

                                progressBar.setVisibility(View.INVISIBLE);
                                loading_text.setVisibility(View.INVISIBLE);
                                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                                startActivity(i);
                                finish();
                            }
                        }, 2 * 1000);


                    }
                });


                // Changes the ViewFlipper's child every 100 ms while charging; the not-charging
                // branch and the STOP click stop it.
                flippy.setFlipInterval(100);
                flippy.startFlipping();
                flippy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                charging = false;
                try {
                    mode = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                }
                if (mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                    brightness.setImageResource(R.drawable.ic_brightness_up);
                } else {
                    brightness.setImageResource(R.drawable.ic_brightness_down);
                }

                statusOfGPS = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (statusOfGPS) {
                    location.setImageResource(R.drawable.ic_location);
                } else {
                    location.setImageResource(R.drawable.ic_location_disable);
                }


                boolean wifiEnabled = wifiManager.isWifiEnabled();
                if (wifiEnabled) {
                    wifi.setImageResource(R.drawable.ic_wifi_enable);
                } else {
                    wifi.setImageResource(R.drawable.ic_wifi_disable);
                }

                try {
                    final Class cmClass = Class.forName(cm.getClass().getName());
                    final Method method = cmClass.getDeclaredMethod("getMobileDataEnabled");
                    method.setAccessible(true);
                    mobileDataEnabled = (Boolean) method.invoke(cm);
                } catch (Exception e) {
                }

                if (mobileDataEnabled) {
                    data.setImageResource(R.drawable.ic_data);
                } else {
                    data.setImageResource(R.drawable.ic_data_disable);
                }

                charged.setText("Not Charging");

                flippy.stopFlipping();

                // Picks one of eleven images by level. Worked cases: 3 gives b1, 10 gives b2, 47
                // gives b6 (below 51), 98 gives b10, and 99 or 100 gives b11. Each bracket brings
                // the text to the front after the image so the percentage stays visible.
                if (level < 5) {
                    battery_img.bringToFront();
                    battery_img.setImageResource(R.drawable.b1);
                    battery_text.bringToFront();
                } else if (level < 11) {
                    battery_img.bringToFront();
                    battery_img.setImageResource(R.drawable.b2);
                    battery_text.bringToFront();
                } else if (level < 21) {
                    battery_img.bringToFront();
                    battery_img.setImageResource(R.drawable.b3);
                    battery_text.bringToFront();
                } else if (level < 31) {
                    battery_img.bringToFront();
                    battery_img.setImageResource(R.drawable.b4);
                    battery_text.bringToFront();
                } else if (level < 41) {
                    battery_img.bringToFront();
                    battery_img.setImageResource(R.drawable.b5);
                    battery_text.bringToFront();
                } else if (level < 51) {
                    battery_img.bringToFront();
                    battery_img.setImageResource(R.drawable.b6);
                    battery_text.bringToFront();
                } else if (level < 61) {
                    battery_img.bringToFront();
                    battery_img.setImageResource(R.drawable.b7);
                    battery_text.bringToFront();
                } else if (level < 71) {
                    battery_img.bringToFront();
                    battery_img.setImageResource(R.drawable.b8);
                    battery_text.bringToFront();
                } else if (level < 81) {
                    battery_img.bringToFront();
                    battery_img.setImageResource(R.drawable.b9);
                    battery_text.bringToFront();
                } else if (level < 99) {
                    battery_img.bringToFront();
                    battery_img.setImageResource(R.drawable.b10);
                    battery_text.bringToFront();
                } else {
                    battery_img.bringToFront();
                    battery_img.setImageResource(R.drawable.b11);
                    battery_text.bringToFront();
                }

                // When not charging, this screen does not stay open: it starts MainActivity and
                // finishes, which triggers onDestroy.
                Intent i = new Intent(MainActivity2.this, MainActivity.class);
                startActivity(i);
                finish();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing 0 for both animations removes the transition, so the swap from MainActivity
        // appears instant. The call is repeated after the first view lookup below.
        overridePendingTransition(0, 0);
        setContentView(R.layout.activity_main2);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Fonts are loaded from the app's assets folder. createFromAsset throws if a file is
        // missing, which would stop onCreate here.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "supercell.ttf");
        Typeface custom_font2 = Typeface.createFromAsset(getAssets(), "zerohour.ttf");
        Typeface custom_font3 = Typeface.createFromAsset(getAssets(), "hobostd.otf");

        health = findViewById(R.id.health);


        overridePendingTransition(0, 0);

        charge = findViewById(R.id.charge);
        charging_time = findViewById(R.id.chaarging_time);

        loading_text = findViewById(R.id.loading_text);
        loading_text.setVisibility(View.INVISIBLE);


        flippy = findViewById(R.id.viewFlipper1);

        tech = findViewById(R.id.tech);

        wifi = findViewById(R.id.wifi);
        data = findViewById(R.id.data);
        brightness = findViewById(R.id.brightness);

        location = findViewById(R.id.location);

        settings = findViewById(R.id.settings);

        temp = findViewById(R.id.temp);

        try {
            mode = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        if (mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {

        } else {

        }

        plugged = findViewById(R.id.plugged);
        voltage = findViewById(R.id.voltage);
        battery_img = findViewById(R.id.image);
        charged = findViewById(R.id.charged);

        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.INVISIBLE);

        battery_text = findViewById(R.id.battery_text);
        battery_text.setTypeface(custom_font);

        loading_text.setTypeface(custom_font);

        start = findViewById(R.id.start);
        // The start button is labelled STOP on this screen; its click behaviour is only attached
        // once a charging broadcast arrives.
        start.setText(" STOP ");

        share = findViewById(R.id.share);

        battery_text.setTypeface(custom_font);

        loading_text.setTypeface(custom_font);

        battery_text.bringToFront();

        start.setTypeface(custom_font3);


        //wifi
        wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // Sets the Wi-Fi icon once at startup. The receiver later refreshes it on each battery
        // broadcast.
        wifiEnabled = wifiManager.isWifiEnabled();
        if (wifiEnabled) {
            wifi.setImageResource(R.drawable.ic_wifi_enable);
        } else {
            wifi.setImageResource(R.drawable.ic_wifi_disable);
        }

        // location

        manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The GPS state is only stored here. The location icon itself is first set when the
        // receiver runs.
        statusOfGPS = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        //mobile data

        mobileDataEnabled = false; // Assume disabled
        // cm is stored in a field so the receiver can repeat the same reflective query on each
        // broadcast.
        cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            Class<?> cmClass = Class.forName(cm.getClass().getName());
            Method method = cmClass.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true); // Make the method callable
            // get the setting for "mobile data"
            mobileDataEnabled = (Boolean) method.invoke(cm);
        } catch (Exception e) {
            // Some problem accessing private API
        }


        // Reads the live Wi-Fi state at click time instead of the field, flips the icon first and
        // then requests the opposite state.
        wifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean wifiEnabled = wifiManager.isWifiEnabled();
                if (wifiEnabled) {
                    wifi.setImageResource(R.drawable.ic_wifi_disable);
                    wifiManager.setWifiEnabled(false);
                } else {
                    wifi.setImageResource(R.drawable.ic_wifi_enable);
                    wifiManager.setWifiEnabled(true);
                }

            }
        });

        if (mobileDataEnabled) {
            data.setImageResource(R.drawable.ic_data);
        } else {
            data.setImageResource(R.drawable.ic_data_disable);
        }

        // Opens the system data-usage screen by explicit component name. If a device has no such
        // activity, startActivity throws ActivityNotFoundException.
        data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent dataUsage = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                dataUsage.setClassName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity");
                dataUsage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dataUsage);

            }
        });

        // Only opens the system location settings; the icon updates on the next battery broadcast.
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent viewIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(viewIntent);
            }});


        // One builder is created here and reused by every settings click, and each click gives it
        // a fresh checkbox view.
        alertDialog3 = new AlertDialog.Builder(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // auto-open on charging setting
        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new checkbox view is inflated per click, so the positive button reads the box
                // that belongs to the dialog just shown.
                checkBoxView = View.inflate(MainActivity2.this, R.layout.checkbox, null);
                checkBox = checkBoxView.findViewById(R.id.checkbox);
                checkBox.setText("Auto Open App on charging");

                // A missing key reads as false, so auto-open starts unchecked.
                yourLocked = prefs.getBoolean("locked", false);
                if (yourLocked == true) {
                    checkBox.setChecked(true);
                }

                alertDialog3.setView(checkBoxView);
                alertDialog3.setMessage("Open Super Fast Charger Automatically!");
                alertDialog3.setIcon(R.drawable.ic_rate);
                alertDialog3.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {

                                // commit() writes the flag synchronously before the dialog closes.
                                // Both branches store the box's current state, so Ok with no
                                // change rewrites the same value.
                                if (checkBox.isChecked()) {
                                    prefs.edit().putBoolean("locked", true)
                                            .commit();
                                } else {
                                    prefs.edit().putBoolean("locked", false)
                                            .commit();
                                }

                            }
                        });

                alertDialog3.show();

            }
        });


        //brightness control

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            // Below Android M, writing system settings needs no runtime grant, so brightness
            // changes go ahead without asking.
            canWrite = true;
        }

        try {
            mode = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // Sets the initial brightness icon: "up" for automatic mode, "down" for manual or
        // unreadable mode.
        if (mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
            brightness.setImageResource(R.drawable.ic_brightness_up);

        } else {
            brightness.setImageResource(R.drawable.ic_brightness_down);
        }

        brightness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rechecked on every click, so a permission granted in system settings takes
                // effect on the next tap without restarting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    canWrite = Settings.System.canWrite(getApplicationContext());
                }

                // Without permission, the dialog offers the write-settings screen. The code then
                // still reads brightness but skips every write, because the canWrite check below
                // fails.
                if (!canWrite) {
                    AlertDialog.Builder alertDialog3 = new AlertDialog.Builder(MainActivity2.this);
                    alertDialog3.setMessage("Please give permission to change System Settings in order to change brightness");
                    alertDialog3.setIcon(R.drawable.ic_rate);
                    alertDialog3.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                            startActivity(intent);
                        }
                    });

                    alertDialog3.show();
                }
                // If the read fails, brightness_n keeps its previous value, 0 on the first click,
                // which leads to the automatic-mode branch.
                try {
                    brightness_n = (Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
                } catch (Exception e) {
                }

                if (canWrite) {
                    // Above 20 the screen is forced to manual mode at brightness 1. Example: a
                    // stored value of 128 switches automatic mode off and writes 1. At 20 or
                    // below, for example after a previous tap set 1, automatic mode is switched
                    // back on.
                    if (brightness_n > 20) {
                        brightness.setImageResource(R.drawable.ic_brightness_down);

                        try {
                            mode = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
                        } catch (Settings.SettingNotFoundException e) {
                            e.printStackTrace();
                        }
                        if (mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                            // The mode is switched to manual before writing the level, because in
                            // automatic mode the system controls the level itself.
                            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 1);
                        } else {
                            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 1);
                        }
                        try {
                            brightness_n = (Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
                        } catch (Exception e) {
                        }
                        // The value is read again after the write; if it is still above 100, 1 is
                        // written a second time.
                        if (brightness_n > 100) {
                            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 1);

                        }
                        // recreate() destroys and rebuilds the activity. onDestroy unregisters the
                        // receiver and clears the handler, and onCreate registers them again and
                        // redraws the icons from the new settings.
                        MainActivity2.this.recreate();
                    } else {
                        Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
                        brightness.setImageResource(R.drawable.ic_brightness_up);
                        MainActivity2.this.recreate();
                    }
                }
            }
        });


        share.setTypeface(custom_font3);
        // Sends a plain-text message with a fixed subject through the system chooser, so the user
        // picks the target app.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareBody = "Hey, Try this Super Fast Battery Charger app - play.google.com/store/apps/details?id=net.elsalin.superfastcharger";
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Super Fast Charger");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share Via"));
            }
        });

        // Registration comes last so every view and manager the receiver touches is assigned
        // before the first sticky broadcast is handled.
        registerReceiver(batteryInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

    }

    /**
     * Unregisters the battery receiver and stops the timers, so a finished or recreated screen
     * neither stays registered nor keeps running.
     */
    @Override
    protected void onDestroy() {
        unregisterReceiver(batteryInfoReceiver);
        // Passing null removes every pending runnable and message on this handler, including the
        // self-reposting updateTimer and updateTimer2.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Both are assigned in onCreate before the receiver is registered; the receiver and the Wi-Fi
     * click read them afterwards.
     */
    ConnectivityManager cm;
    WifiManager wifiManager;

    /**
     * Shows the charging time while charging is true and clears it otherwise.
     */
    public Runnable updateTimer = new Runnable() {
        public void run() {

            // Elapsed time is measured in wall-clock seconds against the "time_on" preference, not
            // against starttime. If the key is absent it reads 0, so the elapsed time is seconds
            // since the epoch, hours is far above 60 and the text is not updated.
            long time = System.currentTimeMillis() / 1000L;
            long secs = time - prefs.getLong("time_on", 0);

            // Splits the total seconds into h:mm:ss. Example: 3725 s gives secs2 = 5, mins = 62,
            // mins2 = 2 and hours = 1, shown as "1:02:05".
            long secs2 = secs % 60;
            mins = secs / 60;
            long mins2 = mins % 60;
            hours = mins / 60;

            if (charging) {
                // The text is only refreshed below 60 hours; at 60 or more, the last shown value
                // stays on screen.
                if (hours < 60) {

                    charging_time.setText("Charging Time: " + hours + ":" + String.format("%02d", mins2) + ":" + String.format("%02d", secs2));
                }
            } else {
                charging_time.setText("");
            }
            // Reposted every second, as the text shows whole seconds.
            handler.postDelayed(this, 1000);
        }
    };
    /**
     * Does no work other than rescheduling itself one second later, so once posted it recurs until
     * onDestroy clears the handler.
     */
    public Runnable updateTimer2 = new Runnable() {
        public void run() {

            handler.postDelayed(this, 1000);
        }
    };


}
