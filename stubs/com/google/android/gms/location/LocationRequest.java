// Stands in for Play services' LocationRequest: a priority, the interval and the fastest interval in ms,
// with the defaults Play services gives them.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    int priority = 102;
    long interval = 3600000;
    long fastestInterval = 600000;
    boolean explicitFastestInterval;

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /** Unless the fastest interval was set, it becomes a sixth of the interval (5000 gives 833). */
    public LocationRequest setInterval(long millis) {
        interval = millis;
        if (!explicitFastestInterval) {
            fastestInterval = (long) (interval / 6.0);
        }
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
