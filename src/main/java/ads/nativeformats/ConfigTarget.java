package ads.nativeformats;

/**
 * What a Configurator changes: its settings.
 */
public final class ConfigTarget
{
	/**
	 * One Settings per target; its value starts null.
	 */
	public final Settings settings = new Settings();

	public static final class Settings
	{
		public ConfigValue value;
	}
}
