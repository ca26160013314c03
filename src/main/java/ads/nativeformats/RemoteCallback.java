package ads.nativeformats;

/** Named by AdService only as a parameter or result type. */
public interface RemoteCallback
{
}
