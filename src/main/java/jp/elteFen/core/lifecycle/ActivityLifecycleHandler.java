/*
 * Counts live activities to tell when the app moves between background and foreground, and reports
 * each change to a listener once registered with the Application. The started-activity count
 * drives AppStatus. Its first start sets RETURNED_TO_FOREGROUND, later starts set FOREGROUND, and
 * the stop that brings it back to zero sets BACKGROUND. Separately, the created-activity count is
 * written to shared preferences under KEY_START_ACTIVITY on every create and destroy.
 */
package jp.elteFen.core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import jp.elteFen.core.toolkit.sp.PrefsKey;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;

/** Class handling activity lifecycle events */
public class ActivityLifecycleHandler
    implements Application.ActivityLifecycleCallbacks {

  /**
   * Every callback calls this without a null check, so it must be non-null.
   */
  private OnLifecycleChangedListener mOnLifecycleChangedListener;

  /**
   * Starts as FOREGROUND, so isForeground is true before any activity starts.
   */
  private AppStatus mAppStatus = AppStatus.FOREGROUND;
  private int mRunningActivityCount = 0;
  private int mActivityCount = 0;

  /**
   * 一時的にバックグラウンドにならないかで処理判定させたいので、
   * 以下３つの状態を持たせています。
   */
  public enum AppStatus {
    /** バックグラウンドにあるステータス */
    BACKGROUND,
    /** バックグラウンドからフォアグランドに戻った時のステータス */
    RETURNED_TO_FOREGROUND,
    /** フォアグランドで表示されてるステータス */
    FOREGROUND
  }

  /** constructor with a listener */
  public ActivityLifecycleHandler(OnLifecycleChangedListener onLifecycleChangedListener) {
    mOnLifecycleChangedListener = onLifecycleChangedListener;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    ++mActivityCount;
    SharedPreferencesManager.getInstance().put(PrefsKey.KEY_START_ACTIVITY, mActivityCount);
  }

  @Override
  public void onActivityStarted(Activity activity) {
    ++mRunningActivityCount;
    // Example: opening the app moves the count from 0 to 1 and reports a return, while a new
    // activity starting over a running one moves it from 1 to 2 and reports foreground.
    if (mRunningActivityCount == 1) {
      mAppStatus = AppStatus.RETURNED_TO_FOREGROUND;
      mOnLifecycleChangedListener.onReturnToForeground(activity);
    } else if (mRunningActivityCount > 1) {
      mAppStatus = AppStatus.FOREGROUND;
      mOnLifecycleChangedListener.onForeground(activity);
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
      mOnLifecycleChangedListener.onActivityResumed(activity);
  }

  @Override
  public void onActivityPaused(Activity activity) {
      mOnLifecycleChangedListener.onActivityPaused(activity);
  }

  @Override
  public void onActivityStopped(Activity activity) {
    --mRunningActivityCount;
    if (mRunningActivityCount == 0) {
      mAppStatus = AppStatus.BACKGROUND;
      mOnLifecycleChangedListener.onBackground(activity);
    }
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {
    --mActivityCount;
    SharedPreferencesManager.getInstance().put(PrefsKey.KEY_START_ACTIVITY, mActivityCount);
  }

  public boolean isForeground() {
    // BACKGROUND has ordinal 0, so both other states count as foreground, and reordering the enum
    // changes this result.
    return (mAppStatus.ordinal() > AppStatus.BACKGROUND.ordinal());
  }

  /** Interface to notify state changes */
  public interface OnLifecycleChangedListener {
    void onForeground(Activity activity);

    void onBackground(Activity activity);

    void onReturnToForeground(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);
  }
}
