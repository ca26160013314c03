// Stands in for Play services' LocationRequest: a priority (100 high accuracy), b_4 the interval in ms,
// c the fastest interval in ms, d_4 whether c was set explicitly. Defaults as Play services gives them.
package com.google.android.gms.location;

public final class LocationRequest {
    public int a = 102;
    public long b_4 = 3600000;
    public long c = 600000;
    public boolean d_4;
}
