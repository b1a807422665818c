/*
 * Registers the coupon feature with the app's module system: a bottom tab with its root fragment
 * and menu resource, a side-menu entry that opens the coupon list, and deep-link handling for the
 * coupon host. Both URI methods first compare the given host with the string resolved from
 * getTargetUriId, so only links for that host are acted on. onTargetUri starts the list screen
 * itself, while getTargetDetailIntent only builds an intent and leaves starting it to the caller.
 */
package jp.elteFen.coupon;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import jp.elteFen.core.EAPAppModule;
import jp.elteFen.core.TabModule;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.navigation.NavigationItemListener;
import jp.elteFen.core.ui.util.UriModelListener;
import jp.elteFen.core.ui.util.UriPageMoveListener;
import jp.elteFen.coupon.kotlin.ui.container.CouponTabContainerFragment;
import jp.elteFen.coupon.kotlin.ui.detail.CouponDetailActivity;
import jp.elteFen.coupon.kotlin.ui.list.CouponListActivity;
import jp.enoteca.online.R;

/**
 * クーポンモジュールの設定クラス
 */
public class CouponModule extends EAPAppModule implements TabModule, NavigationItemListener, UriModelListener {

    // TODO:Init値の指定
    public static CouponModule init() {
        // Each call builds a new instance; the class has no fields, so instances are
        // interchangeable.
        return new CouponModule();
    }

    // TODO:タブの指定
    @Override
    public Fragment getRootFragment() {
        // Built through the companion factory on every call, so each request gets a new container
        // fragment.
        return CouponTabContainerFragment.Companion.newInstance();
    }

    // TODO:タブに表示するタイトルの指定
    @Override
    public String getNavigationTitle() {
        // Resolved from a string resource on every call rather than stored.
        return ResourceUtils.INSTANCE.getString(R.string.side_menu_coupon);
    }

    // TODO:サイドメニューで表示したときのページ移動の指定
    @Override
    public void onClickNavigationMovePage(Activity activity) {
        // Opens the coupon list with an explicit intent and no extras, unlike the deep-link path
        // below, which may pass an id.
        activity.startActivity(new Intent(activity, CouponListActivity.class));
    }

    @Override
    public boolean onAdvanceSelectTab() {
        return true;
    }

    // TODO: 以下指定項目
    @Override
    public int getTargetUriId() {
        // Returns a resource id, not the host itself; both URI methods resolve it to a string
        // before comparing it with the incoming host.
        return R.string.app_host_coupon;
    }

    // TODO: 以下指定項目(条件によってnullも入ります)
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
        return ResourceUtils.INSTANCE.getString(R.string.ga_coupon_list_ea);
    }

    @Override
    public int getBottomNavigationMenuId() {
        return R.menu.bottom_menu_coupon;
    }

    @Override
    public boolean onTargetUri(UriPageMoveListener listener, String host, Uri uri) {
        // Exact, case-sensitive string match; a URI for any other host skips all of this and
        // returns false.
        if (ResourceUtils.INSTANCE.getString(getTargetUriId()).equals(host)) {
            // For example a query of coupon_id=42 yields "42", and a URI without that parameter
            // yields null.
            String couponId = uri.getQueryParameter("coupon_id");
            EAPLogger.d("### eventDetail id=" + couponId);
            // Covers both a missing parameter and coupon_id= with no value; each opens the list
            // without a coupon.
            if (TextUtils.isEmpty(couponId)) {
                listener.getActivity().startActivity(CouponListActivity.Companion.createIntent());
            } else {
                // A coupon_id that is not a decimal number within long range opens the plain list.
                try {
                    // The parsed value goes to the list intent, not the detail screen: "42"
                    // becomes 42L, while "abc" throws and takes the catch branch. requireNonNull
                    // cannot fire because the empty check above has already excluded null.
                    listener.getActivity().startActivity(CouponListActivity.Companion.createIntent(Long.parseLong(Objects.requireNonNull(couponId))));
                } catch (NumberFormatException e) {
                    EAPLogger.w("the given couponId is not in Long format, %s", couponId);
                    listener.getActivity().startActivity(CouponListActivity.Companion.createIntent());
                }
            }
            // True is returned for every matching host, including the fallback cases, so a
            // malformed id still counts as handled.
            return true;
        }
        return false;
    }

    @Override
    public Intent getTargetDetailIntent(Activity activity, String host, String id) {
        if (ResourceUtils.INSTANCE.getString(getTargetUriId()).equals(host)) {
            // Negative values such as "-5" and mixed text such as "12a" fail this check and go to
            // the else branch without being parsed.
            if(TextUtils.isDigitsOnly(id)) {
                // The id is parsed as an int here; empty strings or digit strings beyond int range
                // are logged and fall through to the null return.
                try {
                    // Unlike onTargetUri, which parses a long for the list screen, this parses an
                    // int for the detail screen: "123" gives a detail intent for 123, while
                    // "3000000000" passes the digit check but overflows int and is caught.
                    return CouponDetailActivity.Companion.createIntent(Integer.parseInt(id));
                } catch (NumberFormatException e) {
                    EAPLogger.w("the given couponId is not in Integer format, %s",id);
                }
            }else{
                EAPLogger.w("the given couponId is not in Integer/Long format, %s",id);
            }
        }
        // Reached for a non-matching host and for every id that could not be parsed.
        return null;
    }

}
