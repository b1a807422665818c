/*
 * Routes a URL or Uri to the right destination. App-scheme and App Links addresses go to the
 * registered UriModelListener strategies, http addresses open in a Custom Tab, intent: addresses
 * launch their target app or its store page, and anything else tries a plain VIEW intent. A single
 * process-wide instance is built by init. The static openUri calls need init to have run first, or
 * getUriPageMoveManager returns null. Each Uri first passes through URLUtils.replaceWithUserCode.
 */
package jp.elteFen.core.ui.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsIntent;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.R;
import jp.elteFen.core.toolkit.customtabsclient.ChromeCustomTabsHelper;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.net.URLUtils;
import jp.elteFen.core.toolkit.str.ResourceUtils;

public class UriPageMoveManager {

    private static UriPageMoveManager sUriPageMoveManager;

    private ArrayList<UriModelListener> mTargetList = new ArrayList<>();

    /**
     * The entries are copied into the manager's own list, so later changes to the caller's list do
     * not reach it; strategies are tried in this order.
     */
    public UriPageMoveManager(List<UriModelListener> modelListenerList) {
        mTargetList.addAll(modelListenerList);
    }

    public List<UriModelListener> getTargetListener() {
        return mTargetList;
    }

    /**
     * Once an instance exists, later calls are ignored, so the first list registered wins.
     */
    public static void init(List<UriModelListener> modelListenerList) {
        if (sUriPageMoveManager == null) {
            sUriPageMoveManager = new UriPageMoveManager(modelListenerList);
        }
    }

    public static boolean openUri(String url, UriPageMoveListener uriPageMoveListener) {
        // A null or empty string returns false without touching the manager.
        if (TextUtils.isEmpty(url)) {
            return false;
        } else {
            Uri uri = Uri.parse(url);
            return openUri(uri, uriPageMoveListener);
        }
    }

    public static boolean openUri(Uri uri, UriPageMoveListener uriPageMoveListener) {
        Uri finalUri = URLUtils.INSTANCE.replaceWithUserCode(uri);
        return getUriPageMoveManager().actionEvent(finalUri, uriPageMoveListener);
    }

    public static UriPageMoveManager getUriPageMoveManager() {
        return sUriPageMoveManager;
    }

    private boolean actionEvent(Uri uri, UriPageMoveListener uriPageMoveListener) {
        // An opaque URI such as tel:123 has no host or path to match on. This branch returns true
        // even when no activity can handle the intent.
        if (uri == null || uri.isOpaque()) {
            // nullまたは階層を持たないURIは次回起動処理を取り消してVIEWで開く
            EAPBaseApplication.getInstance().cancelNextStartup();
            Intent callIntent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                uriPageMoveListener.getActivity().startActivity(callIntent);
            } catch (ActivityNotFoundException e) {
                EAPLogger.e(e);
            }
            return true;
        }

        String url = uri.getHost() + uri.getPath();
        String vos = uri.getQueryParameter("vos");
        if (vos != null) {
            // A vos query value is passed to the GA manager as a custom dimension before routing.
            EAPBaseApplication.getGAManager().setCustomDimensionVos(vos);
        }

        EAPLogger.d("### url: " + uri.toString());
        EAPLogger.d("### host+path: " + url);
        EAPLogger.d("### vos: " + vos);
        EAPLogger.d("### scheme: " + uri.getScheme());

        // Both values are used as regular expressions, not plain strings. A missing scheme or host
        // does not match.
        if ((uri.getScheme() != null && uri.getScheme().matches(ResourceUtils.INSTANCE.getString(R.string.appScheme))) || // アプリスキーム
                (uri.getHost() != null && uri.getHost().matches(ResourceUtils.INSTANCE.getString(R.string.app_links_host)))) { // App Links
            // 登録されている戦略系のクラス達に実行させる
            for (UriModelListener uriModelListener : mTargetList) {
                // The first strategy that returns true stops the loop.
                if (uriModelListener.onTargetUri(uriPageMoveListener, url, uri)) {
                    break;
                }
            }
            // True is returned even when no strategy claims the URI.
            return true;
        } else if (URLUtils.INSTANCE.isHttp(uri)) {
            CustomTabsIntent customTabsIntent = ChromeCustomTabsHelper.createCustomTabsIntent(uriPageMoveListener.getActivity());
            customTabsIntent.launchUrl(uriPageMoveListener.getActivity(), uri);
            return true;
        } else if (URLUtils.INSTANCE.isIntent(uri)) { // httpかintentか
            Intent intent;
            try {
                // The URI is rebuilt into an Intent. Component and selector are cleared and
                // BROWSABLE is added, so the link can only reach activities that accept browsable
                // links, not a specific component it names.
                intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                if (intent.resolveActivity(uriPageMoveListener.getActivity().getPackageManager()) == null) {
                    String packageName = intent.getPackage();
                    if (packageName != null) {
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("market://details?id=" + packageName));
                    } else {
                        intent = null;
                    }
                }
                if (intent != null) {
                    uriPageMoveListener.getActivity().startActivity(intent);
                    return true;
                } else {
                    EAPLogger.w("can not handle urlscheme: %s", uri.toString());
                    return false;
                }
            } catch (URISyntaxException e) {
                // A malformed intent URI is logged, and the method still returns true below.
                EAPLogger.w(e);
            }
            return true;
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            // When resolveActivity finds nothing, the start is still attempted and any failure is
            // logged. The method then returns false even if the start succeeded.
            if (intent.resolveActivity(uriPageMoveListener.getActivity().getPackageManager()) != null) {
                uriPageMoveListener.getActivity().startActivity(intent);
                return true;
            } else {
                try {
                    uriPageMoveListener.getActivity().startActivity(intent);
                } catch (Exception e) {
                    EAPLogger.w("can not handle urlscheme: %s", uri.toString());
                }
                return false;
            }
        }
    }
}
