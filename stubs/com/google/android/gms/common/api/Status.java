// Stands in for Play services' Status: g is the status code, i the resolution to start (or null),
// l() hasResolution, m() isSuccess.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import d.f.b.a.f.a.i_2;

public final class Status implements i_2, Parcelable {
    public final int g;
    public final String h;
    public final PendingIntent i;

    public Status(int code, String message, PendingIntent resolution) {
        g = code;
        h = message;
        i = resolution;
    }

    public boolean l() { return i != null; }

    public boolean m() { return g <= 0; }

    @Override
    public Status a() { return this; }

    @Override
    public String toString() { return "Status{statusCode=" + (h != null ? h : g) + ", resolution=" + i + "}"; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(g);
        out.writeString(h);
        PendingIntent.writePendingIntentOrNullToParcel(i, out);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), in.readString(), PendingIntent.readPendingIntentOrNullFromParcel(in));
        }

        @Override
        public Status[] newArray(int size) { return new Status[size]; }
    };
}
