/*
 * Side-menu entry that opens the developer screen; it implements only NavigationItemListener and
 * does not extend EAPAppModule, so it has no tab or deep-link role.
 */
package jp.elteFen.develop;

import android.app.Activity;
import android.content.Intent;

import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.navigation.NavigationItemListener;
import jp.elteFen.develop.ui.DevelopActivity;
import jp.enoteca.online.R;

/**
 * 開発者用モジュールの設定クラス
 */
public class DevelopModule implements NavigationItemListener {
    public static DevelopModule init() {
        // Stateless, so every call returns an equivalent new instance.
        return new DevelopModule();
    }

    // TODO:サイドメニューで表示したときのページ移動の指定
    @Override
    public void onClickNavigationMovePage(Activity activity) {
        // Launches the developer screen directly with no extras and no result code.
        activity.startActivity(new Intent(activity, DevelopActivity.class));
    }

    // TODO:サイドメニューのタイトルの指定
    @Override
    public String getNavigationTitle() {
        return ResourceUtils.INSTANCE.getString(R.string.sidemenu_develop);
    }

    // TODO:以下パラメータ(使わないもの以外は必ず設定してください)
    @Override
    public Integer getIcon() {
        // サイドメニューにアイコンを設定したい場合には、アイコン画像をリソースに作成し、設定してください
        return null;
    }

    /**
     * The entry is always enabled; no condition is checked.
     */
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
        // Unlike the other side-menu modules here, no label string is supplied; null is returned.
        return null;
    }
}
