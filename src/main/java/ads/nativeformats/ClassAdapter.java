package ads.nativeformats;

/** What ClassAdapterFactory creates; named only as a type. */
public interface ClassAdapter
{
}
