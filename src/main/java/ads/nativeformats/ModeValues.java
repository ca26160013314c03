package ads.nativeformats;

/**
 * The values PackedIntMessage's mode may take: 0 (unspecified) to 2.
 */
public final class ModeValues
{
	public static void validate(final int value) {
		// Values outside 0..2, such as 3 or -1, are rejected.
		if (value < 0 || value > 2) {
			throw new IllegalArgumentException(value + " is not a valid mode");
		}
	}
}
