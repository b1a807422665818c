/*
 * Defines the contract between the splash screen and its presenter. The view is told where to go
 * next, and the presenter answers the routing and location questions the view asks during
 * start-up.
 */
package jp.elteFen.app.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;

public class SplashContract {
    //////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    // View
    //////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public interface View extends BaseView {

        /**
         * Chooses the member-card tab of the main screen as the next destination; the view keeps
         * storeId.
         */
        void moveMemberShipMenu(Long storeId);

        /**
         * Leaves the splash screen for the destination that is currently chosen.
         */
        void startActivityEvent();

    }

    //////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    // Presenter
    //////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public interface Presenter extends BasePresenter<SplashContract.View> {

        boolean shouldDisplayAccountInfoFirst();

        /**
         * Asked only on a fresh start; true makes the view finish at once.
         */
        boolean shouldSkipSplashScreen(Intent intent);

        boolean isLocationEnabled(Context context);

        /**
         * Receives each location that the view's location flow delivers.
         */
        void getStoreNear(Location location);
    }

}
