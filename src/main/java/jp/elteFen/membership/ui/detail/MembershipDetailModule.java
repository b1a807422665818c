/*
 * Side-menu entry that opens the account screen and passes false to the screen's intent factory;
 * the two public static ints give names to the values 0 and 1.
 */
package jp.elteFen.membership.ui.detail;

import android.app.Activity;

import jp.elteFen.core.EAPAppModule;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.navigation.NavigationItemListener;
import jp.elteFen.membership.ui.account.AccountActivity;
import jp.enoteca.online.R;

/**
 * 会員機能の設定クラス
 */
public class MembershipDetailModule extends EAPAppModule implements NavigationItemListener {
    /**
     * Plain static rather than final, so any code can reassign these values at run time.
     */
    public static int TYPE_NEW = 0;
    public static int TYPE_EDIT = 1;

    public static MembershipDetailModule init() {
        return new MembershipDetailModule();
    }

    @Override
    public void onClickNavigationMovePage(Activity activity) {
        // The boolean argument is fixed to false for every side-menu launch, and no result is
        // requested.
        activity.startActivity(AccountActivity.Companion.createIntent(false));
    }

    @Override
    public String getNavigationTitle() {
        return ResourceUtils.INSTANCE.getString(R.string.sidemenu_membership_detail);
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
        // Label resolved from its own string resource; the remaining getters return fixed values.
        return ResourceUtils.INSTANCE.getString(R.string.ga_sidemenu_label_account_info);
    }
}
