/*
 * Application subclass that sets up analytics, tracking and cookie state when the process starts.
 * Each time the app returns to the foreground it refreshes device registration, app configuration
 * and in-store detection. It also supplies the bottom tabs, deep-link handlers and start screen
 * that the base class asks for. As ForceUpdateReceiver and PopupReceiver it shows the matching
 * dialog on the current FragmentActivity, and skips the dialog whenever there is none.
 */
package jp.elteFen.app;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.multidex.MultiDex;

import com.squareup.picasso.Target;

import io.karte.android.KarteApp;
import io.karte.android.variables.Variables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.brimetec.engagementanalytics.EngagementAnalytics;
import jp.co.brimetec.engagementanalytics.UserInfo;
import jp.elteFen.app.manager.AdjustManager;
import jp.elteFen.app.manager.AppConfigurationsManager;
import jp.elteFen.app.manager.DeviceRegisterManager;
import jp.elteFen.app.manager.ForceUpdateManager;
import jp.elteFen.app.manager.ForceUpdateReceiver;
import jp.elteFen.app.manager.InStoreDetectionManager;
import jp.elteFen.app.manager.LoginManager;
import jp.elteFen.app.manager.PopupManager;
import jp.elteFen.app.manager.PopupReceiver;
import jp.elteFen.app.manager.ga.CustomizedGAManager;
import jp.elteFen.app.ui.dialog.ForceUpdateDialog;
import jp.elteFen.app.ui.dialog.information.InformationDialog;
import jp.elteFen.app.ui.dialog.maintenance.MaintenanceDialog;
import jp.elteFen.app.ui.dialog.news.NewsDialog;
import jp.elteFen.app.ui.splash.SplashActivity;
import jp.elteFen.college.WineCollegeModule;
import jp.elteFen.contents.ContentsModule1;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.TabModule;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.ui.util.UriModelListener;
import jp.elteFen.core.ui.util.UriPageMoveManager;
import jp.elteFen.coupon.CouponModule;
import jp.elteFen.datamodel.ForceUpdate;
import jp.elteFen.datamodel.Information;
import jp.elteFen.datamodel.News;
import jp.elteFen.googlefirebaseanalytics.GoogleAnalyticsClient;
import jp.elteFen.information.InformationModule;
import jp.elteFen.item.ItemRecommendlDeeplinkModule;
import jp.elteFen.item.ItemShoppingModule;
import jp.elteFen.item.ItemSpecialDeeplinkModule;
import jp.elteFen.membership.MembershipModule;
import jp.elteFen.reader.barcode.BarcodeModule;
import jp.elteFen.reader.qr.QRModule;
import jp.elteFen.store.StoreModule;
import jp.elteFen.store.ui.favorite.FavoriteStoresModule;
import jp.elteFen.util.AppLinksModule;
import jp.elteFen.webview.EnotecaWebViewModule;
import jp.elteFen.webview.NoteModule;

public class MyApplication extends EAPBaseApplication
        implements ForceUpdateReceiver, PopupReceiver {

    /**
     * Publicly writable Picasso Target slot; it stays null until some caller assigns it.
     */
    public Target target = null;

    /**
     * Casts the base class's singleton, so this throws ClassCastException if the running
     * application is a different EAPBaseApplication subclass.
     */
    @NonNull
    public static MyApplication getInstance() {
        return (MyApplication) EAPBaseApplication.getInstance();
    }

    @Override
    public void onCreate() {
        // The base setup runs first; sendInstallEventIfNeeded then reaches the GA manager through
        // the base class's static accessor.
        super.onCreate();
        sendInstallEventIfNeeded();
        // Drops WebView session cookies at every process start; the null argument means no
        // completion callback is wanted.
        CookieManager.getInstance().removeSessionCookies(null);
        // Karte is initialised with its API key from a string resource before Variables.fetch asks
        // it for remote variables.
        KarteApp.setup(this, this.getString(R.string.karte_api_key));
        Variables.fetch();
        AdjustManager.INSTANCE.initAdjust(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed only after super.attachBaseContext, so the base context already
        // exists when secondary dex files are loaded.
        MultiDex.install(this);
    }

    @Override
    public void onReturnToForeground(Activity activity) {
        super.onReturnToForeground(activity);
        // On every return to the foreground, this re-sends GA dimensions when needed, re-registers
        // the device and refreshes app configuration. It also runs in-store detection with a fresh
        // InStoreDetectionManager for the activity being shown.
        getCustomizedGAManagerInternally().setDimensionsIfNeeded();
        DeviceRegisterManager.INSTANCE.register();
        AppConfigurationsManager.INSTANCE.update();
        new InStoreDetectionManager().update(activity);
    }

    @Override
    protected void createGAManager() {
        // The Firebase/GA client is configured from the ga_fa_setting XML with debug mode turned
        // off.
        GoogleAnalyticsClient gaClient = GoogleAnalyticsClient.initialize(this, R.xml.ga_fa_setting)
                .setDebug(this, false);

        // TextUtils.isEmpty treats null and "" alike, so a missing token yields an anonymous
        // UserInfo and any other token is converted into an Engagement Analytics user.
        String token = SharedPreferencesManager.getInstance().getToken();
        UserInfo userInfo = TextUtils.isEmpty(token)
                ? new UserInfo()
                : EngagementAnalytics.tokenToEngagementAnalyticsUser(token);
        EngagementAnalytics engagementAnalyticsClient =
                EngagementAnalytics.initialize(this, R.xml.engagement_analytics, userInfo, false);
        // Assigns the base class's mGAManager, with both analytics clients attached; the two
        // getters below cast it back to CustomizedGAManager.
        mGAManager = new CustomizedGAManager()
                .setGoogleAnalyticsClient(gaClient)
                .setEngagementAnalytics(engagementAnalyticsClient);
    }

    /**
     * Casting null is allowed, so this returns null until createGAManager has assigned mGAManager.
     */
    public CustomizedGAManager getCustomizedGAManagerInternally() {
        return (CustomizedGAManager) mGAManager;
    }

    public static CustomizedGAManager getCustomizedGAManager() {
        return (CustomizedGAManager) getGAManagerInterface();
    }

    @Override
    public void onStartup() {
        // The current activity may be null here; PopupManager gets this receiver, whose callbacks
        // are the onPopup overloads and onPopupNone.
        PopupManager.INSTANCE.fetchPopup(this, getCurrentActivityAsFragmentActivity());
    }

    public void resetFBUserDevice() {
        // The stored FB token is removed before registering again, so the new registration runs
        // without the old token.
        SharedPreferencesManager.getInstance().removeFBToken();
        DeviceRegisterManager.INSTANCE.register();
    }

    @Override
    public void checkForceUpdate() {
        // Hands this ForceUpdateReceiver to ForceUpdateManager, whose callbacks are onForceUpdate
        // and onNoForceUpdate below.
        ForceUpdateManager.INSTANCE.check(this);
    }

    @Override
    public void onNoForceUpdate() {
        // do nothing
    }

    @Override
    public void onForceUpdate(ForceUpdate update) {
        FragmentActivity activity = getCurrentActivityAsFragmentActivity();
        // With no current FragmentActivity, the update is dropped silently and nothing here
        // retries it.
        if (activity != null) {
            ForceUpdateDialog.Companion.show(activity.getSupportFragmentManager(), update);
        }
    }

    @Override
    public boolean onPopup(News news) {
        FragmentActivity activity = getCurrentActivityAsFragmentActivity();
        // Returns true only when the dialog was actually shown, and false when there was no
        // activity to show it on.
        if (activity != null) {
            NewsDialog.Companion.create(news)
                    .show(activity.getSupportFragmentManager());
            return true;
        }
        return false;
    }

    @Override
    public boolean onPopup(Information information) {
        FragmentActivity activity = getCurrentActivityAsFragmentActivity();
        if (activity != null) {
            InformationDialog.Companion.create(information)
                    .show(activity.getSupportFragmentManager());
            return true;
        }
        return false;
    }

    @Override
    public void onPopupNone() {
        // do nothing.
    }

    @Override
    public void showMaintenanceAlert(@Nullable String message) {
        FragmentActivity activity = getCurrentActivityAsFragmentActivity();
        // The isPresenting check keeps a second maintenance dialog from stacking on one already
        // showing; the message may be null.
        if (activity != null && !MaintenanceDialog.Companion.isPresenting(activity.getSupportFragmentManager())) {
            MaintenanceDialog.Companion.create(message)
                    .show(activity.getSupportFragmentManager());
        }
    }

    @Override
    public List<TabModule> getBottomNavigationModules() {
        // Five tabs are returned in this order; Arrays.asList gives a fixed-size list, so callers
        // cannot add or remove entries.
        return Arrays.asList(
                ContentsModule1.Companion.get(),
                WineCollegeModule.Companion.init(),
                ItemShoppingModule.Companion.init(),
                NoteModule.init(),
                MembershipModule.init()
        );
    }

    @Override
    public void initUriPageManager() {
        // Collects every URI handler, in insertion order, and hands the list to
        // UriPageMoveManager.init; AppLinksModule is added as its singleton instance rather than
        // through an init call.
        List<UriModelListener> uriModelListeners = new ArrayList<>();
        uriModelListeners.add(ContentsModule1.Companion.get());
        uriModelListeners.add(WineCollegeModule.Companion.init());
        uriModelListeners.add(ItemShoppingModule.Companion.init());
        uriModelListeners.add(ItemSpecialDeeplinkModule.Companion.init());
        uriModelListeners.add(ItemRecommendlDeeplinkModule.Companion.init());
        uriModelListeners.add(StoreModule.init());
        uriModelListeners.add(InformationModule.init());
        uriModelListeners.add(MembershipModule.init());
        uriModelListeners.add(CouponModule.init());
        uriModelListeners.add(EnotecaWebViewModule.Companion.init());
        uriModelListeners.add(BarcodeModule.Companion.init());
        uriModelListeners.add(QRModule.Companion.init());
        uriModelListeners.add(NoteModule.Companion.init());
        uriModelListeners.add(FavoriteStoresModule.init());
        uriModelListeners.add(AppLinksModule.INSTANCE);
        UriPageMoveManager.init(uriModelListeners);
    }

    @Override
    public Class<? extends FragmentActivity> getStartingActivity() {
        return SplashActivity.class;
    }

    private void sendInstallEventIfNeeded() {
        // The install event is sent only when LoginManager reports that one is still needed.
        if (LoginManager.INSTANCE.needSendInstallEvent()) {
            getCustomizedGAManager().sendInstallEvent();
        }
    }
}
