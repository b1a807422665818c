/*
 * Base Application that sets up shared services at process start and tracks app-wide activity
 * state. onCreate stores the static instance and initialises shared preferences, logging,
 * analytics, custom tabs and lifecycle callbacks, then lets the subclass register URI handlers.
 * The lifecycle handler calls back into this class, which records the resumed activity and drives
 * a startup flag. onStartup runs on the first plain activity resume and again after each trip to
 * the background, unless an activity or cancelNextStartup suppresses it. Static getters expose the
 * instance and its analytics manager to the rest of the app.
 */
package jp.elteFen.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import jp.elteFen.core.lifecycle.ActivityLifecycleHandler;
import jp.elteFen.core.manager.ga.GAManager;
import jp.elteFen.core.manager.ga.GAManagerInterface;
import jp.elteFen.core.toolkit.customtabsclient.ChromeCustomTabsHelper;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.log.FirebaseLog;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.rx.event.ApplicationLifecycleEvent;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.ui.kotlin.StartupCancelSetting;
import jp.elteFen.core.ui.kotlin.StartupDelaySetting;
import jp.elteFen.core.ui.util.UriModelListener;
import jp.elteFen.core.ui.util.UriPageMoveManager;

/**
 * アプリケーションサイドApplicationの親を継承させるクラス
 *
 */
public abstract class EAPBaseApplication extends Application implements ActivityLifecycleHandler.OnLifecycleChangedListener {

    /**
     * getInstance returns null until onCreate sets this field, and the static analytics getters
     * dereference it.
     */
    private static EAPBaseApplication mEAPApplication;
    /**
     * Non-null only between an activity's resume and its pause, so it reads null while the app is
     * in the background.
     */
    private Activity mCurrentActivity;

    // 起動待ちフラグ
    private boolean mIsWaitingStartup = true;

    /**
     * Set by cancelNextStartup and consumed by onReturnToForeground, which uses it to skip the
     * startup that the next return would otherwise trigger.
     */
    private boolean mIsCancelingNextStartup = false;

    // GA
    protected GAManagerInterface mGAManager;

    /**
     * getStartingActivity アプリの入り口となるActivity を指定します
     *
     * @return アプリの入り口となるActivityクラス
     */
    public abstract Class<? extends FragmentActivity> getStartingActivity();

    /**
     * initUriPageManager アプリ内で用いるUri遷移のハンドリングをする実装をセットします
     *
     */
    public abstract void initUriPageManager();


    /**
     * アプリ内で使うBottomNavigationを表示するようModuleを指定する
     *
     * @return List&lt;TabModule&gt; タブの構成Module一覧
     */
    abstract public List<TabModule> getBottomNavigationModules();

    public abstract void checkForceUpdate();

    public abstract void showMaintenanceAlert(String message);

    public void onCreate() {
        super.onCreate();
        // Assigned first so that code run during the steps below can already reach the instance
        // through getInstance.
        mEAPApplication = this;

        setupSharedPrefs();

        EAPLogger.addLog(new FirebaseLog());

        createGAManager();

        // execute ChromeCustomTabInit
        ChromeCustomTabsHelper.init(this);

        registerActivityLifecycleCallbacks(new ActivityLifecycleHandler(this));
        // Kept after setupSharedPrefs, which initialises the SharedPreferencesManager this call
        // uses.
        SharedPreferencesManager.getInstance().removeFBToken();

        // Runs last, so subclass URI handlers are registered after the shared services above
        // exist.
        initUriPageManager();
    }

    //   --------------------   Life Cycle  --------------------   //

    public void onStartup() {
    }

    public void startupIfWaiting() {
        // Runs onStartup at most once per waiting period. Clearing the flag straight after means
        // later resumes skip it until onBackground raises the flag again.
        if (mIsWaitingStartup) {
            onStartup();
            cancelStartup();
        }
    }

    @Override
    public void onForeground(Activity activity) {
    }

    @Override
    public void onReturnToForeground(Activity activity) {
        // Clears the flag that onBackground raised, so startup is skipped on this return. The
        // request is single-use and is reset whether or not it was set.
        if (mIsCancelingNextStartup) {
            cancelStartup();
        }
        mIsCancelingNextStartup = false;

        RxEventBus.INSTANCE.post(new ApplicationLifecycleEvent(ApplicationLifecycleEvent.Transition.RETURNED_TO_FOREGROUND));

    }

    @Override
    public void onBackground(Activity activity) {
        RxEventBus.INSTANCE.post(new ApplicationLifecycleEvent(ApplicationLifecycleEvent.Transition.BACKGROUND));

        // GAのフラッシュタイミング
        getGAManager().flush();
        // 再びフォアグランドにきた際に改めて初期処理を動作させるため、初期化フラグを立ち上げる
        mIsWaitingStartup = true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCurrentActivity = activity;
        // An activity that implements StartupCancelSetting turns startup off for this period. One
        // that implements StartupDelaySetting leaves the flag raised, so a later plain activity
        // runs it. Any other activity triggers it now.
        if (activity instanceof StartupCancelSetting) {
            cancelStartup();

        } else if (activity instanceof StartupDelaySetting) {
            // 初回スキップ

        } else {
            startupIfWaiting();
        }
    }
    @Override
    public void onActivityPaused(Activity activity) {
        mCurrentActivity = null;
    }

    public static EAPBaseApplication getInstance() {
        return mEAPApplication;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    protected FragmentActivity getCurrentActivityAsFragmentActivity() {
        if (getCurrentActivity() instanceof FragmentActivity) {
            return (FragmentActivity) getCurrentActivity();
        }
        return null;
    }

    public void cancelStartup() {
        mIsWaitingStartup = false;
    }

    public void cancelNextStartup() {
        mIsCancelingNextStartup = true;
    }

    // -------------------- GAManager --------------------

    /**
     * Application側でGAManagerを生成します
     */
    protected void createGAManager() {
       mGAManager = new GAManager();
    }

    /**
     * Application側で生成したGAManagerの呼び出しをします
     *
     * @return GAManagerInterface
     */
    private GAManagerInterface getGAManagerInterfaceInternally() {
        return mGAManager;
    }

    public static GAManagerInterface getGAManagerInterface() {
        return EAPBaseApplication.getInstance().getGAManagerInterfaceInternally();
    }

    public static GAManager getGAManager() {
        // The cast throws ClassCastException if a subclass's createGAManager stores an
        // implementation that is not a GAManager; onBackground relies on this getter.
        // getGAManagerInterface avoids the cast.
        return (GAManager) EAPBaseApplication.getInstance().getGAManagerInterfaceInternally();
    }

    // -------------------- General Settings --------------------

    /**
     * 共通の初期化処理
     */

    private void setupSharedPrefs() {
        // SharedPreferencesManagerの初期化
        SharedPreferencesManager.init(getApplicationContext());
    }

    /**
     * Application上からUri遷移Eventを発生させる
     *
     * @param currentActivity 起点となっているActivity
     * @param url             遷移先URL
     * @param uri             遷移先URI
     */
    public void moveUriEvent(Activity currentActivity, String url, String uri){
        // A non-null uri takes priority, and url is then only passed to the listeners. url opens
        // in a custom tab only when uri is null, and nothing happens when both are null.
        if(uri != null){

            UriPageMoveManager uriPageMoveManager = UriPageMoveManager.getUriPageMoveManager();
            Intent intent = null;
            // Listeners are asked in order and the first non-null intent wins. If none match, no
            // navigation happens and url is not used as a fallback.
            for(UriModelListener uriModelListener : uriPageMoveManager.getTargetListener()){
                intent = uriModelListener.getTargetDetailIntent(currentActivity, url, uri);
                if(intent != null){
                    break;
                }
            }
            if(intent != null){
                // Starting an activity from the application context needs the new-task flag.
                // setFlags also replaces any flags the listener had already set on the intent.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

        }else if(url != null){
            // open web
            CustomTabsIntent customTabsIntent = ChromeCustomTabsHelper.createCustomTabsIntent(this);
            customTabsIntent.launchUrl(this, Uri.parse(url));
        }
    }

    public boolean isOnline() {
        Object systemService = getSystemService(Context.CONNECTIVITY_SERVICE);
        if (systemService instanceof ConnectivityManager) {
            ConnectivityManager cm = (ConnectivityManager) systemService;
            Network network = cm.getActiveNetwork();
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
            // Counts as online whenever an active network reports capabilities. With no active
            // network the capabilities are null and the result is false.
            return capabilities != null;
        }
        return false;
    }

}
