/*
 * Turns the drawer's NavigationItemListener list into RecyclerView rows of four kinds: label,
 * tappable text, account connection and note. Each listener is wrapped in a NavigationItem.
 * getItemViewType picks the row kind, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it through that holder's own bind method. Taps on text and account rows
 * go through onItemClick, which records analytics events before calling the OnRecyclerListener.
 * MainNavigationView keeps a single instance and feeds it new lists through resetIfChanged and
 * count labels through updateInfoCount.
 */
package jp.elteFen.navigation.ui;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.brimetec.engagementanalytics.Event;
import jp.elteFen.app.databinding.CellNavigationAccountConnectionBinding;
import jp.elteFen.app.databinding.CellNavigationItemBinding;
import jp.elteFen.app.databinding.CellNavigationLabelBinding;
import jp.elteFen.app.databinding.CellNavigationNoteBinding;
import jp.elteFen.app.manager.LoginManager;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.navigation.NavigationItemListener;
import jp.elteFen.datamodel.Membership;
import jp.elteFen.navigation.domain.model.NavigationItem;
import jp.enoteca.online.R;

public class NavigationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the wrapped item after the analytics events are sent; the receiver decides what the
     * tap does.
     */
    public interface OnRecyclerListener {
        /**
         * ナビゲーションメニュー押下処理
         *
         */
        void onClickMenu(NavigationItem navigationItem);
    }

    /**
     * NavigationのLabelタイプの定数
     **/
    private final int VIEW_TYPE_LABEL = 0;

    /**
     * NavigationのTextタイプの定数
     **/
    public static final int VIEW_TYPE_TEXT = 1;

    /**
     * NavigationのAccountConnectionタイプの定数
     **/
    public static final int VIEW_TYPE_ACCOUNT_CONNECTION = 2;

    /**
     * NavigationのNoteタイプの定数
     **/
    public static final int VIEW_TYPE_NOTE = 3;

    /**
     * resetIfChanged reassigns this list rather than clearing it. Its indices are the adapter
     * positions that updateInfoCount uses.
     */
    private List<NavigationItem> mItems = new ArrayList<>();
    private final OnRecyclerListener mListener;

    /**
     * Read only when an account-connection row is bound while the account is connected. It is
     * replaced only together with the item list.
     */
    private Membership membership;

    public NavigationListAdapter(List<NavigationItemListener> items, OnRecyclerListener listener, Membership membership) {
        mItems.addAll(NavigationItem.init(items));
        mListener = listener;
        this.membership = membership;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType comes from getItemViewType, so an item type outside 0 to 3 reaches the default
        // branch and throws.
        switch (viewType) {
            case VIEW_TYPE_LABEL:
                return new MenuLabelHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_navigation_label, parent, false));
            case VIEW_TYPE_TEXT:
                return new MenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_navigation_item, parent, false));
            case VIEW_TYPE_ACCOUNT_CONNECTION:
                return new MenuAccountConnectionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_navigation_account_connection, parent, false));
            case VIEW_TYPE_NOTE:
                return new MenuNoteHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_navigation_note, parent, false));
            default:
                throw new IllegalArgumentException("未対応ViewType");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_LABEL:
                ((MenuLabelHolder) holder).onBindItemViewHolder(mItems.get(position));
                break;
            case VIEW_TYPE_TEXT:
                //境界線
                int borderVisible;
                // A text row shows its top border only when the row above it is also a text row.
                // For rows LABEL, TEXT, TEXT, position 1 has no border and position 2 has one;
                // position 0 never has one.
                if ((position - 1) < mItems.size() && (position - 1) >= 0 && getItemViewType(position - 1) == NavigationListAdapter.VIEW_TYPE_TEXT) {
                    borderVisible = View.VISIBLE;
                } else {
                    borderVisible = View.GONE;
                }
                ((MenuViewHolder) holder).onBindItemViewHolder(mItems.get(position), borderVisible);
                break;
            case VIEW_TYPE_ACCOUNT_CONNECTION:
                ((MenuAccountConnectionHolder) holder).onBindItemViewHolder(mItems.get(position));
                break;
            case VIEW_TYPE_NOTE:
                ((MenuNoteHolder) holder).onBindItemViewHolder(mItems.get(position));
                break;
            default:
                throw new IllegalArgumentException("未対応ViewType");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An explicit item type wins. Otherwise enabled items become text rows and disabled ones
        // become labels. For example, init("Guide") is disabled and has no type, so it renders as
        // VIEW_TYPE_LABEL.
        if (mItems.get(position).getNavigationItemType() != null) {
            return mItems.get(position).getNavigationItemType();
        } else {
            return mItems.get(position).getNavigationEnabled() ? VIEW_TYPE_TEXT : VIEW_TYPE_LABEL;
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class MenuLabelHolder extends RecyclerView.ViewHolder {
        private CellNavigationLabelBinding mBinding;

        private MenuLabelHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        private void onBindItemViewHolder(NavigationItem item) {
            mBinding.label.setText(item.getTitle());
            mBinding.notifyChange();
        }
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {
        private CellNavigationItemBinding mBinding;

        /**
         * The label's colours as inflated, for rows of disabled items.
         */
        private final ColorStateList mLabelColors;

        private MenuViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
            // Read once at inflation, before any bind calls setTextColor, so a disabled row can be
            // restored to the inflated colours.
            mLabelColors = mBinding.label.getTextColors();
        }

        /**
         * Holders are recycled, so every view that depends on the item is set in both branches.
         * The click listener is attached only for enabled items and removed for disabled ones.
         */
        private void onBindItemViewHolder(NavigationItem item, int visibility) {
            mBinding.border.setVisibility(visibility);
            mBinding.label.setText(item.getTitle());
            //情報数設定
            if (TextUtils.isEmpty(item.getCountLabel())) {
                mBinding.navigationCount.setVisibility(View.GONE);
                mBinding.navigationCount.setText("");
            } else {
                mBinding.navigationCount.setVisibility(View.VISIBLE);
                mBinding.navigationCount.setText(item.getCountLabel());
            }
            //ボタン（お知らせ個数）
            if (TextUtils.isEmpty(item.getNote())) {
                mBinding.notice.setVisibility(View.GONE);
            } else {
                mBinding.notice.setVisibility(View.VISIBLE);
                mBinding.notice.setText(item.getNote());
            }
            // アイコンやマージンの処理
            if (item.getIcon() == null) {
                mBinding.icon.setVisibility(View.GONE);
                mBinding.label.setPadding(ResourceUtils.INSTANCE.getDimensionPixelSize(R.dimen.dot_margin_bottom), 0, 0, 0);
            } else {
                mBinding.icon.setVisibility(View.VISIBLE);
                mBinding.icon.setImageResource(item.getIcon());
                mBinding.label.setPadding(ResourceUtils.INSTANCE.getDimensionPixelSize(R.dimen.default_margin), 0, 0, 0);
            }
            //ナビゲーションメニュー
            if (item.getNavigationEnabled()) {
                mBinding.topLayout.setBackgroundResource(R.drawable.selected_nav);
                mBinding.label.setTextColor(ResourceUtils.INSTANCE.getColor(R.color.sidemenu_section_text));
                // The lambda captures this bind's item and is replaced on every bind, so a
                // recycled row never reports a previous item.
                mBinding.topLayout.setOnClickListener(view -> {
                    onItemClick(item);
                });
            } else {
                mBinding.topLayout.setBackground(null);
                mBinding.label.setTextColor(mLabelColors);
                mBinding.topLayout.setOnClickListener(null);
            }
            mBinding.notifyChange();
        }
    }

    public class MenuNoteHolder extends RecyclerView.ViewHolder {
        private CellNavigationNoteBinding mBinding;

        private MenuNoteHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        private void onBindItemViewHolder(NavigationItem item) {
            mBinding.notifyChange();
        }
    }

    private class MenuAccountConnectionHolder extends RecyclerView.ViewHolder {
        private CellNavigationAccountConnectionBinding mBinding;

        private MenuAccountConnectionHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        private void onBindItemViewHolder(NavigationItem item) {
            // DataBindingUtil.bind returns null for a layout without data binding; in that case
            // the row is left as inflated.
            if (mBinding == null) {
                return;
            }
            // The connected branch reads the member and the points from membership, so membership
            // must be non-null whenever the account is connected.
            if (LoginManager.INSTANCE.isAccountConnected()) {

                mBinding.setMember(membership.getMember());
                mBinding.pointValue.setText(ResourceUtils.INSTANCE.getString(R.string.membership_info_point_format,
                        membership.getPoint().getPoints()));
                mBinding.logInLayout.setVisibility(View.VISIBLE);
                mBinding.notLogInLayout.setVisibility(View.GONE);
            } else {
                mBinding.logInLayout.setVisibility(View.GONE);
                mBinding.notLogInLayout.setVisibility(View.VISIBLE);
                // Only the not-connected layout gets a tap handler, and the tap is routed through
                // onItemClick like text rows.
                mBinding.label.setOnClickListener(view -> {
                    onItemClick(item);
                });
            }
            mBinding.notifyChange();
        }
    }


    public void updateInfoCount(String countLabel, int position) {
        // position must be a valid index into the current list. The label is stored on the
        // NavigationItem, so it is lost when resetIfChanged rebuilds the list.
        NavigationItem item = mItems.get(position);
        item.setCountLabel(countLabel);
        mItems.set(position, item);
        // Rebinding only this row redraws its count badge through MenuViewHolder.
        notifyItemChanged(position);
    }


    /**
     * ナビゲーションアイテムをクリックした時の処理
     *
     * @param item NavigationItemModel
     */
    public void onItemClick(NavigationItem item) {

        // The same category, action and label are tracked twice: once as separate values and once
        // wrapped in an Event. getGaLabel may return null for items without an analytics id.
        EAPBaseApplication.getGAManagerInterface().trackingEvent(
                ResourceUtils.INSTANCE.getString(R.string.ga_sidemenu_category),
                ResourceUtils.INSTANCE.getString(R.string.ga_sidemenu_action),
                item.getGaLabel(),
                null);

        // Engagementアナリティクス
        Event event = new Event(
                ResourceUtils.INSTANCE.getString(R.string.ga_sidemenu_category),
                ResourceUtils.INSTANCE.getString(R.string.ga_sidemenu_action),
                item.getGaLabel(),
                null);
        EAPBaseApplication.getGAManagerInterface().trackingEvent(event);

        // Analytics are recorded before the listener runs, so they are sent even if the listener
        // throws.
        mListener.onClickMenu(item);
    }

    /**
     * リスト変更をチェック
     */
    void resetIfChanged(List<NavigationItemListener> navigationItemList, Membership membership) {
        // When the list is judged unchanged nothing is updated, and the stored membership stays as
        // it was.
        if (!isSameList(navigationItemList)) {
            // A fresh list replaces the old one, so count labels set through updateInfoCount are
            // gone until they are set again.
            mItems = new ArrayList<>();
            mItems.addAll(NavigationItem.init(navigationItemList));
            this.membership = membership;
            // Refreshes the whole list, because any position or view type may have changed.
            notifyDataSetChanged();
        }
    }

    /**
     * リストに変更があったかをチェック
     */
    private boolean isSameList(List<NavigationItemListener> items) {
        // A size difference settles the result without building any wrappers.
        if (mItems.size() != items.size()) {
            return false;
        }
        // The new listeners are wrapped the same way as the stored list and then compared position
        // by position with NavigationItem.equals.
        List<NavigationItem> newList = new ArrayList<>(NavigationItem.init(items));
        for (int i = 0; i < mItems.size(); i++) {
            if (!mItems.get(i).equals(newList.get(i))) {
                return false;
            }
        }
        return true;
    }
}
