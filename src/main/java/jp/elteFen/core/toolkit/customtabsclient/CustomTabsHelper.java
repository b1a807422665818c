package jp.elteFen.core.toolkit.customtabsclient;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * Finds the browser package that serves Custom Tabs.
 */
public class CustomTabsHelper {

    /**
     * Holds only a static lookup and has no instances.
     */
    private CustomTabsHelper() {
    }

    /**
     * @return the default browser when it supports Custom Tabs, else another one that does, or
     * null when none is installed
     */
    public static String getPackageNameToUse(Context context) {
        return CustomTabsClient.getPackageName(context, null);
    }
}
