package ads.nativeformats;

import java.io.IOException;

/**
 * A message of the wire format: reads itself from a CodedInput and writes itself to a CodedOutput.
 */
public abstract class Message
{
	// Size in bytes of the last computation, -1 until computed.
	public int cachedSize;

	public abstract Message mergeFrom(final CodedInput input) throws IOException;
	public abstract void writeTo(final CodedOutput output) throws IOException;
	/**
	 * Must count exactly the bytes writeTo writes, since output buffers are sized from it.
	 */
	public abstract int computeSize();
}
