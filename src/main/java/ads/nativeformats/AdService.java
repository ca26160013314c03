/*
 * Declares the calls an ad service answers through the platform's binder interface contract, so
 * any of them may fail with RemoteException when the remote side does. The calls form groups:
 * state queries (ready, loading, ids, adapter name), lifecycle commands (load, refresh, pause,
 * stop loading, show, destroy, release), listener and option setters, and getters for the
 * listeners, video controller and frame the service holds.
 */
package ads.nativeformats;

import android.os.IInterface;
import android.os.RemoteException;

import ads.frames.FrameHandle;

public interface AdService extends IInterface
{
    boolean isReady() throws RemoteException;
    boolean isLoading() throws RemoteException;
    boolean loadAdRequest(RemoteRequestData request) throws RemoteException;
    RemoteVideoListener getAppEventListener() throws RemoteException;
    String getAdapterName() throws RemoteException;
    String getAdUnitId() throws RemoteException;
    String getResponseId() throws RemoteException;

    void release() throws RemoteException;
    void destroy() throws RemoteException;
    void refresh() throws RemoteException;
    void pause() throws RemoteException;
    void showInterstitial() throws RemoteException;
    void loadAd(final RemoteAdRequest request, final String extra) throws RemoteException;
    void setImmersiveMode(final boolean enabled) throws RemoteException;
    void setUserId(final String userId) throws RemoteException;
    void setManualImpressions(final boolean enabled) throws RemoteException;
    void stopLoading() throws RemoteException;
    void setAdListener(final RemoteAdListener listener) throws RemoteException;
    void setAppEventListener(final RemoteAppEventListener listener) throws RemoteException;
    void setVideoOptions(final VideoOptionsData options) throws RemoteException;
    void setVideoListener(final RemoteVideoListener listener) throws RemoteException;
    void setInAppPurchaseListener(final RemotePurchaseListener listener) throws RemoteException;
    void setCustomRenderer(final RemoteCustomRenderer customRendererer) throws RemoteException;

    RemoteAppEventListener getInAppListener() throws RemoteException;
    RemoteAdClickListener getAdClickListener() throws RemoteException;
    RemoteVideoController getVideoController() throws RemoteException;
    FrameHandle getAdFrame() throws RemoteException;

    /**
     * Overloaded by parameter type with the setter below, so the argument's compile-time type
     * decides which one a call reaches.
     */
    void setAdClickListener(final RemoteClickCallback callback) throws RemoteException;

    void setAdClickListener(final RemoteAdClickListener listener) throws RemoteException;

    void setRewardedVideoAdListener(final RemoteRewardedListener listener) throws RemoteException;

    void setCallback(final RemoteCallback callback) throws RemoteException;
}
