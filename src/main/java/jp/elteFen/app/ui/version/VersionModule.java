/*
 * Supplies the side-menu entry for the version screen. Its title and analytics label come from
 * string resources, it is always enabled, it has no item type, note or icon, and a click starts
 * VersionActivity from the given activity.
 */
package jp.elteFen.app.ui.version;

import android.app.Activity;
import android.content.Intent;

import jp.elteFen.app.R;
import jp.elteFen.app.ui.version.kotlin.VersionActivity;
import jp.elteFen.core.EAPAppModule;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.navigation.NavigationItemListener;

public class VersionModule extends EAPAppModule implements NavigationItemListener {

    /**
     * Factory that returns a new instance on every call; no instance is cached or shared.
     */
    public static VersionModule init() {
        return new VersionModule();
    }

    @Override
    public String getNavigationTitle() {
        return ResourceUtils.INSTANCE.getString(R.string.sidemenu_version);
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
    public Integer getIcon() {
        return null;
    }

    @Override
    public void onClickNavigationMovePage(Activity activity) {
        // Started from the caller's activity context, so no new-task flag is needed here.
        activity.startActivity(new Intent(activity, VersionActivity.class));
    }

    @Override
    public String getGaLabel() {
        return ResourceUtils.INSTANCE.getString(R.string.ga_sidemenu_label_version);
    }
}
