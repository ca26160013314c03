/*
 * Request settings with a fixed size of 1 and scale of 1.0, a 2500 ms starting timeout and zero
 * retries.
 */
package ads.nativeformats;

public final class RequestConfig
{
	public final int maxSize = 1;
	public final float scale = 1.0F;
	public int retryCount;
	public int timeoutMs;
	
	public RequestConfig() {
		this.timeoutMs = 2500;
	}
}
