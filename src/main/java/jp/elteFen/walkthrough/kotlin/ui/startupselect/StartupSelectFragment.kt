/*
 * Drives the walkthrough's start-up choice page. The three buttons go to the presenter, which
 * answers by opening the login or sign-up web page, or by asking for the location. A web page that
 * finishes with RESULT_OK comes back through onActivityResult to the presenter. For the location,
 * startLocationUpdate picks the newest last known position and hands it to the presenter.
 * setStoreId lets the presenter pass a store id on to the walkthrough activity.
 */
package jp.elteFen.walkthrough.kotlin.ui.startupselect

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.LatLng

import jp.elteFen.app.databinding.FragmentStartupSelectBinding
import jp.elteFen.app.manager.LoginManager
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.walkthrough.kotlin.domain.model.StartupSelectPageConfig
import jp.elteFen.walkthrough.kotlin.ui.WalkThroughActivity
import jp.elteFen.walkthrough.kotlin.ui.WalkThroughFragmentBase
import jp.elteFen.webview.ui.enoteca.EnotecaWebViewActivity
import jp.enoteca.online.R

/**
 * The walkthrough's start-up choice: start as a guest, or log in or sign up on the shop's web
 * pages. Each ends in a new account, the nearest store and the device registration.
 */
class StartupSelectFragment : WalkThroughFragmentBase<StartupSelectContract.View, StartupSelectContract.Presenter, FragmentStartupSelectBinding>(),
        StartupSelectContract.View {

    companion object {
        private const val CONFIG_KEY = "config"

        fun newInstance(config: StartupSelectPageConfig): StartupSelectFragment {
            return StartupSelectFragment().apply { arguments = Bundle().apply { putParcelable(CONFIG_KEY, config) } }
        }
    }

    /**
     * Read from the arguments on first use; without the config that newInstance puts there, it
     * throws IllegalStateException.
     */
    private val config by lazy {
        arguments?.getParcelable<StartupSelectPageConfig>(CONFIG_KEY) ?: error("config must be set")
    }

    override val viewResourceId: Int = R.layout.fragment_startup_select

    override fun createPresenter(): StartupSelectContract.Presenter = StartupSelectPresenter(this)

    /**
     * The buttons are wired each time the view is created, and the presenter decides what each
     * choice does.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.guestButton.setOnClickListener { presenter.onClickGuest() }
        binding.loginButton.setOnClickListener { presenter.onClickLogin() }
        binding.newAccountButton.setOnClickListener { presenter.onClickNewAccount() }
    }

    override fun onPageStart() {
        presenter.onPageStart()
        // The screen is set only when the page config has both a screen name and a screen view.
        val screenName = config.page.screenName ?: return
        val screenView = config.page.screenView ?: return
        setScreen(screenName, screenView)
    }

    override fun onNextPage() {
        presenter.onClickNext()
    }

    override fun moveToLogin() {
        // The request code tells onActivityResult which page answered.
        startActivityForResult(EnotecaWebViewActivity.createLoginIntent(ResourceUtils.getString(R.string.login_url)),
                LoginManager.REQUEST_CODE_INTENT_FOR_ENOTECA_LOGIN)
    }

    override fun moveToNewAccount() {
        startActivityForResult(EnotecaWebViewActivity.createLoginIntent(ResourceUtils.getString(R.string.signup_url)),
                LoginManager.REQUEST_CODE_INTENT_FOR_ENOTECA_NEW_ACCOUNT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The web page connected the shop account and finished with RESULT_OK
        // (EnotecaWebViewFragment, when called from the walkthrough).
        if ((requestCode == LoginManager.REQUEST_CODE_INTENT_FOR_ENOTECA_LOGIN ||
                        requestCode == LoginManager.REQUEST_CODE_INTENT_FOR_ENOTECA_NEW_ACCOUNT) && resultCode == Activity.RESULT_OK) {
            // Reached for either request code. A cancelled page or any other result does nothing.
            presenter.onWebViewResultLogin()
        }
    }

    /**
     * Only a WalkThroughActivity host keeps the store id; under any other activity it is dropped.
     */
    override fun setStoreId(storeId: Long) {
        (activity as? WalkThroughActivity)?.targetStoreId = storeId
    }

    /**
     * The location page asked for the permission. With it, the newest last known position goes to
     * the store detection; without one the flow goes straight on to the device registration.
     */
    override fun startLocationUpdate() {
        // Nothing happens once the fragment has no context.
        val context = context ?: return
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Without the fine-location permission, no position is looked up and the flow goes on to
        // the device registration.
        val location = if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Asks every enabled provider, drops those with no fix and keeps the newest: of fixes
            // at times 1000 and 2500, the one at 2500 is kept.
            locationManager.getProviders(true).mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } else null
        if (location != null) {
            presenter.onDidUpdateLocation(LatLng(location.latitude, location.longitude))
        } else {
            (presenter as StartupSelectPresenter).registerDeviceToken()
        }
    }
}
