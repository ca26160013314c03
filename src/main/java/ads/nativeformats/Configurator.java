package ads.nativeformats;

/** Changes a target's settings. */
public interface Configurator
{
	/**
	 * Changes target.settings in place; nothing is returned.
	 */
	void apply(final ConfigTarget target);
}
