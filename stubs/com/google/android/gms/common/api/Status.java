// Stands in for Play services' Status: a status code, its message and the resolution to start (or null).
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Result, Parcelable {
    final int statusCode;
    final String statusMessage;
    final PendingIntent resolution;

    public Status(int statusCode, String statusMessage, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.resolution = resolution;
    }

    public int getStatusCode() { return statusCode; }

    public PendingIntent getResolution() { return resolution; }

    public boolean hasResolution() { return resolution != null; }

    public boolean isSuccess() { return statusCode <= 0; }

    @Override
    public Status getStatus() { return this; }

    @Override
    public String toString() {
        // With no message the raw code is shown (statusCode=0), where Play services prints the
        // code's name, such as SUCCESS.
        return "Status{statusCode=" + (statusMessage != null ? statusMessage : statusCode) + ", resolution=" + resolution + "}";
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(statusCode);
        out.writeString(statusMessage);
        PendingIntent.writePendingIntentOrNullToParcel(resolution, out);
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
