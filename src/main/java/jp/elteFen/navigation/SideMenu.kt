/*
 * Builds two ordered lists of side drawer entries, one for guests and one for signed-in users,
 * from a shared enum whose constants each hold one NavigationItemListener. Each constant picks a
 * constructor by the shape of its arguments: a feature module that itself acts as the listener, a
 * section label, a web or deep-link destination with an analytics label resource and an optional
 * icon, or a destination with an extra note line. The constants are built once, on the first
 * access to the enum. Every module init() and resource lookup below runs at that moment, so
 * resources must already be readable. The list getters only choose and order these shared listener
 * instances.
 */
package jp.elteFen.navigation

import jp.elteFen.app.ui.version.VersionModule
import jp.elteFen.college.WineCollegeModule
import jp.elteFen.contents.domain.ContentSougouUtils
import jp.elteFen.core.EAPAppModule
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.navigation.NavigationItemListener
import jp.elteFen.coupon.CouponModule
import jp.elteFen.information.InformationModule
import jp.elteFen.membership.MembershipPointListSideModule
import jp.elteFen.membership.MyPageModule
import jp.elteFen.membership.ui.account.connection.AccountConnectionModule
import jp.elteFen.store.StoreModule
import jp.elteFen.store.ui.favorite.FavoriteStoresModule
import jp.enoteca.online.R

object SideMenu {

    /**
     * Builds a fresh ArrayList on every read, so a caller may reorder or trim its copy without
     * changing later results. The listener objects inside are still the shared enum instances. An
     * entry is null when a module constant failed the listener check in the module constructor,
     * which is why the element type is nullable. The drawer order is this list's order, not the
     * enum's declaration order.
     */
    @JvmStatic
    val navigationDrawerDefaultItems: List<NavigationItemListener?>
        get() = ArrayList(listOf(
            SideMenuList.AccountMenu.listener,
            SideMenuList.ItemInformationMenu.listener,
            SideMenuList.ItemShopCouponMenu.listener,
            SideMenuList.HistoryMenu.listener,
            SideMenuList.ItemSearchMenu.listener,
            SideMenuList.SHOP_LABEL.listener,
            SideMenuList.StoreMenu.listener,
            SideMenuList.ItemFavoriteShopsMenu.listener,
            SideMenuList.ShopBlogMenu.listener,
            SideMenuList.EventMenu.listener,
            SideMenuList.WINE_CONTENT_LABEL.listener,
            SideMenuList.WINE_READING_MENU.listener,
            SideMenuList.WINE_COLLEGE_MENU.listener,
            SideMenuList.SERVICE_LABEL.listener,
            SideMenuList.ENOTECA_CLUB_MENU.listener,
            SideMenuList.RENTAL_CELLAR_MENU.listener,
            SideMenuList.PRIMEUR_MENU.listener,
            SideMenuList.ItemNoteMenu.listener,
            SideMenuList.ItemHelpHowToUseMenu.listener,
            SideMenuList.USER_GUIDE_MENU.listener,
            SideMenuList.ItemTermsMenu.listener,
            SideMenuList.ItemPolicyMenu.listener,
            SideMenuList.ItemVersionMenu.listener
        ))

    /**
     * Follows the same copy-per-read rule as the guest list. This one adds the my page, point
     * history, favorite, cellar and contact entries. It lists the note entry right after the
     * cellar entry and again after the primeur entry, and both positions hold the same listener
     * instance.
     */
    @JvmStatic
    val navigationDrawerLoginUserItems: List<NavigationItemListener?>
        get() = ArrayList(listOf(
            SideMenuList.AccountMenu.listener,
            SideMenuList.ItemMyPageMenu.listener,
            SideMenuList.ItemPointListMenu.listener,
            SideMenuList.LikeMenu.listener,
            SideMenuList.CellarMenu.listener,
            SideMenuList.ItemNoteMenu.listener,
            SideMenuList.ItemInformationMenu.listener,
            SideMenuList.ItemShopCouponMenu.listener,
            SideMenuList.HistoryMenu.listener,
            SideMenuList.ItemSearchMenu.listener,
            SideMenuList.SHOP_LABEL.listener,
            SideMenuList.StoreMenu.listener,
            SideMenuList.ItemFavoriteShopsMenu.listener,
            SideMenuList.ShopBlogMenu.listener,
            SideMenuList.EventMenu.listener,
            SideMenuList.WINE_CONTENT_LABEL.listener,
            SideMenuList.WINE_READING_MENU.listener,
            SideMenuList.WINE_COLLEGE_MENU.listener,
            SideMenuList.SERVICE_LABEL.listener,
            SideMenuList.ENOTECA_CLUB_MENU.listener,
            SideMenuList.RENTAL_CELLAR_MENU.listener,
            SideMenuList.PRIMEUR_MENU.listener,
            SideMenuList.ItemNoteMenu.listener,
            SideMenuList.ItemHelpHowToUseMenu.listener,
            SideMenuList.USER_GUIDE_MENU.listener,
            SideMenuList.ContactMenu.listener, // 　ログイン中のみ表示
            SideMenuList.ItemTermsMenu.listener,
            SideMenuList.ItemPolicyMenu.listener,
            SideMenuList.ItemVersionMenu.listener
        ))

    /**
     * The declaration order here can change without moving anything in the drawer, because both
     * lists name their constants explicitly. A new constant has no visible effect until it is
     * added to one of the lists.
     */
    enum class SideMenuList {
        // Each module-backed constant casts its module's init() result to EAPAppModule, so a
        // result of another type throws ClassCastException while the enum initializes. The
        // favorite stores entry also applies !!, so a null from its init() throws
        // NullPointerException. Either failure makes the enum class fail to initialize, and with
        // it both list getters.
        AccountMenu(AccountConnectionModule.init() as EAPAppModule), // アカウント紐付け
        ItemMyPageMenu(MyPageModule.init() as EAPAppModule), // マイページ
        LikeMenu(
            ResourceUtils.getString(R.string.side_menu_favorite),
            ResourceUtils.getString(R.string.favorite_url),
            NavigationDrawerItem.TransitionType.WEB_VIEW,
            R.string.ga_sidemenu_label_favorite,
            R.drawable.favorite
        ), // お気に入り
        CellarMenu(
            ResourceUtils.getString(R.string.side_menu_my_rental_cellar),
            ResourceUtils.getString(R.string.my_cellar_url),
            NavigationDrawerItem.TransitionType.WEB_VIEW,
            R.string.ga_side_menu_label_my_cellar,
            R.drawable.cellar
        ), // マイセラー
        ItemInformationMenu(InformationModule.init() as EAPAppModule), // お知らせ
        ItemFavoriteShopsMenu(FavoriteStoresModule.init()!! as EAPAppModule), // お気に入り店舗
        ItemPointListMenu(MembershipPointListSideModule.init() as EAPAppModule), // ポイント履歴
        ItemVersionMenu(VersionModule.init() as EAPAppModule), // バージョン情報
        StoreMenu(StoreModule.init() as EAPAppModule), // 店舗一覧
        ItemShopCouponMenu(CouponModule.init() as EAPAppModule), // 店舗クーポン
        HistoryMenu(
            ResourceUtils.getString(R.string.side_menu_history),
            ResourceUtils.getString(R.string.history_url),
            NavigationDrawerItem.TransitionType.WEB_VIEW,
            R.string.ga_side_menu_label_browsing_history
        ), // 閲覧履歴
        ItemSearchMenu(
            ResourceUtils.getString(R.string.side_menu_item_search),
            ResourceUtils.getString(R.string.side_menu_item_search_url),
            NavigationDrawerItem.TransitionType.WEB_VIEW,
            R.string.ga_side_menu_label_item_search
        ), // アイテム検索
        SHOP_LABEL(ResourceUtils.getString(R.string.side_menu_shop)), // ショップ
        ShopBlogMenu(
            ResourceUtils.getString(R.string.content_tab_name_myshop),
            ResourceUtils.getString(R.string.appSchemePass)
                    + ResourceUtils.getString(R.string.app_host_news1) + "?tab_id=100002",
            NavigationDrawerItem.TransitionType.DEEP_LINK,
            R.string.ga_side_menu_label_blog
        ), // ショップブログ
        EventMenu(
            ResourceUtils.getString(R.string.side_menu_event),
            ResourceUtils.getString(R.string.appSchemePass)
                    + ResourceUtils.getString(R.string.app_host_news1) + "?tab_id=3",
            NavigationDrawerItem.TransitionType.DEEP_LINK,
            R.string.ga_side_menu_label_event
        ), // イベント
        ItemNoteMenu("", 3),
        WINE_CONTENT_LABEL(ResourceUtils.getString(R.string.side_menu_wine_content)), // ワインコンテンツラベル
        WINE_READING_MENU(
            ResourceUtils.getString(R.string.side_menu_wine_reading),
            ResourceUtils.getString(R.string.side_menu_wine_reading_note),
            ContentSougouUtils.getYomimonoDeeplinkUri().toString(),
            NavigationDrawerItem.TransitionType.DEEP_LINK,
            R.string.ga_side_menu_label_wine_articles
        ), // ワイン読み物
        WINE_COLLEGE_MENU(
            ResourceUtils.getString(R.string.side_menu_wine_college),
            ResourceUtils.getString(R.string.side_menu_wine_college_note),
            WineCollegeModule.init().getDeepLink(),
            NavigationDrawerItem.TransitionType.DEEP_LINK,
            R.string.ga_side_menu_label_wine_college
        ), // ワインカレッジ
        SERVICE_LABEL(ResourceUtils.getString(R.string.side_menu_service)), // サービス
        ENOTECA_CLUB_MENU(
            ResourceUtils.getString(R.string.side_menu_enoteca_club),
            ResourceUtils.getString(R.string.side_menu_enoteca_club_note),
            ResourceUtils.getString(R.string.enoteca_club_url),
            NavigationDrawerItem.TransitionType.WEB_VIEW,
            R.string.ga_side_menu_label_club_enoteca
        ), // クラブ
        RENTAL_CELLAR_MENU(
            ResourceUtils.getString(R.string.side_menu_rental_cellar),
            ResourceUtils.getString(R.string.side_menu_rental_cellar_note),
            ResourceUtils.getString(R.string.cellar_url),
            NavigationDrawerItem.TransitionType.WEB_VIEW,
            R.string.ga_side_menu_label_cellar
        ), // レンタルセラー
        PRIMEUR_MENU(
            ResourceUtils.getString(R.string.side_menu_primeur),
            ResourceUtils.getString(R.string.side_menu_primeur_note),
            ResourceUtils.getString(R.string.primeur_url),
            NavigationDrawerItem.TransitionType.WEB_VIEW,
            R.string.ga_side_menu_label_primeur
        ), // プリムール
        ItemHelpHowToUseMenu(
            ResourceUtils.getString(R.string.sidemenu_help_how_to_use),
            ResourceUtils.getString(R.string.help_url),
            NavigationDrawerItem.TransitionType.WEB_VIEW,
            R.string.ga_sidemenu_label_help
        ), // 使い方
        USER_GUIDE_MENU(
            ResourceUtils.getString(R.string.side_menu_user_guide),
            ResourceUtils.getString(R.string.guide_url),
            NavigationDrawerItem.TransitionType.WEB_VIEW,
            R.string.ga_sidemenu_label_guid
        ), // ユーザーガイド
        ItemTermsMenu(
            ResourceUtils.getString(R.string.sidemenu_terms),
            ResourceUtils.getString(R.string.terms_url_side_menu),
            NavigationDrawerItem.TransitionType.WEB_VIEW,
            R.string.ga_sidemenu_label_service_terms
        ), // 利用規約
        ContactMenu(
            ResourceUtils.getString(R.string.side_menu_contact_title),
            ResourceUtils.getString(R.string.contact_url),
            NavigationDrawerItem.TransitionType.WEB_VIEW,
            R.string.ga_sidemenu_label_contact
        ), // お問い合わせ
        ItemPolicyMenu(
            ResourceUtils.getString(R.string.sidemenu_policy_title),
            ResourceUtils.getString(R.string.policy_url),
            NavigationDrawerItem.TransitionType.WEB_VIEW,
            R.string.ga_sidemenu_label_privacy_policy
        ); // プライバシーポリシー

        // Only the constructors set this, and outside code can only read it. It stays null only
        // when the module constructor rejects its argument, since every other constructor assigns
        // a built item.
        var listener: NavigationItemListener? = null
            private set

        // Only the note entry uses this constructor. Its title and number go to
        // NavigationDrawerItem.init unchanged, and the number serves as the item type.
        constructor(title: String, type: Int) {
            this.listener = NavigationDrawerItem.init(title, type)
        }

        // The section label constants (shop, wine content, service) arrive here with just a title,
        // so they are given no destination, transition type or analytics label.
        constructor(title: String) {
            this.listener = NavigationDrawerItem.init(title)
        }

        // The shop blog and event entries reach this constructor with a URL joined from two string
        // resources plus a fixed query, with no separator added, so any separator has to be part
        // of the resources themselves.
        constructor(
            title: String,
            moveUrl: String,
            moveType: NavigationDrawerItem.TransitionType,
            ga: Int
        ) {
            // init takes no transition type, so the built item gets it through setMoveType before
            // it is stored as the listener. Null is passed where the icon form takes a drawable.
            val item = NavigationDrawerItem.init(title, moveUrl, ga, null)
            item.setMoveType(moveType)
            this.listener = item
        }

        // Only the favorite and cellar entries use this constructor, passing a drawable resource
        // as their icon.
        constructor(
            title: String,
            moveUrl: String,
            moveType: NavigationDrawerItem.TransitionType,
            ga: Int,
            icon: Int
        ) {
            // Same build-then-set-type order as the plain link form, with the icon passed through
            // to init.
            val item = NavigationDrawerItem.init(title, moveUrl, ga, icon)
            item.setMoveType(moveType)
            this.listener = item
        }

        // The wine reading, wine college, club, rental cellar and primeur entries use this
        // two-line form. Wine reading and wine college compute their deep-link URI while the enum
        // initializes, so those links are fixed for the life of the process.
        constructor(
            title: String,
            note: String,
            moveUrl: String,
            moveType: NavigationDrawerItem.TransitionType,
            ga: Int
        ) {
            // The true flag accompanies the note argument in this init overload; the item type is
            // still set afterwards.
            val item = NavigationDrawerItem.init(title, note, true, moveUrl, ga, null)
            item.setMoveType(moveType)
            this.listener = item
        }

        // For module-backed entries the module object itself becomes the listener, so clicks use
        // the module's own handling.
        constructor(module: EAPAppModule) {
            if (module is NavigationItemListener) {
                this.listener = module
            } else {
                // A module that does not implement NavigationItemListener leaves listener null and
                // only logs its class name, so the entry appears as a null element in any list
                // that includes it.
                EAPLogger.e("NOT NavigationItemListener module;" + module.javaClass.name)
            }
        }
    }
}
