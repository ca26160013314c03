package ads.nativeformats;

/** A setting's value; named only as a type. */
public interface ConfigValue
{
}
