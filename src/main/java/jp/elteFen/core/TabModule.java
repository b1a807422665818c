package jp.elteFen.core;

import androidx.fragment.app.Fragment;

/**
 * 各タブに対して一つずつ実装する
 * 各タブで必要な子Fragmentを提供する
 */
public interface TabModule {

    /**
     *
     * @return 各タブのベースとなる子Fragment
     */
    Fragment getRootFragment();

    /**
     *
     * @return タブの選択を続行する場合はtrue
     */
    boolean onAdvanceSelectTab();

    /**
     *
     * @return BottomNavigationのタブメニュー
     */
    int getBottomNavigationMenuId();

}
