/*
 * Registers the membership feature as a bottom-navigation tab and as a deep-link target; it has no
 * side-menu entry, since it implements only TabModule and UriModelListener. A matching URI is not
 * turned into an intent here but is handed to the listener together with the member-card menu item
 * id, and getTargetDetailIntent never builds an intent.
 */
package jp.elteFen.membership;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import jp.elteFen.core.TabModule;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.ui.util.UriModelListener;
import jp.elteFen.core.ui.util.UriPageMoveListener;
import jp.elteFen.membership.ui.kotlin.MembershipFragment;
import jp.enoteca.online.R;

/**
 * 会員機能の設定クラス
 */
public class MembershipModule implements TabModule, UriModelListener {

    public static MembershipModule init() {
        return new MembershipModule();
    }

    @Override
    public Fragment getRootFragment() {
        // A new fragment instance is created on every call.
        return new MembershipFragment();
    }

    @Override
    public boolean onAdvanceSelectTab() {
        return true;
    }

    @Override
    public int getBottomNavigationMenuId() {
        // Menu resource used for this tab in the bottom navigation.
        return R.menu.bottom_menu_membership;
    }

    @Override
    public boolean onTargetUri(UriPageMoveListener listener, String host, Uri uri) {
        // The host string is resolved through the listener's activity rather than ResourceUtils,
        // so getActivity() must return an activity when this runs.
        if (listener.getActivity().getString(getTargetUriId()).equals(host)) {
            // Host and id are null; only the menu id R.id.menu_memberscard and the original URI
            // are passed on.
            listener.moveUriEvent(null, null, R.id.menu_memberscard, uri);
            EAPLogger.d("onTargetUri:" + MembershipModule.this.getClass().getName());
            return true;
        }
        return false;
    }

    @Override
    public int getTargetUriId() {
        return R.string.app_host_membership;
    }

    @Override
    public Intent getTargetDetailIntent(Activity activity, String host, String id) {
        // Null for any host and id.
        return null;
    }

}
