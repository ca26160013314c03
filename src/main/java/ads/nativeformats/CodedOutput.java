package ads.nativeformats;

/**
 * Writes wire-format values (varints, tags, raw bytes) into a byte array sized by computeSize().
 */
public final class CodedOutput
{
	private final byte[] buffer;
	private int position;

	public CodedOutput(final byte[] buffer) {
		this.buffer = buffer;
	}

	public final void writeInt32(final int field, final int value) {
		this.writeRawVarint(WireUtils.makeTag(field, WireUtils.WIRETYPE_VARINT));
		// A negative int32 is sign-extended to ten bytes, as an int64 would be.
		this.writeRawVarint(value);
	}

	/**
	 * No bounds checks: the buffer must hold everything written. Example: 300 writes 0xAC 0x02.
	 */
	public final void writeRawVarint(long value) {
		while ((value & ~0x7FL) != 0) {
			this.buffer[this.position++] = (byte)((value & 0x7F) | 0x80);
			// Unsigned shift, so a negative value ends after ten bytes.
			value >>>= 7;
		}
		this.buffer[this.position++] = (byte)value;
	}

	public final void writeRawBytes(final byte[] bytes) {
		System.arraycopy(bytes, 0, this.buffer, this.position, bytes.length);
		this.position += bytes.length;
	}

	/**
	 * Example: 300 takes 2 bytes, -1 takes 10.
	 */
	public static int varintSize(long value) {
		int size = 1;
		while ((value & ~0x7FL) != 0) {
			value >>>= 7;
			++size;
		}
		return size;
	}

	/** Size of an int32 value without its tag. */
	public static int int32Size(final int value) {
		return varintSize(value);
	}
}
