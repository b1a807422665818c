package jp.elteFen.core.toolkit.customtabsclient;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * Callback for Custom Tabs service connection events.
 */
public interface ServiceConnectionCallback {
    /**
     * Called when the service is connected.
     * @param client a CustomTabsClient
     */
    void onServiceConnected(CustomTabsClient client);

    /**
     * Called when the service is disconnected.
     */
    void onServiceDisconnected();
}
