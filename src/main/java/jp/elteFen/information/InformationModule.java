/*
 * Wires the information feature into the side menu and into deep-link routing for its host. A
 * side-menu tap opens the list screen. A matching URI opens the list when the id parameter is
 * absent; otherwise it is handed back to the listener's moveUriEvent with the host and id.
 * getTargetDetailIntent builds the intent for a given id and falls back to the list for a null or
 * non-numeric id.
 */
package jp.elteFen.information;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import jp.elteFen.core.EAPAppModule;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.navigation.NavigationItemListener;
import jp.elteFen.core.ui.util.UriModelListener;
import jp.elteFen.core.ui.util.UriPageMoveListener;
import jp.elteFen.information.ui.detail.kotlin.InformationDetailActivity;
import jp.elteFen.information.ui.list.kotlin.InformationListActivity;
import jp.enoteca.online.R;

public class InformationModule extends EAPAppModule implements NavigationItemListener, UriModelListener {
    public static InformationModule init() {
        return new InformationModule();
    }

    @Override
    public String getNavigationTitle() {
        return ResourceUtils.INSTANCE.getString(R.string.sidemenu_information);
    }

    @Override
    public void onClickNavigationMovePage(Activity activity) {
        // Opens the list screen with an explicit intent and no extras.
        activity.startActivity(new Intent(activity, InformationListActivity.class));
    }

    @Override
    public Integer getIcon() {
        return null;
    }

    @Override
    public boolean getNavigationEnabled() {
        return true;
    }

    @Override
    public Integer getNavigationItemType() {
        return null;
    }

    @Override
    public String getNavigationNote() {
        return null;
    }

    @Override
    public String getGaLabel() {
        return ResourceUtils.INSTANCE.getString(R.string.ga_sidemenu_label_information_index);
    }

    @Override
    public boolean onTargetUri(UriPageMoveListener listener, String host, Uri uri) {
        if (ResourceUtils.INSTANCE.getString(getTargetUriId()).equals(host)) {
            // The parameter name itself comes from a string resource, so changing that resource
            // changes which query parameter is read.
            String infoId = uri.getQueryParameter(ResourceUtils.INSTANCE.getString(R.string.information_detail_param));
            // A missing parameter (null) and an empty value both open the list here and never
            // reach moveUriEvent.
            if (TextUtils.isEmpty(infoId)) {
                listener.getActivity().startActivity(InformationListActivity.Companion.createIntent());
            } else {
                // Passes the URI's own host rather than the host argument, with null as the third
                // argument and the original URI last.
                listener.moveUriEvent(uri.getHost(), infoId, null, uri);
            }
            // True for every matching host, whichever branch ran.
            return true;
        }
        return false;
    }

    @Override
    public int getTargetUriId() {
        return R.string.app_host_information;
    }

    @Override
    public Intent getTargetDetailIntent(Activity activity, String host, String id) {
        if (ResourceUtils.INSTANCE.getString(getTargetUriId()).equals(host)) {
            // Only null is checked here; an empty string goes on to Long.valueOf, throws, and also
            // lands on the list.
            if (id == null) {
                return InformationListActivity.Companion.createIntent();
            } else {
                // An id that is not a decimal number opens the list screen instead.
                try {
                    // For example "15" gives a detail intent for 15L, while "abc" gives the list
                    // intent.
                    return InformationDetailActivity.Companion.createIntent(Long.valueOf(id));
                } catch (NumberFormatException e) {
                    return InformationListActivity.Companion.createIntent();
                }
            }
        }
        // Null only when the host does not match; a matching host always yields an intent.
        return null;
    }
}
