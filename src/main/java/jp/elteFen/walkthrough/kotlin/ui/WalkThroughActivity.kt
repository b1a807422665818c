/*
 * Hosts a paged walkthrough whose pager adapter is built from the shared page config list. Each
 * page drives navigation back through the coordinator callbacks, which move the pager or leave for
 * the main screen. Whenever a page gains focus, the shared next button and the page indicator are
 * refreshed from that page's state. The activity also runs a location check for a caller: a
 * settings check, then a permission request. Their answers arrive through activity callbacks that
 * notify and then clear one stored receiver.
 */
package jp.elteFen.walkthrough.kotlin.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import jp.elteFen.app.MyApplication
import jp.elteFen.app.databinding.WalkthroughActivityBinding
import jp.elteFen.app.manager.KarteManager
import jp.elteFen.app.ui.MainActivity
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.sp.PrefsKey
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.core.ui.LocationServiceSettingsInterface
import jp.elteFen.core.ui.LocationServiceSettingsResultReceiver
import jp.elteFen.core.ui.kotlin.ActivityBase
import jp.elteFen.core.ui.kotlin.StartupCancelSetting
import jp.elteFen.store.ui.detail.kotlin.StoreDetailActivity
import jp.elteFen.util.setOnDebounceClickListener
import jp.elteFen.walkthrough.kotlin.WalkThroughSetting
import jp.elteFen.walkthrough.kotlin.domain.model.ButtonItem
import jp.elteFen.walkthrough.kotlin.domain.model.ButtonType
import jp.elteFen.walkthrough.kotlin.domain.model.WalkThroughPageConfig
import jp.elteFen.walkthrough.kotlin.ui.view.WalkThroughPagerAdapter
import jp.enoteca.online.R

class WalkThroughActivity : ActivityBase<WalkthroughActivityBinding>(), WalkThroughCoordinator, StartupCancelSetting,
    LocationServiceSettingsInterface {

    companion object {
        /**
         * Distinct request codes let onRequestPermissionsResult and onActivityResult tell this
         * location flow's answers apart from other requests.
         */
        private const val LOCATION_SERVICE_SETTINGS_PERMISSIONS_REQUEST_CODE: Int = 58888
        private const val LOCATION_SERVICE_SETTINGS_RESOLUTION_REQUEST_CODE: Int = 59999
        /**
         * Used as the pager's offscreen limit, so up to three pages on either side of the current
         * one stay alive.
         */
        private const val NUM_PAGE_LIMIT: Int = 3

        /**
         * Read once when the companion is initialised and shared by every instance of this
         * activity.
         */
        private val pageConfigList = WalkThroughSetting.pageConfigList

        fun createIntent(): Intent =
            Intent(MyApplication.getInstance(), WalkThroughActivity::class.java)

        /**
         * The debounce listener drops taps on the next button that come closer together than this.
         */
        private const val MINIMUM_CLICK_INTERVAL_MS = 200L
    }

    override val viewResourceId: Int
        get() = R.layout.walkthrough_activity

    /**
     * Resolved on first access, so the binding must already exist by then.
     */
    val progressLayout: View by lazy { binding.progressLayout }
    /**
     * When set, finishing the walkthrough opens that store's detail above the main screen; when
     * null, it opens the main screen alone.
     */
    var targetStoreId: Long? = null
    /**
     * Holds the caller of confirmLocationServiceSettings until one outcome is reported, then is
     * cleared so that caller is notified only once.
     */
    private var locationServiceSettingsResultReceiver: LocationServiceSettingsResultReceiver? = null
    /**
     * Assigned in setupViews, and every navigation and update method reads it, so none of them may
     * run before setupViews.
     */
    private lateinit var adapter: WalkThroughPagerAdapter

    override fun onResume() {
        super.onResume()
        // Popups are suppressed only while this screen is in the foreground, and onPause lifts the
        // suppression again.
        KarteManager.kartePopupSuppress()
    }

    override fun onPause() {
        super.onPause()
        KarteManager.kartePopupUnSuppress()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EAPLogger.d("onRequestPermissionsResult requestCode:$requestCode")
        // Any entry that is not granted marks the permission dialog as hidden in preferences and
        // reports failure; otherwise success is reported.
        if (requestCode == LOCATION_SERVICE_SETTINGS_PERMISSIONS_REQUEST_CODE) {
            for (permissionResult in grantResults) {
                if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                    SharedPreferencesManager.getInstance()
                        .put(PrefsKey.PREFS_GPS_PERMISSION_DIALOG_HIDE, true)
                    onLocationServiceUnavailable()
                    return
                }
            }
            onLocationServiceAvailable()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        EAPLogger.d("onActivityResult requestCode:$requestCode resultCode:$resultCode")
        // Answer from the resolution dialog started in confirmLocationServiceSettings: RESULT_OK
        // reports success, and any other code, including cancel, reports failure.
        if (requestCode == LOCATION_SERVICE_SETTINGS_RESOLUTION_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                onLocationServiceAvailable()
            } else {
                onLocationServiceUnavailable()
            }
        }
    }

    override fun onPageFinished() {
        // Example: with three pages and the pager on index 2, nextIndex is 3, which is not below
        // count, so the walkthrough ends and the main screen opens.
        val nextIndex = binding.container.currentItem + 1
        if (nextIndex < adapter.count) {
            binding.container.currentItem = nextIndex
        } else {
            startMainPage()
        }
    }

    override fun onPageFinished(nextPage: WalkThroughPageConfig) {
        // Jumps to a given page rather than the next one; a config that the adapter does not hold
        // throws IllegalArgumentException.
        val index = adapter.getPageConfigIndex(nextPage) ?: throw IllegalArgumentException("$nextPage is not found")
        binding.container.currentItem = index
    }

    override fun onPageBack() {
        val prevIndex = binding.container.currentItem - 1
        // On the first page nothing happens, so this path never leaves the walkthrough.
        if (prevIndex >= 0) {
            binding.container.currentItem = prevIndex
        }
    }

    override fun update() {
        // With no current page the button keeps its last state, but the indicator is still
        // refreshed.
        adapter.getCurrentPage()?.let {
            updateButton(it.navigationButtonItem)
        }
        updatePageIndicator()
    }

    override fun onFinish() {
        startMainPage()
    }

    override fun onBackPressed() {
        // Does not call super, so the system back never closes the activity here. The current page
        // decides what back does, and nothing happens when no page is current.
        adapter.currentWalkThroughPage?.onPageBack()
    }

    override fun setupViews() {
        adapter = WalkThroughPagerAdapter(
            fm = supportFragmentManager,
            configList = pageConfigList,
            walkThroughPageChangeListener = object : WalkThroughPagerAdapter.WalkThroughPageChangeListener {
                override fun onPageFocused(walkThroughPage: WalkThroughPage) {
                    // The button and indicator are refreshed before the page's onPageStart runs.
                    update()
                    walkThroughPage.onPageStart()
                }
            }
        )
        binding.container.adapter = adapter
        binding.container.offscreenPageLimit = NUM_PAGE_LIMIT
        // Taps go to the current page, so the page rather than the activity decides what next
        // does.
        binding.nextButton.setOnDebounceClickListener({ adapter.currentWalkThroughPage?.onNextPage() },MINIMUM_CLICK_INTERVAL_MS)
        // The indicator is sized from getAppImageCount rather than from the number of page
        // configs.
        binding.pagerIndicator.setup(adapter.getAppImageCount())
    }

    private fun updateButton(button: ButtonItem) {
        EAPLogger.d("updateButton :${button.type} : ${adapter.currentWalkThroughPage?.buttonEnable}")
        // A current page whose buttonEnable is false gets a disabled button with its text and
        // accent background. Visibility and text color stay as an earlier call left them.
        if (adapter.currentWalkThroughPage != null
            && !adapter.currentWalkThroughPage!!.buttonEnable
        ) {
            // 活性スイッチをOFFにする
            binding.nextButton.text = button.text
            binding.nextButton.setBackgroundResource(R.drawable.button_accent)
            binding.nextButton.isEnabled = false
            binding.nextButton.isClickable = false
        } else {
            // 活性スイッチをONにする
            binding.nextButton.isEnabled = true
            binding.nextButton.isClickable = true
            // Reached when no page is current or when the current page's button is enabled.
            when (button.type) {
                ButtonType.GONE -> {
                    // INVISIBLE, unlike GONE, keeps the button's space in the layout.
                    binding.nextButton.visibility = View.INVISIBLE
                }
                ButtonType.NORMAL -> {
                    binding.nextButton.visibility = View.VISIBLE
                    binding.nextButton.text = button.text
                    binding.nextButton.setBackgroundResource(R.drawable.button_accent)
                    binding.nextButton.setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.app_view_background_color
                        )
                    )
                }

                // Outlined style, with a border background and main-color text in place of
                // NORMAL's filled accent.
                ButtonType.INVERSE -> {
                    binding.nextButton.visibility = View.VISIBLE
                    binding.nextButton.text = button.text
                    binding.nextButton.setBackgroundResource(R.drawable.border_button_accent)
                    binding.nextButton.setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.app_main_color
                        )
                    )
                }
            }
        }
    }

    private fun updatePageIndicator() {
        val index = adapter.getCurrentAppImageIndex()
        // A null index means the current page has no place in the indicator, so the indicator is
        // hidden instead of moved.
        if (index == null) {
            binding.pagerIndicator.visibility = View.INVISIBLE
        } else {
            binding.pagerIndicator.visibility = View.VISIBLE
            binding.pagerIndicator.onIndicatorPageChanged(index)
        }
    }

    private fun startMainPage() {
        // let returns Unit from the store branch, so the elvis branch runs only when targetStoreId
        // is null.
        targetStoreId?.let {
            moveToStoreMainPage(
                storeId = it
            )
        } ?: moveToMainPage()
    }

    private fun moveToStoreMainPage(storeId: Long) {
        // Builds a stack with MainActivity below StoreDetailActivity, so going back from the store
        // detail lands on the main screen with the member card tab selected.
        TaskStackBuilder.create(this).apply {
            val mainIntent = Intent(
                this@WalkThroughActivity,
                MainActivity::class.java
            )
            this@WalkThroughActivity.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            mainIntent.putExtra("KEY_MAIN_SELECT_TAB", R.id.menu_memberscard)
            addNextIntent(mainIntent)
            addNextIntent(StoreDetailActivity.createIntent(storeId, followSuggestVisibility = true))
        }.startActivities()
        // Finishing removes the walkthrough from the stack once the new activities are started.
        finish()
    }

    private fun moveToMainPage() {
        val i = Intent(this, MainActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.putExtra(
            "KeyNotificationTimestamp",
            System.currentTimeMillis()
        )
        // The walkthrough finishes right after, so back from the main screen does not return here.
        startActivity(i)
        finish()
    }

    override fun confirmLocationServiceSettings(
        receiver: LocationServiceSettingsResultReceiver,
        reconfirm: Boolean
    ) {
        // Stored first because every outcome below reports to this receiver, whether at once or
        // through later activity callbacks. A second call made before an outcome replaces the
        // earlier receiver without notifying it.
        locationServiceSettingsResultReceiver = receiver
        val locationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(
                LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            )
            .build()
        // On success, the flow moves on to the runtime permission check. A resolvable failure
        // shows the system dialog, whose answer arrives in onActivityResult. Any other failure, or
        // a failure to start that dialog, reports the service as unavailable.
        LocationServices.getSettingsClient(this)
            .checkLocationSettings(locationSettingsRequest)
            .addOnSuccessListener { requestLocationServicePermissions() }
            .addOnFailureListener { e ->
                if (e is ResolvableApiException) {
                    try {
                        startIntentSenderForResult(
                            e.resolution.intentSender,
                            LOCATION_SERVICE_SETTINGS_RESOLUTION_REQUEST_CODE, null, 0, 0, 0, null
                        )
                    } catch (sendIntentException: IntentSender.SendIntentException) {
                        onLocationServiceUnavailable()
                    }
                } else {
                    onLocationServiceUnavailable()
                }
            }
    }

    private fun requestLocationServicePermissions() {
        // If the permission is already granted, success is reported at once; otherwise the answer
        // arrives in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onLocationServiceAvailable()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_SERVICE_SETTINGS_PERMISSIONS_REQUEST_CODE
            )
        }
    }

    private fun onLocationServiceAvailable() {
        locationServiceSettingsResultReceiver?.onLocationServiceAvailable()
        // Cleared so that later callbacks for the same request codes notify nobody.
        locationServiceSettingsResultReceiver = null
    }

    private fun onLocationServiceUnavailable() {
        locationServiceSettingsResultReceiver?.onLocationServiceUnavailable()
        // Cleared as in onLocationServiceAvailable, so each stored receiver hears exactly one
        // outcome.
        locationServiceSettingsResultReceiver = null
    }
}
