/*
 * Describes one side-menu entry and opens its URL when the entry is tapped. Every static init
 * factory funnels into the six-argument init, which sets the transition to WEB_VIEW by default;
 * setMoveType can replace it afterwards. The NavigationItemListener getters supply title, note,
 * icon, enabled state, item type and analytics label to the list adapter.
 * onClickNavigationMovePage hands the stored URL to the chosen TransitionType constant, and each
 * constant opens the URI from the given Activity in its own way.
 */
package jp.elteFen.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import jp.elteFen.core.toolkit.customtabsclient.ChromeCustomTabsHelper;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.navigation.NavigationItemListener;
import jp.elteFen.core.ui.util.UriPageMoveListener;
import jp.elteFen.core.ui.util.UriPageMoveManager;
import jp.elteFen.webview.ui.enoteca.EnotecaWebViewActivity;

public class NavigationDrawerItem implements NavigationItemListener {
    private String mTitle;
    private String note;
    private boolean mEnabled;
    private String mMoveUrl;
    private Integer icon;
    private TransitionType mTransitionType;
    private Integer mGaId;
    private Integer mNavigationItemType;

    /**
     * タイプとアイテムの初期化
     */
    static NavigationDrawerItem init(String title, int navigationItemType) {
        // Builds a disabled row with no URL, so tapping it does nothing. The explicit item type
        // stored next takes precedence over the enabled flag when the list adapter chooses a row
        // layout.
        NavigationDrawerItem item = NavigationDrawerItem.init(title, null, false, null, null, null);
        item.mNavigationItemType = navigationItemType;
        return item;
    }

    /**
     * ナビゲーションアイテムを押下してもPage移動しない項目を生成します。
     *
     * @param title イベント一覧、店舗一覧、ガイド、設定等ラベルのみ
     */
    public static NavigationDrawerItem init(String title) {
        // The row is disabled and has no URL. With no item type set, the adapter renders it as a
        // plain label.
        return init(title, null, false, null, null, null);
    }

    /**
     * ナビゲーションアイテムを押下するとPage移動する項目を生成します。
     * {@link EnotecaWebViewActivity}に遷移します。
     *
     * @param title ヘルプ、個人情報保護方針、Share、 copy right等
     */
    public static NavigationDrawerItem init(String title, String moveUrl) {
        // The row is enabled and has a URL but no analytics id, so getGaLabel returns null for it.
        return init(title, null, true, moveUrl, null, null);
    }

    /**
     * ナビゲーションアイテムを押下するとPage移動する項目を生成します。
     * {@link EnotecaWebViewActivity}に遷移します。
     *
     * @param title   ヘルプ、個人情報保護方針、Share、ovpy right等
     * @param gaId    GoogleAnalytics用ラベル名
     * @param icon    アイコン
     * @param moveUrl 移動するURL
     */
    public static NavigationDrawerItem init(String title, String moveUrl, int gaId, Integer icon) {
        // gaId is a string resource id that getGaLabel resolves at call time. icon is an image
        // resource id; a null icon makes the list row hide its icon view.
        return init(title, null, true, moveUrl, gaId, icon);
    }

    /**
     * ナビゲーションアイテム押下時の遷移方法を設定します。
     *
     * @param transitionType 遷移方法
     */
    public void setMoveType(TransitionType transitionType) {
        // Without this call every item opens in WEB_VIEW, the default set by the six-argument
        // init.
        mTransitionType = transitionType;
    }

    /**
     * All the other factories delegate here. mNavigationItemType stays null, so the row layout
     * follows the enabled flag unless the int-typed factory sets a type.
     */
    public static NavigationDrawerItem init(String title, String note, boolean enabled, String moveUrl, Integer gaId, Integer icon) {
        NavigationDrawerItem item = new NavigationDrawerItem();
        item.mTransitionType = TransitionType.WEB_VIEW;
        item.note = note;
        item.mTitle = title;
        item.mEnabled = enabled;
        item.mMoveUrl = moveUrl;
        item.mGaId = gaId;
        item.icon = icon;
        return item;
    }

    @Override
    public String getNavigationTitle() {
        return mTitle;
    }

    @Override
    public String getNavigationNote() {
        return note;
    }

    @Override
    public Integer getIcon() {
        return icon;
    }

    @Override
    public boolean getNavigationEnabled() {
        return mEnabled;
    }

    @Override
    public void onClickNavigationMovePage(Activity activity) {
        // Items built without a URL ignore the tap. The URL is parsed on every tap, and the
        // boolean passed from here is always false.
        if (mMoveUrl != null) {
            mTransitionType.showContent(activity, Uri.parse(mMoveUrl), false);
        }
    }

    @Override
    public Integer getNavigationItemType() {
        return mNavigationItemType;
    }

    @Override
    public String getGaLabel() {
        // mGaId holds a string resource id, so the label is looked up at call time. Items without
        // an id report null.
        return mGaId != null ? ResourceUtils.INSTANCE.getString(mGaId) : null;
    }

    /**
     * Each constant implements showContent with its own way of opening the URI from the given
     * Activity.
     */
    public enum TransitionType {
        /**
         * 外部ブラウザ
         */
        EXTERNAL_BROWSER {
            @Override
            void showContent(Activity activity, Uri uri, boolean isMemberShipCard) {
                // If no installed app handles the URI, startActivity throws
                // ActivityNotFoundException to the caller.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        },

        /**
         * Chrome CustomTabs
         */
        CHROME {
            @Override
            void showContent(Activity activity, Uri uri, boolean isMemberShipCard) {
                ChromeCustomTabsHelper.moveToCustomTabs(activity, uri);
            }
        },

        /**
         * WebView
         */
        WEB_VIEW {
            @Override
            void showContent(Activity activity, Uri uri, boolean isMemberShipCard) {
                // Explicit intent to the in-app web view, with the URI carried as the intent data.
                Intent i = new Intent(activity, EnotecaWebViewActivity.class);
                i.setData(uri);
                activity.startActivity(i);
            }
        },

        /**
         * アプリランチャー
         */
        URL_SCHEME {
            @Override
            void showContent(Activity activity, Uri uri, boolean isMemberShipCard) {
                try {
                    // The intent carries only the URI and no action. If nothing resolves it, the
                    // catch below tries to launch an app by package name instead.
                    Intent intent = new Intent();
                    intent.setData(uri);
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // URIのパスをパッケージ名として起動を試みる
                    try {
                        PackageManager pm = activity.getPackageManager();
                        // getLaunchIntentForPackage returns null when no app with that package
                        // name is installed. A null intent and an intent that does not resolve
                        // both end in the same toast.
                        Intent gmap = pm.getLaunchIntentForPackage(uri.getPath());
                        if (gmap != null && gmap.resolveActivity(pm) != null) {
                            activity.startActivity(gmap);
                        } else {
                            Toast.makeText(activity, "対象のアプリが存在しませんでした。", Toast.LENGTH_SHORT).show();
                        }
                    } catch (ActivityNotFoundException anfe) {
                        Toast.makeText(activity, "対象のアプリが存在しませんでした。", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        },

        /**
         * アプリ内遷移
         */
        DEEP_LINK {
            @Override
            void showContent(Activity activity, Uri uri, boolean isMemberShipCard) {
                // The Activity must implement UriPageMoveListener; any other Activity makes this
                // cast throw ClassCastException.
                UriPageMoveManager.openUri(uri, ((UriPageMoveListener) activity));
            }
        };

        /**
         * ページを表示する
         */
        abstract void showContent(Activity activity, Uri uri, boolean isMemberShipCard);
    }

    /**
     * ディープリンク遷移用
     */
    public interface OnCallListener {
        void callDeepLink(Uri uri);
    }
}
