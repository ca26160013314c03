/*
 * Runtime error raised when a Google API client connection is suspended.
 */
package app.location.gms;

@SuppressWarnings("WeakerAccess")
public class ConnectionSuspendedException extends RuntimeException
{

    public ConnectionSuspendedException(final int cause) { }

}
