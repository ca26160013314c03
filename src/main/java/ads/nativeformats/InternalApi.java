package ads.nativeformats;

/** Marks a type meant for the SDK's own use. */
public @interface InternalApi
{
}
