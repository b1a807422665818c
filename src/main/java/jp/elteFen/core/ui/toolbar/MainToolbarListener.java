/*
 * Describes one toolbar menu entry: the menu resource and item it uses, and how the item is set
 * up, shown and handled on click.
 */
package jp.elteFen.core.ui.toolbar;

import android.app.Activity;
import android.view.MenuItem;

public interface MainToolbarListener {

    int getToolbarMenuId();

    // MenuItemのID
    int getToolbarMenuItemId();

    void initMenuItem(Activity activity, MenuItem menuItem);

    boolean isVisibleMenuItem();

    void onClick(Activity activity, MenuItem menuItem);

    Object getGaLabel();

}
