package app.location.gms;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import ads.nativeformats.vx;

import e.a.e.b.b_2;
import e.a.e.e.b.c_2;
import e.a.e.e.b.d_2;
import e.a.f_2;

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
     * Resolves at most one address for the location's coordinates. The Geocoder call runs only on
     * subscription, on the subscribing thread.
     */
    public f_2<Address> reverseGeocode(final Location location)
    {
        Callable<List<Address>> callable = new Callable<List<Address>>()
        {
            @Override
            public List<Address> call() throws Exception
            {
                final Geocoder geoCoder = new Geocoder(context);

                // Asks for a single result, so only the best match is ever returned.
                return geoCoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            }
        };
        b_2.a(callable, "callable is null");
        return vx.a(new e.a.e.e.d.c_2(callable))
                .a(ADDRESS_MAPPER);
    }

    /**
     * Maps the Geocoder list to zero or one address. An empty list yields no value, and extra
     * entries are ignored.
     */
    public static final e.a.d.d_2<List<Address>, f_2<Address>> ADDRESS_MAPPER =
            addressList ->
            {
                f_2 result;
                if (addressList.isEmpty()) {
                    result = vx.a((f_2) c_2.a);
                } else {
                    Address first = addressList.get(0);
                    b_2.a(first, "item is null");
                    result = vx.a((f_2) new d_2(first));
                }
                return result;
            };

}
