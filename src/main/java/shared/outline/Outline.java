package shared.outline;

import ads.nativeformats.CodedOutput;
import ads.nativeformats.WireUtils;

/**
 * Size arithmetic shared by the messages.
 */
public final class Outline
{
	/** size plus an int32 field: its tag and its value. */
	public static int addFieldSize(final int value, final int field, final int size) {
		// Example: value 150 in field 1 adds 1 + 2 = 3 bytes; -1 adds 1 + 10 = 11.
		return size + CodedOutput.varintSize(WireUtils.makeTag(field, WireUtils.WIRETYPE_VARINT)) + CodedOutput.int32Size(value);
	}
}
