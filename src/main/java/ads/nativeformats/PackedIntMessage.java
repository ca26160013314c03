/*
 * Encodes and parses a message with an optional int field 1 and a repeated int field 2. Writing
 * emits each value under its own tag, while parsing accepts field 2 both one value per tag (tag
 * 16) and length-delimited packed (tag 18), appending to any values already held.
 */
package ads.nativeformats;

import java.io.IOException;

import shared.outline.Outline;

public final class PackedIntMessage extends ExtendableMessage<PackedIntMessage>
{
	public Integer mode;
	public int[] values;
	
	public PackedIntMessage() {
		this.mode = null;
		this.values = WireUtils.EMPTY_INTS;
		this.unknownFields = null;
		this.cachedSize = -1;
	}

	@Override
	public final void writeTo(final CodedOutput output) throws IOException {
		if (this.mode != null) {
			output.writeInt32(1, this.mode);
		}
		if (this.values != null && this.values.length > 0) {
			for (int i = 0; i < this.values.length; ++i) {
				output.writeInt32(2, this.values[i]);
			}
		}
		super.writeTo(output);
	}
	
	@Override
	public final int computeSize() {
		int size = super.computeSize();
		if (this.mode != null) {
			size = Outline.addFieldSize(this.mode, 1, size);
		}
		if (this.values != null && this.values.length > 0) {
			int valuesSize = 0;
			for (int i = 0; i < this.values.length; ++i) {
				valuesSize += CodedOutput.int32Size(this.values[i]);
			}
			// Each field-2 tag fits in one byte, hence one extra byte per value; for values {1,
			// 300} that is 1 + 2 data bytes plus 2 tag bytes, 5 in all.
			size = size + valuesSize + this.values.length * 1;
		}
		return size;
	}
	
	@Override
	public final Message mergeFrom(final CodedInput input) throws IOException {
		while (true) {
			final int tag = input.readTag();
			if (tag == 0) {
				break;
			}
			// Tag 8 is field 1 as a varint; a value ModeValues rejects is rewound and kept as an
			// unknown field instead of being set.
			if (tag == 8) {
				final int position = input.getPosition();
				try {
					final int value = input.readInt32();
					ModeValues.validate(value);
					this.mode = value;
					continue;
				}
				catch (IllegalArgumentException ex) {
					input.rewind(position, input.lastTag);
					this.parseUnknownField(input, tag);
					continue;
				}
			}
			if (tag == 16) {
				// Unpacked repeated values.
				final int count = WireUtils.repeatedFieldLength(input, 16);
				final int length = (this.values == null) ? 0 : this.values.length;
				final int[] values = new int[length + count];
				if (length != 0) {
					System.arraycopy(this.values, 0, values, 0, length);
				}
				int value;
				int i = length;
				// Reads a value and then the following tag for all but the last entry, whose
				// trailing tag is left for the outer readTag; three entries added to two held
				// values fill indices 2 to 4.
				for (; i < values.length - 1; ++i) {
					value = input.readInt32();
					input.readTag();
					values[i] = value;
				}
				values[i] = input.readInt32();
				this.values = values;
			}
			else if (tag == 18) {
				// Packed values: count them first, then read them.
				final int limit = input.pushLimit(input.readInt32());
				final int start = input.getPosition();
				int count;
				int length;
				for (count = 0; input.bytesUntilLimit() > 0; ++count) {
					input.readInt32();
				}
				input.rewind(start, input.lastTag);
				length = ((this.values == null) ? 0 : this.values.length);
				final int[] values2 = new int[length + count];
				if (length != 0) {
					System.arraycopy(this.values, 0, values2, 0, length);
				}
				for (int j = length; j < values2.length; ++j) {
					values2[j] = input.readInt32();
				}
				this.values = values2;
				// Restores the limit that pushLimit replaced, so parsing continues past the packed
				// block.
				input.currentLimit = limit;
				input.recomputeLimit();
			}
			else {
				// A false result stops parsing and returns what was read so far.
				if (super.parseUnknownField(input, tag)) {
					continue;
				}
				break;
			}
		}
		return this;
	}
}
