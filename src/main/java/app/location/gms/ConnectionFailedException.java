/*
 * Runtime error with a message, raised when the Google API client can't connect.
 */
package app.location.gms;

import com.google.android.gms.common.ConnectionResult;

@SuppressWarnings("WeakerAccess")
public class ConnectionFailedException extends RuntimeException
{

    public ConnectionFailedException(final String message, final ConnectionResult connectionResult)
    {
        super(message);
    }

}
