package app.location.gms;

import d.f.b.a.f.a_2;

@SuppressWarnings("WeakerAccess")
public class ConnectionFailedException extends RuntimeException
{

    /**
     * The connection result is not kept; callers see only the message.
     */
    public ConnectionFailedException(final String message, final a_2 connectionResult)
    {
        super(message);
    }

}
