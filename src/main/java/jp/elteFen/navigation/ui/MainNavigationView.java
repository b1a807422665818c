/*
 * Side navigation view that owns the drawer menu's list adapter. The first initMenu call creates
 * the adapter and attaches it to the given RecyclerView. Later calls pass the new items and
 * membership to resetIfChanged. countMenu forwards one row's count label to the adapter and has no
 * effect before initMenu has run.
 */
package jp.elteFen.navigation.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.util.List;

import jp.elteFen.core.ui.navigation.NavigationItemListener;
import jp.elteFen.datamodel.Membership;

public class MainNavigationView extends NavigationView {
    /**
     * ドロワーメニュー用アダプタ
     **/
    private NavigationListAdapter mAdapter;

    public MainNavigationView(Context context) {
        super(context);
    }

    public MainNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }


    /**
     * カウント情報が取れたタイミングでカウント情報をアダプタに設定
     */
    public void countMenu(String countLabel, int position) {
        // Counts that arrive before initMenu are dropped, not queued.
        if (mAdapter != null) {
            mAdapter.updateInfoCount(countLabel, position);
        }
    }

    /**
     * 初回・更新情報取得のタイミングでアダプタを作成
     *
     */
    public void initMenu(RecyclerView recyclerViewMenu,
                         List<NavigationItemListener> navigationItemList,
                         NavigationListAdapter.OnRecyclerListener onRecyclerListener,
                         Membership membership) {
        if (mAdapter == null) {
            // Only this first call attaches the adapter. Later calls ignore recyclerViewMenu, so
            // the same RecyclerView must be kept.
            recyclerViewMenu.setAdapter(mAdapter = new NavigationListAdapter(navigationItemList, onRecyclerListener, membership));
        } else {
            mAdapter.resetIfChanged(navigationItemList, membership);
        }
    }
}
