// Stands in for Play services' Api (an api token an api client is built with), with its ApiOptions.
package com.google.android.gms.common.api;

public final class Api<O extends Api.ApiOptions> {
    public interface ApiOptions {
        interface NotRequiredOptions extends ApiOptions { }
    }
}
