package ads.nativeformats;

/** Named by Cancelable only as a type. */
public interface RequestSpec
{
}
