// Stands in for Play services' ActivityRecognition: only its API token, which the api client is built with.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public final class ActivityRecognition {
    public static final Api<Api.ApiOptions.NotRequiredOptions> API = new Api<>();
}
