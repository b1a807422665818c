/*
 * Inflates toolbar entries from a list of listeners into an activity's menu and sends each item's
 * clicks back to its own listener. The menu passed to initToolbar is kept so setIcon can change
 * icons later; until initToolbar has run, setIcon only logs.
 */
package jp.elteFen.core.ui.toolbar;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.ArrayList;

import jp.elteFen.core.toolkit.log.EAPLogger;

public class MainToolbarView {

    public static MainToolbarView init() {
        return new MainToolbarView();
    }

    private Menu mToolbarMenu;

    public MainToolbarView() {
    }

    public void initToolbar(ArrayList<MainToolbarListener> navigationList, Activity activity, final MenuInflater menuInflater, final Menu menu) {
        mToolbarMenu = menu;

        for (final MainToolbarListener navigationListener: navigationList) {
            // Each listener inflates its own resource into the same menu, so entries appear in
            // list order. If the item ID is not in that resource, findItem gives null and
            // setVisible throws.
            menuInflater.inflate(navigationListener.getToolbarMenuId(), menu);

            MenuItem menuItem = menu.findItem(navigationListener.getToolbarMenuItemId());
            navigationListener.initMenuItem(activity, menuItem);

            menuItem.setVisible(navigationListener.isVisibleMenuItem());

            menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    navigationListener.onClick(activity, item);
                    // Returning true marks the click as consumed.
                    return true;
                }
            });
        }
    }

    public void setIcon(int menuId, int resourceId) {
        if (mToolbarMenu != null && mToolbarMenu.findItem(menuId) != null) {
            mToolbarMenu.findItem(menuId).setIcon(resourceId);
        } else {
            EAPLogger.d("mToolbarMenuが初期化されていません");
        }
    }
}
