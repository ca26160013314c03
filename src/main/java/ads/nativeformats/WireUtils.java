package ads.nativeformats;

import java.io.IOException;

/**
 * Tag layout of the wire format (field number << 3 | wire type) and repeated-field counting.
 */
public final class WireUtils
{
	public static final int WIRETYPE_VARINT = 0;
	public static final int WIRETYPE_FIXED64 = 1;
	public static final int WIRETYPE_LENGTH_DELIMITED = 2;
	public static final int WIRETYPE_START_GROUP = 3;
	public static final int WIRETYPE_END_GROUP = 4;
	public static final int WIRETYPE_FIXED32 = 5;
	public static final int[] EMPTY_INTS = new int[0];

	public static int makeTag(final int field, final int wireType) {
		// Example: field 1 varint is 0x08; field 2 length-delimited is 0x12.
		return field << 3 | wireType;
	}

	public static int fieldNumber(final int tag) {
		return tag >>> 3;
	}

	public static int wireType(final int tag) {
		return tag & 7;
	}

	/**
	 * Counts the consecutive fields with this tag, starting with the one whose tag was just read,
	 * then rewinds to where it started.
	 */
	public static int repeatedFieldLength(final CodedInput input, final int tag) throws IOException {
		final int start = input.getPosition();
		int count = 1;
		input.skipField(tag);
		// Stops at the first different tag, or at the end (0).
		while (input.readTag() == tag) {
			input.skipField(tag);
			++count;
		}
		// lastTag is reset to tag, as if the first field's tag had just been read.
		input.rewind(start, tag);
		return count;
	}
}
