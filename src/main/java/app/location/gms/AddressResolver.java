/*
 * Turns a device location into at most one postal address through the platform Geocoder, as an
 * RxJava Maybe. reverseGeocode wraps the geocoder lookup in a Single built from a callable, so the
 * lookup runs only when someone subscribes, on whatever scheduler the subscriber chooses.
 * ADDRESS_MAPPER then turns the returned list into a Maybe.
 */
package app.location.gms;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import io.reactivex.internal.operators.maybe.MaybeJust;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;
import java.util.concurrent.Callable;

public class AddressResolver
{

    public final Context context;

    public AddressResolver(final Context context)
    {
        this.context = context;
    }

    /**
     * An exception from the lookup, such as an IOException from the geocoder, reaches the
     * subscriber as an error rather than being thrown to the caller.
     */
    public Maybe<Address> reverseGeocode(final Location location)
    {
        Callable<List<Address>> callable = new Callable<List<Address>>()
        {
            @Override
            public List<Address> call() throws Exception
            {
                final Geocoder geoCoder = new Geocoder(context);

                // Asks for a single result, so the list holds zero or one address.
                return geoCoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            }
        };
        ObjectHelper.requireNonNull(callable, "callable is null");
        return RxJavaPlugins.onAssembly(new SingleFromCallable(callable))
                .flatMapMaybe(ADDRESS_MAPPER);
    }

    public static final Function<List<Address>, Maybe<Address>> ADDRESS_MAPPER =
            addressList ->
            {
                Maybe result;
                // No match completes the Maybe without a value instead of failing it.
                if (addressList.isEmpty()) {
                    result = RxJavaPlugins.onAssembly(MaybeEmpty.INSTANCE);
                } else {
                    Address first = addressList.get(0);
                    ObjectHelper.requireNonNull(first, "item is null");
                    result = RxJavaPlugins.onAssembly(new MaybeJust(first));
                }
                return result;
            };

}
