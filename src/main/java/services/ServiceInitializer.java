package services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.joda.time.DateTimeZone;

import java.util.TimeZone;

/**
 * Start-up set-up of Joda-Time, which the app uses for dates: Joda's default zone follows the
 * device's zone, now and whenever the user changes it. The joda-time jar carries its own zone data.
 */
public final class ServiceInitializer {
    private static boolean initialized;

    private ServiceInitializer() {
    }

    public static synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()));
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                String id = intent.getStringExtra("time-zone");
                TimeZone zone = id != null ? TimeZone.getTimeZone(id) : TimeZone.getDefault();
                DateTimeZone.setDefault(DateTimeZone.forTimeZone(zone));
            }
        }, new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED));
    }
}
