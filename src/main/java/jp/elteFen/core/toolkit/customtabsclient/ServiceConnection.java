/*
 * Relays Custom Tabs service connect and disconnect events to a callback that is held only weakly,
 * so this connection does not keep the callback alive. Once the callback has been
 * garbage-collected, events are dropped without notice.
 */
package jp.elteFen.core.toolkit.customtabsclient;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

/**
 * Forwards connection events to a weakly held {@link ServiceConnectionCallback}.
 */
public class ServiceConnection extends CustomTabsServiceConnection {
    /**
     * Set once in the constructor. get() returns null after the referent is collected, which both
     * handlers check.
     */
    private WeakReference<ServiceConnectionCallback> mConnectionCallback;

    public ServiceConnection(ServiceConnectionCallback connectionCallback) {
        mConnectionCallback = new WeakReference<>(connectionCallback);
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        ServiceConnectionCallback connectionCallback = mConnectionCallback.get();
        if (connectionCallback != null) {
            // Only the client is passed on; the component name is not forwarded.
            connectionCallback.onServiceConnected(client);
        }

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ServiceConnectionCallback connectionCallback = mConnectionCallback.get();
        if (connectionCallback != null) {
            connectionCallback.onServiceDisconnected();
        }
    }
}
