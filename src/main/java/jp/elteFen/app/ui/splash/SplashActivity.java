/*
 * Shows the splash screen, then picks where the app goes next: the walkthrough, MainActivity, the
 * account screen on top of MainActivity, MainActivity on the member-card tab, or MainActivity
 * carrying an incoming link. onCreate starts a page-move Observable through onPageMoveStart and
 * keeps its emitter in mMainObserverEmitter. movePageEvent either emits a destination code and
 * completes, or leaves completion to a 3-second timer, a permission callback or the location flow.
 * Completion runs startActivityEvent, which routes on mType. In store mode, locationGet runs a
 * second Observable fed by the fused location callback, sends each location to the presenter's
 * getStoreNear, and routes onwards itself on completion or after 3 seconds without a location.
 */
package jp.elteFen.app.ui.splash;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.Task;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

import jp.elteFen.app.R;
import jp.elteFen.app.manager.KarteManager;
import jp.elteFen.app.manager.LoginManager;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.sp.PrefsKey;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.EAPBaseActivity;
import jp.elteFen.core.ui.kotlin.StartupDelaySetting;
import jp.elteFen.membership.ui.account.AccountActivity;
import jp.elteFen.walkthrough.kotlin.ui.WalkThroughActivity;

public class SplashActivity extends EAPBaseActivity implements SplashContract.View, StartupDelaySetting {

    //Type
    private static final int MAIN_TYPE  = 0;
    /**
     * Destination codes. They reach mType through the page-move observer's onNext and are switched
     * on in startActivityEvent and startMainActivity. WALKTHROUGH_TYPE is also the default and the
     * threshold for the stored KEY_START_ACTIVITY value.
     */
    private static final int WALKTHROUGH_TYPE = 1;
    private static final int MEMBERSHIP_TYPE  = 2;
    private static final int MEMBERSHIP_MENU_TYPE = 3;
    private static final int LINK_TYPE = 4;

    /**
     * Seconds. Used both as the plain splash delay in movePageEvent and as the item timeout of
     * locationGet, so a splash that gets no location still moves on after about 3 seconds.
     */
    private static final int TIMEOUT_VALUE = 3;

    private static final int REQUEST_CODE_INTENT_FOR_ACTIVITY_WALKTHROUGH = 4739;

    private SplashContract.Presenter mPresenter;

    /**
     * Reset to MAIN_TYPE in onCreate, then overwritten by the page-move observer's onNext and by
     * moveMemberShipMenu, and read when startActivityEvent routes.
     */
    private int mType = MAIN_TYPE;

    private Long mTargetStoreId = null;
    /**
     * Set inside the create callback of onPageMoveStart, so it stays null until the first flow is
     * subscribed; movePageEvent and permissionRequestDialogNone rely on that null check.
     */
    private ObservableEmitter<Integer> mMainObserverEmitter;
    /**
     * Emitter of the latest locationGet flow. The location callback pushes fixes into it, and
     * checkLocation completes it when it gets no permission.
     */
    private ObservableEmitter<Location> mLocationEmitter;
    private Disposable mPageMoveDisposable;
    private Disposable mLocationDisposable;

    private static final int REQUEST_CODE_GPS = 10003;
    private static final String[] GPS_PERMISSION = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    private FusedLocationProviderClient    mFusedLocationClient;
    private LocationRequest      mLocationRequest;
    private LocationCallback       mLocationCallBack;


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        initPresenter();

        // Avoid displaying splash before App page when app start-up.
        if (savedInstanceState == null && mPresenter.shouldSkipSplashScreen(getIntent())) {
            finish();
            return;
        }

        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        mPresenter.setView(this);

        // When this check fails, mLocationRequest stays null until store mode calls
        // initLocationSetting, and checkLocation returns early.
        if (mPresenter.isLocationEnabled(this)) {
            initLocationSetting();
        }

        String memberCode = "";
        mType = MAIN_TYPE;

        // The master member code takes precedence over the guest code. If neither is stored,
        // memberCode stays empty and no identify or TreasureData call is made.
        if (SharedPreferencesManager.getInstance().getEnotecaMasterMemberCode() != null) {
            memberCode = SharedPreferencesManager.getInstance().getEnotecaMasterMemberCode();
        } else if (SharedPreferencesManager.getInstance().getEnotecaGestCode() != null) {
            memberCode = SharedPreferencesManager.getInstance().getEnotecaGestCode();
        }

        if (!memberCode.isEmpty()) {

            KarteManager.INSTANCE.sendIdentify(memberCode);
            LoginManager.INSTANCE.sendTreasureData();
        }

        KarteManager.INSTANCE.sendView(getString(R.string.karte_event_splash), getString(R.string.karte_event_splash_ja));

        // The flow starts on every creation; onDestroy disposes the one of a previous instance.
        onPageMoveStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops fused updates so the callback no longer pushes into an emitter after the activity
        // is destroyed; disposing both flows also drops any pending timer or timeout.
        if (mFusedLocationClient != null && mLocationCallBack != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallBack);
        }
        if (mPageMoveDisposable != null) mPageMoveDisposable.dispose();
        if (mLocationDisposable != null) mLocationDisposable.dispose();

    }

    protected void initPresenter() {
        mPresenter = new SplashPresenter();
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        EAPLogger.d("onRequestPermissionsResult requestCode:" + requestCode);
        // Permissions are re-checked with checkSelfPermission rather than read from grantResults.
        // Any denial ends the page-move flow through permissionRequestDialogNone. If all are
        // granted, updates start when location is enabled; otherwise the page-move flow completes
        // directly. An empty permissions array, as on a cancelled prompt, only logs.
        switch (requestCode) {
            case REQUEST_CODE_GPS:
                if (permissions.length > 0) {
                    for (String permission : permissions) {
                        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                            permissionRequestDialogNone();
                            return;
                        }
                    }

                    if (mPresenter != null && mPresenter.isLocationEnabled(this)) {
                        EAPLogger.d("onRequestPermissionsResult:requestLocationUpdates");
                        requestLocationUpdates();
                    } else if (mMainObserverEmitter != null) {
                        mMainObserverEmitter.onComplete();
                    }

                    return;
                }
                break;
        }
        EAPLogger.d("onRequestPermissionsResult:NONE");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EAPLogger.d("onActivityResult requestCode:" + requestCode + " resultCode:" + resultCode);

        switch (requestCode) {
            case REQUEST_CODE_GPS:
                if (resultCode == Activity.RESULT_OK) {
                    // REQUEST_CODE_GPS here is the result of the settings resolution started in
                    // checkLocation; RESULT_OK starts a fresh location flow.
                    locationGet();
                } else if (!isShowGPSPermissionDialog()) {
                    permissionRequestDialogNone();
                }else{
                    permissionRequestDialogNone();
                }
                break;
            case REQUEST_CODE_INTENT_FOR_ACTIVITY_WALKTHROUGH:
                // After the walkthrough returns, a logged-in user with an OK result is sent to
                // MainActivity; in every case a new page-move flow decides again.
                if (LoginManager.INSTANCE.isLogin() && (resultCode == Activity.RESULT_OK)) {
                    mType = MAIN_TYPE;
                }
                onPageMoveStart();
                break;

        }
    }

    private void permissionRequestDialogNone() {
        // Does nothing before a page-move flow exists. Otherwise it records the hide flag and
        // completes the flow, which leads on to startActivityEvent.
        if (mMainObserverEmitter == null) return;
        SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_GPS_PERMISSION_DIALOG_HIDE, true);
        mMainObserverEmitter.onComplete();
    }

    private void startWalkThroughActivity() {
        EAPLogger.d("startAnyActivity:WALKTHROUGH_TYPE");
        final Intent intent = WalkThroughActivity.Companion.createIntent();
        startActivity(intent);
        // Finishing removes the splash from the back stack.
        finish();
    }


    private void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("KeyNotificationTimestamp", System.currentTimeMillis());
        EAPLogger.d("startMainActivity#mType:" + mType + " data:" + intent.getDataString());

        switch (mType) {
            case MEMBERSHIP_TYPE:
                // The two-entry stack puts AccountActivity on top of MainActivity, so pressing
                // back from the account screen lands on the main screen.
                TaskStackBuilder stack = TaskStackBuilder.create(this);
                stack.addNextIntent(intent);
                stack.addNextIntent(AccountActivity.Companion.createIntent(true));
                stack.startActivities();
                this.finish();
                break;
            case MEMBERSHIP_MENU_TYPE:
                stack = TaskStackBuilder.create(this);
                intent.putExtra("KEY_MAIN_SELECT_TAB", R.id.menu_memberscard);
                stack.addNextIntent(intent);
                stack.startActivities();
                this.finish();
                break;
            case LINK_TYPE:
                // A restart-scheme link, while the stored KEY_START_ACTIVITY (default
                // WALKTHROUGH_TYPE) is above WALKTHROUGH_TYPE, clears the link and leaves via
                // back. Any other link is copied onto the MainActivity intent and deliberately
                // falls through to the MAIN_TYPE start.
                if (ResourceUtils.INSTANCE.getString(R.string.app_scheme_restart).equals(getIntent().getDataString())
                      && SharedPreferencesManager.getInstance().get(PrefsKey.KEY_START_ACTIVITY, WALKTHROUGH_TYPE) > WALKTHROUGH_TYPE) {
                    getIntent().setData(null);
                    onBackPressed();
                    return;
                } else {
                    intent.setData(getIntent().getData());
                }
            case MAIN_TYPE:
            default:
                startActivity(intent);
                finish();
                break;
        }
    }

    public void movePageEvent() {
        // From the create callback the emitter is already set. A direct call before any flow
        // exists starts one, which calls back into this method.
        if (mMainObserverEmitter == null) {
            onPageMoveStart();
            return;
        }

        // Checks run in this order: a membership request, then not logged in (walkthrough), then
        // link data, then store mode, and finally the plain delay. Each of the first three emits
        // one code and completes at once.
        if (mType == MEMBERSHIP_TYPE) {
            mMainObserverEmitter.onNext(mPresenter.shouldDisplayAccountInfoFirst() ? MEMBERSHIP_TYPE : MAIN_TYPE);
            mMainObserverEmitter.onComplete();

        } else if (!LoginManager.INSTANCE.isLogin()) {
            mMainObserverEmitter.onNext(WALKTHROUGH_TYPE);
            mMainObserverEmitter.onComplete();

        } else if (getIntent().getData() != null) {
            EAPBaseApplication.getInstance().cancelStartup();
            mMainObserverEmitter.onNext(LINK_TYPE);
            mMainObserverEmitter.onComplete();

        } else if (isLocationStoreMode()) {
            // In store mode the page-move emitter is left open. The location flow calls
            // startActivityEvent itself when it completes, errors or times out.
            initLocationSetting();
            locationGet();
        } else {
            // Waits 3 seconds on the timer's scheduler and then completes. observeOn in
            // onPageMoveStart moves the resulting startActivityEvent onto the main thread.
            Observable.timer(TIMEOUT_VALUE, TimeUnit.SECONDS).onErrorResumeNext(Observable.empty()).subscribe(aLong -> mMainObserverEmitter.onComplete());
        }
    }

    @Override
    public void startActivityEvent(){
        // Several paths can reach this method: page-move completion, location completion and
        // location error. Once one of them has started an activity and finished, this check makes
        // the others return.
        if (isFinishing()) return;

        if (mType == WALKTHROUGH_TYPE) {
            startWalkThroughActivity();
            return;
        }

        startMainActivity();
    }

    @Override
    public void moveMemberShipMenu(Long targetStoreId) {
        // Only records the store id and the member-card destination. They take effect the next
        // time a flow reaches startActivityEvent.
        mTargetStoreId = targetStoreId;
        mType = MEMBERSHIP_MENU_TYPE;
    }


    private boolean isLocationStoreMode() {
        //位置情報による起動制御
        return getIntent().getData() == null && getResources().getBoolean(R.bool.has_splash_view_store_mode);
    }

    /*
        現在の状態でアプリが遷移する必要があるかを行う
     */
    private void onPageMoveStart() {

        // The emitter is stored before movePageEvent runs, so later callbacks (timer, permission
        // result, permissionRequestDialogNone) can complete this flow. onNext sets mType, and
        // onComplete routes on the main thread.
        mPageMoveDisposable = Observable.<Integer>create(emitter -> {
            mMainObserverEmitter = emitter;
            movePageEvent();
        })
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeWith(new DisposableObserver<Integer>() {
              @Override
              public void onNext(Integer type) {
                  mType = type;
              }

              @Override
              public void onError(Throwable e) {
                  EAPLogger.e(e);
              }

              @Override
              public void onComplete() {
                  startActivityEvent();
              }
          });
    }


    private void locationGet() {

        // timeout fires onError when 3 seconds pass before the first location or between two
        // locations. Error and completion both route onwards, so store mode never waits past that
        // gap.
        mLocationDisposable = Observable.<Location>create(emitter -> {
            mLocationEmitter = emitter;
            checkLocation(true);
        })
          .timeout(TIMEOUT_VALUE, TimeUnit.SECONDS)
          .subscribeWith(new DisposableObserver<Location>() {
              @Override
              public void onNext(Location location) {
                  if (mPresenter != null) {
                      mPresenter.getStoreNear(location);
                  }
              }

              @Override
              public void onError(Throwable e) {
                  startActivityEvent();
              }

              @Override
              public void onComplete() {
                  startActivityEvent();
              }
          });

    }

    private void requestLocationUpdates() {
        EAPLogger.d("requestLocationUpdates");
        // Returns quietly when initLocationSetting has not run yet.
        if (mLocationCallBack == null || mFusedLocationClient == null) return;

        // Only fine location is checked here. Without it, checkLocation(false) never prompts, and
        // on a successful settings check it completes the location flow.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            EAPLogger.d("requestLocationUpdates OK");
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallBack, Looper.myLooper());
        } else {
            checkLocation(false);
        }
    }

    public void checkLocation(boolean isGestMode) {
        if (mLocationRequest == null) return;

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());

        // Settings are checked against mLocationRequest. Success still needs both runtime
        // permissions before updates are requested; failure may offer a system resolution dialog.
        task.addOnSuccessListener(locationSettingsResponse -> {
            EAPLogger.d("locationSettingsResponse");

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                  ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                EAPLogger.d("locationSettingsResponse:GPS_PERMISSION");
                if (isGestMode && isShowGPSPermissionDialog()) {
                    ActivityCompat.requestPermissions(this, GPS_PERMISSION, REQUEST_CODE_GPS);
                } else {
                    // Completing the location emitter ends the location flow, whose onComplete
                    // calls startActivityEvent, so the splash moves on without a location.
                    if (mLocationEmitter != null) mLocationEmitter.onComplete();
                }
            } else {
                if (mFusedLocationClient != null) {
                    EAPLogger.d("checkLocationSettings:requestLocationUpdates");
                    requestLocationUpdates();
                }
            }
        });


        task.addOnFailureListener(e -> {
            int statusCode = ((ApiException) e).getStatusCode();
            EAPLogger.d("statusCode " + statusCode);

            if (!isShowGPSPermissionDialog()) {
                permissionRequestDialogNone();
                return;
            }

            switch (statusCode) {
                // Opens the system dialog for changing location settings; its result comes back to
                // onActivityResult under REQUEST_CODE_GPS.
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        resolvable.startResolutionForResult(this, REQUEST_CODE_GPS);
                    } catch (IntentSender.SendIntentException exception) {
                        EAPLogger.e(e);
                    }
                    break;
            }
        });
    }

    private boolean isShowGPSPermissionDialog() {
        return false;
    }

    public void initLocationSetting() {

        // Asks for high accuracy, an interval of 5000 ms (also the fastest interval), and a
        // smallest displacement of 100 m. The 5000 ms interval is longer than the 3-second gap
        // that locationGet tolerates.
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setInterval(5000);
        mLocationRequest.setSmallestDisplacement(100.0f);

        mLocationCallBack = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                Location location = locationResult.getLastLocation();
                if (location == null) return;

                // Fixes that arrive while no location flow exists are dropped. A failure while
                // sending to KARTE is swallowed, so the fix still reaches the presenter.
                if (mLocationEmitter != null) {
                    EAPLogger.d("onLocationResult:" + locationResult.toString());
                    try {
                        KarteManager.INSTANCE.sendCurrentLocation(location.getLongitude(), location.getLatitude());
                        EAPLogger.d("KARTE send location information OK");
                    } catch (Exception ignored) {
                    }
                    mLocationEmitter.onNext(location);
                }
            }
        };

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
    }
}
