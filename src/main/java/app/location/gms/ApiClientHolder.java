/*
 * Shared entry point that owns the application context, a default timeout and the location,
 * availability and address helpers. Each helper keeps a reference back to this holder, and tasks
 * built later read its timeout fields when they are given none of their own.
 */
package app.location.gms;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public class ApiClientHolder
{

    public final LocationObservables locationObservables;

    public final LocationAvailabilityObservables availabilityObservables;

    public final Context appContext;
    /**
     * Stays null until setTimeout is called, which means no timeout.
     */
    public Long timeoutMillis = null;
    public TimeUnit timeUnit = null;
    public final AddressResolver addressResolver;

    public ApiClientHolder(final Context context)
    {
        this.locationObservables = new LocationObservables(this);
        this.availabilityObservables = new LocationAvailabilityObservables(this);
        this.appContext = context.getApplicationContext();
        this.addressResolver = new AddressResolver(context.getApplicationContext());
    }

    public void setTimeout(long timeout, TimeUnit timeUnit) throws IllegalArgumentException
    {
        if (timeUnit == null) throw new IllegalArgumentException("timeUnit parameter must not be " +
                "null");

        this.timeoutMillis = timeout;
        this.timeUnit = timeUnit;
    }

}
