/*
 * Supplies the activity used to start screens and browsers for a URI.
 */
package jp.elteFen.core.ui.util;

import android.app.Activity;
import android.net.Uri;

public interface UriPageMoveListener {
    void moveUriEvent(String actionId, String url, Integer id, Uri uri);

    Activity getActivity();
}
