/*
 * Side-menu entry for member restoration that launches the restore screen for a result, tagged
 * with REQUEST_CODE so that the launching activity can recognise the reply in its result callback.
 */
package jp.elteFen.membership;

import android.app.Activity;

import jp.elteFen.core.EAPAppModule;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.navigation.NavigationItemListener;
import jp.elteFen.membership.ui.restore.RestoreActivity;
import jp.enoteca.online.R;

/**
 * 会員復旧機能の設定クラス
 */
public class RecoveryModule extends EAPAppModule implements NavigationItemListener{
    /**
     * Public so that the activity receiving the result can match it against this constant; it has
     * to differ from any other request code that the same activity uses.
     */
    public static final int REQUEST_CODE = 10000;

    public static RecoveryModule init() {
        return new RecoveryModule();
    }

    @Override
    public void onClickNavigationMovePage(Activity activity) {
        // The intent comes from the side-menu-specific factory; a plain startActivity would
        // deliver no result back to the caller.
        activity.startActivityForResult(RestoreActivity.Companion.createIntentForSideMenu(), REQUEST_CODE);
    }

    @Override
    public String getNavigationTitle() {
        // Title resolved from a string resource on each call.
        return ResourceUtils.INSTANCE.getString(R.string.sidemenu_restore_recovery);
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
        return ResourceUtils.INSTANCE.getString(R.string.ga_sidemenu_label_restore);
    }
}
