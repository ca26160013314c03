package app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

/**
 * BroadcastReceiver that listens for [ConnectivityManager.CONNECTIVITY_ACTION] broadcasts and
 * reports to associated [Listener]s.
 */
class ConnectivityReceiver(context: Context) : BroadcastReceiver() {

    /**
     * Listener to be notified of network connectivity changes.
     */
    interface Listener {

        /**
         * Gets called back when the network becomes connected or connecting.
         */
        fun onConnected()

        /**
         * Gets called back when the network is no longer connected.
         */
        fun onDisconnected()
    }

    var connected = false

    var listeners: MutableList<Listener> = mutableListOf()
    var connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    init {
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // Registering in init ties this receiver to the given context until it is unregistered
        // elsewhere.
        context.registerReceiver(this, filter)
        // Seeds connected from the current network before any broadcast, so notifyListener gives
        // the real state right away; the initial false-to-connected change is dropped here and
        // nobody is notified.
        updateConnectionState()
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // We're only interested in being notified of network connectivity changes.
        if (intent == null || intent.extras == null) {
            return
        }
        // Repeated broadcasts with the same state return false here, so listeners hear about each
        // transition once.
        if (updateConnectionState()) {
            // Only notify the listeners if there's been a change.
            for (listener in listeners) {
                notifyListener(listener)
            }
        }
    }

    /**
     * Conveniently notifies the listener of the current connection state.
     *
     * @param listener The listener to notify; nothing happens if it is null.
     */
    fun notifyListener(listener: Listener?) {
        // A null listener is skipped silently.
        listener?.let { if (connected) it.onConnected() else it.onDisconnected() }
    }

    /**
     * Updates the connection state and returns true if it's changed.
     *
     * @return True if the connection state changed, false otherwise.
     */
    fun updateConnectionState(): Boolean {
        val wasConnected = connected
        val networkInfo = connectivityManager.activeNetworkInfo
        // A connecting network counts as connected, so going from connecting to connected is no
        // change and fires no callback.
        connected = networkInfo != null && networkInfo.isConnectedOrConnecting
        return wasConnected != connected
    }
}
