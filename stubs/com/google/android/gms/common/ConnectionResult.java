// Stands in for Play services' ConnectionResult: why an api client could not connect.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SERVICE_MISSING = 1;

    final int errorCode;

    public ConnectionResult(int errorCode) { this.errorCode = errorCode; }
}
