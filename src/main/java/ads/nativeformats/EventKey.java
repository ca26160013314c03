package ads.nativeformats;

/** A key an EventFilter matches; compared by equals. */
public interface EventKey
{
}
