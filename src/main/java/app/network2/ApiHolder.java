/*
 * Holds one static Retrofit instance that can be shared across the process; it stays null until
 * something assigns it.
 */
package app.network2;

import retrofit2.Retrofit;

public class ApiHolder {
    public static Retrofit retrofit;

}
