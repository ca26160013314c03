package ads.nativeformats;

import java.io.IOException;
import java.util.Arrays;

/**
 * Reads wire-format values from a byte array, within a limit that length-delimited fields push.
 */
public final class CodedInput
{
	private final byte[] buffer;
	private int position;
	// End of readable bytes: the array's end or the current limit, whichever comes first.
	private int end;
	/**
	 * Absolute end position set by pushLimit; Integer.MAX_VALUE means no limit.
	 */
	public int currentLimit = Integer.MAX_VALUE;
	public int lastTag;

	public CodedInput(final byte[] buffer) {
		this.buffer = buffer;
		this.end = buffer.length;
	}

	/** Next tag, or 0 at the end of the input or limit. */
	public final int readTag() throws IOException {
		// At the end of input or limit this returns 0 instead of throwing, so callers' loops stop
		// on it.
		if (this.position == this.end) {
			this.lastTag = 0;
			return 0;
		}
		this.lastTag = this.readInt32();
		if (WireUtils.fieldNumber(this.lastTag) == 0) {
			throw new IOException("Protocol message contained an invalid tag (zero).");
		}
		return this.lastTag;
	}

	public final int readInt32() throws IOException {
		// Only the low 32 bits are kept, so a ten-byte negative comes back as the int it encoded.
		return (int)this.readRawVarint();
	}

	private long readRawVarint() throws IOException {
		long result = 0;
		// At most ten bytes; a continuation bit on the tenth is malformed. Example: 0xAC 0x02
		// reads as 300.
		for (int shift = 0; shift < 64; shift += 7) {
			final byte b = this.readRawByte();
			result |= (long)(b & 0x7F) << shift;
			if ((b & 0x80) == 0) {
				return result;
			}
		}
		throw new IOException("CodedInput encountered a malformed varint.");
	}

	private byte readRawByte() throws IOException {
		this.require(1);
		return this.buffer[this.position++];
	}

	private void require(final int count) throws IOException {
		// A subtraction, so a large count cannot overflow; a negative length from a corrupt varint
		// fails too.
		if (count < 0 || count > this.end - this.position) {
			throw new IOException("While parsing a protocol message, the input ended unexpectedly.");
		}
	}

	/** Skips the field whose tag was just read; false at an end-group tag. */
	public final boolean skipField(final int tag) throws IOException {
		switch (WireUtils.wireType(tag)) {
			case WireUtils.WIRETYPE_VARINT:
				this.readRawVarint();
				return true;
			case WireUtils.WIRETYPE_FIXED64:
				this.skip(8);
				return true;
			case WireUtils.WIRETYPE_LENGTH_DELIMITED:
				this.skip(this.readInt32());
				return true;
			case WireUtils.WIRETYPE_START_GROUP:
				// Inner fields are skipped until skipField returns false at an end-group tag, or
				// the input ends (tag 0).
				int inner;
				do {
					inner = this.readTag();
				} while (inner != 0 && this.skipField(inner));
				// The end-group must carry the same field number; running out of input leaves
				// lastTag 0 and fails here.
				if (this.lastTag != WireUtils.makeTag(WireUtils.fieldNumber(tag), WireUtils.WIRETYPE_END_GROUP)) {
					throw new IOException("Protocol message end-group tag did not match expected tag.");
				}
				return true;
			case WireUtils.WIRETYPE_END_GROUP:
				return false;
			case WireUtils.WIRETYPE_FIXED32:
				this.skip(4);
				return true;
			default:
				throw new IOException("Protocol message tag had invalid wire type.");
		}
	}

	private void skip(final int count) throws IOException {
		this.require(count);
		this.position += count;
	}

	/** Limits reading to the next length bytes; returns the old limit, to be restored afterwards. */
	public final int pushLimit(final int length) throws IOException {
		// The new limit cannot pass the old one or the array's end.
		this.require(length);
		final int old = this.currentLimit;
		// The caller puts the returned value back into currentLimit and calls recomputeLimit.
		this.currentLimit = this.position + length;
		this.recomputeLimit();
		return old;
	}

	public final void recomputeLimit() {
		this.end = Math.min(this.buffer.length, this.currentLimit);
	}

	/** Bytes left before the current limit, -1 when no limit is set. */
	public final int bytesUntilLimit() {
		return this.currentLimit == Integer.MAX_VALUE ? -1 : this.currentLimit - this.position;
	}

	public final int getPosition() {
		return this.position;
	}

	/** Goes back to an earlier position, as if tag had been the last tag read there. */
	public final void rewind(final int position, final int tag) {
		// The limit is left unchanged.
		this.position = position;
		this.lastTag = tag;
	}

	public final byte[] getData(final int offset, final int length) {
		return Arrays.copyOfRange(this.buffer, offset, offset + length);
	}
}
