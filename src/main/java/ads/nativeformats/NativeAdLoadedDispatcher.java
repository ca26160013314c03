package ads.nativeformats;

/**
 * The binder end that receives loaded ads and hands each to the app's listener.
 */
public final class NativeAdLoadedDispatcher extends UnifiedNativeAdLoadedListenerStub
{
	public interface Listener
	{
		void onAdLoaded(final UnifiedAdHandle ad);
	}

	private final Listener listener;

	public NativeAdLoadedDispatcher(final Listener listener) {
		this.listener = listener;
	}

	@Override
	public final void onAdLoaded(final UnifiedAdHandle ad) {
		// A null ad from the sender arrives as null and is passed on.
		this.listener.onAdLoaded(ad);
	}
}
