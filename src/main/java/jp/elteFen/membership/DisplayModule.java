/*
 * Side-menu entry that opens the code/PIN screen; it has no tab or URI role and no state, and each
 * getter returns a constant or a string resolved from resources.
 */
package jp.elteFen.membership;

import android.app.Activity;
import android.content.Intent;

import jp.elteFen.core.EAPAppModule;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.navigation.NavigationItemListener;
import jp.elteFen.membership.ui.codepin.CodePinActivity;
import jp.enoteca.online.R;

/**
 * 代替表示機能の設定クラス
 */
public class DisplayModule extends EAPAppModule implements NavigationItemListener {
    public static DisplayModule init() {
        return new DisplayModule();
    }

    @Override
    public void onClickNavigationMovePage(Activity activity) {
        // Launches CodePinActivity with an explicit intent and no extras or result code.
        activity.startActivity(new Intent(activity, CodePinActivity.class));
    }

    @Override
    public String getNavigationTitle() {
        // The side-menu title is resolved from a string resource on every call.
        return ResourceUtils.INSTANCE.getString(R.string.restore_display_bar_title);
    }

    @Override
    public Integer getIcon() {
        return null;
    }

    @Override
    public boolean getNavigationEnabled() {return true;}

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
        // Label resolved from its own string resource; the other getters above return fixed
        // values.
        return ResourceUtils.INSTANCE.getString(R.string.ga_sidemenu_label_code_pin);
    }
}
