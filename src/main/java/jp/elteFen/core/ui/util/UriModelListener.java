/*
 * Strategy for one kind of in-app URI; onTargetUri returns true when it handled the link, which
 * stops the search.
 */
package jp.elteFen.core.ui.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public interface UriModelListener {

    int getTargetUriId();

    boolean onTargetUri(UriPageMoveListener uriPageMoveListener, String url, Uri uri);

    Intent getTargetDetailIntent(Activity activity, String url, String userCode);
}
