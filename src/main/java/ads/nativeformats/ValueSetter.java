/*
 * Configurator that, when applied, overwrites the target's settings value with the one it was
 * built with.
 */
package ads.nativeformats;

public final class ValueSetter implements Configurator
{
	public final ConfigValue value;
	
	public ValueSetter(final ConfigValue value) {
		this.value = value;
	}
	
	@Override
	public final void apply(final ConfigTarget target) {
		target.settings.value = this.value;
	}
}
