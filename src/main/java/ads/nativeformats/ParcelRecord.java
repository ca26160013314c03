/*
 * Holds one parsed record's four values in final fields set once by the constructor; nothing
 * checks them, so a null name or separator passes through.
 */
package ads.nativeformats;

/**
 * An item read by ParcelRecordCreator.
 */
public final class ParcelRecord
{
	public final String name;
	public final long weightInGrams;
	public final boolean isPerishable;
	public final String separator;

	public ParcelRecord(final String name, final long weightInGrams, final boolean isPerishable, final String separator) {
		this.name = name;
		this.weightInGrams = weightInGrams;
		this.isPerishable = isPerishable;
		this.separator = separator;
	}
}
