/*
 * Plain mutable holder of an on/off flag and an integer level, with no behaviour.
 */
package ads.nativeformats;

public final class ConfigHolder
{
	public boolean enabled;
	public int level;
}
