package ads.nativeformats;

import java.io.IOException;

/**
 * Message that keeps the fields it does not know, as raw bytes (tag included), and writes them back
 * after its own fields.
 */
public abstract class ExtendableMessage<M extends ExtendableMessage<M>> extends Message
{
	public byte[] unknownFields;

	@Override
	public void writeTo(final CodedOutput output) throws IOException {
		if (this.unknownFields != null) {
			output.writeRawBytes(this.unknownFields);
		}
	}

	@Override
	public int computeSize() {
		return this.unknownFields == null ? 0 : this.unknownFields.length;
	}

	/**
	 * Keeps the field whose tag was just read; false at an end-group tag, where parsing stops.
	 */
	public boolean parseUnknownField(final CodedInput input, final int tag) throws IOException {
		// Position just after the tag; the tag is written back below, so the kept bytes include
		// it.
		final int start = input.getPosition();
		if (!input.skipField(tag)) {
			return false;
		}
		final int length = input.getPosition() - start;
		final int kept = this.unknownFields == null ? 0 : this.unknownFields.length;
		// Example: tag 0x08 with value 150 (0x96 0x01) keeps 08 96 01. Each new field copies all
		// kept bytes again.
		final byte[] fields = new byte[kept + CodedOutput.varintSize(tag) + length];
		final CodedOutput output = new CodedOutput(fields);
		if (kept > 0) {
			output.writeRawBytes(this.unknownFields);
		}
		output.writeRawVarint(tag);
		output.writeRawBytes(input.getData(start, length));
		this.unknownFields = fields;
		return true;
	}
}
