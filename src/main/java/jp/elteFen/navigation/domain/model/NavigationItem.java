/*
 * Wraps a NavigationItemListener for the list adapter and forwards title, note, icon, enabled
 * state, analytics label, item type and taps to it. The only state the wrapper owns is the count
 * label. The adapter sets that label after the list is built, and it is lost whenever init
 * recreates the wrappers.
 */
package jp.elteFen.navigation.domain.model;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.core.ui.navigation.NavigationItemListener;

public class NavigationItem {
    private NavigationItemListener mNavigationItemListener;

    //情報数Label
    private String mCountLabel;

    /**
     * Creates one wrapper per listener in the same order, so adapter positions match the input
     * list. An empty input yields an empty list.
     */
    public static List<NavigationItem> init(List<NavigationItemListener> items) {
        List<NavigationItem> itemModelList = new ArrayList<>();
        for (NavigationItemListener listener : items) {
            itemModelList.add(new NavigationItem(listener));
        }
        return itemModelList;
    }

    private NavigationItem(NavigationItemListener mNavigationItemListener) {
        this.mNavigationItemListener = mNavigationItemListener;
    }

    public String getTitle() {
        return mNavigationItemListener.getNavigationTitle();
    }

    public String getNote() {
        return mNavigationItemListener.getNavigationNote();
    }

    public Integer getIcon() {
        return mNavigationItemListener.getIcon();
    }

    public void setCountLabel(String countLabel) {
        mCountLabel = countLabel;
    }

    public String getCountLabel() {
        return mCountLabel;
    }

    public boolean getNavigationEnabled() {
        return mNavigationItemListener.getNavigationEnabled();
    }

    public String getGaLabel() {
        return mNavigationItemListener.getGaLabel();
    }

    /**
     * What a tap does is decided entirely by the listener. For NavigationDrawerItem it opens the
     * item's URL, if one is set.
     */
    public void onClickNavigationMovePage(Activity activity) {
        mNavigationItemListener.onClickNavigationMovePage(activity);
    }

    public Integer getNavigationItemType(){ return mNavigationItemListener.getNavigationItemType();}
}
