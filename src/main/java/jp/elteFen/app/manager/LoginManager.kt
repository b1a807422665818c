/*
 * Holds the app's login state and the steps around login and logout, reading and writing stored
 * user data through SharedPreferencesManager. Two checks exist side by side: isAccountConnected
 * reads the stored account-link flag, while isLogin and hasValidToken only check for a non-empty
 * stored token. Member update and server logout run as Rx requests on an io thread with results on
 * the main thread, and each observer gets this object as its ApiReceiver. Errors lead to
 * restartApplicationDialog, whose confirmation goes through culbEnotecaLogout to
 * restartApplication, which wipes user data and cookies and relaunches the starting activity.
 */
package jp.elteFen.app.manager

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import jp.elteFen.api.handler.kotlin.ApiResponseSingleContentSimpleObserver
import jp.elteFen.api.kotlin.ApiReceiver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.AuthorizeApi
import jp.elteFen.api.repository.kotlin.TreasureDataApi
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.app.MyApplication
import jp.elteFen.app.R
import jp.elteFen.app.ui.MainActivity
import jp.elteFen.contents.domain.ContentSougouUtils
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.core.EAPError
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.net.FirebaseMessagingUtil
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.toolkit.widget.AlertDialogFragment
import jp.elteFen.core.toolkit.widget.AlertDialogFragment.Companion.newInstance
import jp.elteFen.core.ui.EAPBaseActivity
import jp.elteFen.datamodel.Authorize
import jp.elteFen.datamodel.Empty
import jp.elteFen.datamodel.LoggedOut
import jp.elteFen.datamodel.NewsSetting
import jp.elteFen.datamodel.extensions.isLoggedIn
import jp.elteFen.datamodel.extensions.putAppConfigurations
import jp.elteFen.datamodel.extensions.putLogged
import jp.elteFen.webview.WebViewLoginEvent
import jp.elteFen.webview.ui.WebViewTastingLoginEvent
import jp.elteFen.webview.ui.enoteca.EnotecaWebViewActivity

object LoginManager : ApiReceiver {

    override var loading = false

    const val REQUEST_CODE_INTENT_FOR_ENOTECA_LOGIN = 2637

    const val REQUEST_CODE_INTENT_FOR_ENOTECA_NEW_ACCOUNT = 2638

    private const val RESTART_DIALOG_TAG = "restart_application"

    // Callers read these both as properties and as calls, so each call form is a function beside
    // its property, whose getter takes another JVM name.
    @get:JvmName("isAccountConnectedValue")
    val isAccountConnected: Boolean
        get() = SharedPreferencesManager.getInstance().isLoggedIn()

    /**
     * The call form gives the same value as the property; both read preferences on every access,
     * so nothing is cached here.
     */
    fun isAccountConnected(): Boolean = isAccountConnected

    @get:JvmName("activeECParameterValue")
    val activeECParameter: String
        get() = if (isAccountConnected) {
            SharedPreferencesManager.getInstance().enotecaMasterMemberCode!!
        } else {
            SharedPreferencesManager.getInstance().enotecaGestCode!!
        }

    @get:JvmName("loginECParameterValue")
    val loginECParameter: String
        get() = if (isAccountConnected) "1" else "0"

    fun getActiveECParameter(): String = activeECParameter

    fun getLoginECParameter(): String = loginECParameter

    fun setAccountConnectedUri(uri: Uri) {
        setAccountConnected(
                uri.getQueryParameter(ResourceUtils.getString(R.string.enoteca_web_access_token)),
                uri.getQueryParameter(ResourceUtils.getString(R.string.enoteca_web_refresh_token)),
                uri.getQueryParameter(ResourceUtils.getString(R.string.enoteca_web_master_member_code))
        )
    }

    /**
     * Null arguments are stored as empty strings, so putLogged always receives three strings; the
     * GA login event goes out after the write.
     */
    fun setAccountConnected(accessToken: String?, refreshToken: String?, masterMemberCode: String?) {

        with(SharedPreferencesManager.getInstance()) {
            putLogged(
                    accessToken = accessToken ?: "",
                    refreshToken = refreshToken ?: "",
                    masterMemberCode = masterMemberCode ?: ""
            )
        }

        sendLoginEvent()
    }
    /**
     * This ensures all the login part of the app will not start for users with no token
     */
    @get:JvmName("isLoginValue")
    val isLogin: Boolean
        get() {
            // Depends only on the stored token, not on isAccountConnected, so a user with a token
            // but no connected account still counts as logged in here.
            return hasValidToken
        }

    fun isLogin(): Boolean = isLogin

    fun hasValidToken(): Boolean = hasValidToken

    @get:JvmName("hasValidTokenValue")
    val hasValidToken: Boolean
        get() {
            val token = SharedPreferencesManager.getInstance().token
            // Any non-empty token counts; its content and expiry are not checked.
            return token.isNotEmpty()
        }

    fun needSendInstallEvent(): Boolean = !hasValidToken

    fun sendLoginEvent() {

        MyApplication.getGAManager().sendLoginEvent()
    }

    fun sendLogoutEvent() {

        AdjustManager.logoutEvent()
        MyApplication.getGAManager().sendLogoutEvent()
    }

    /**
     * Without baseActivity, the activity and fragment manager come from the fragment; a detached
     * fragment cannot host the dialog, so the app restarts at once instead.
     */
    fun restartApplicationDialog(message: String?, fragment: Fragment?, baseActivity: EAPBaseActivity? = null) {

        val activity: Activity?
        val fragmentManager: FragmentManager?
        if (baseActivity == null) {
            activity = fragment?.activity
            fragmentManager = fragment?.fragmentManager

            // Reads as activity == null || (fragment != null && !fragment.isAdded); with a null
            // activity the let does nothing, so the method simply returns.
            if (activity == null || fragment != null && !fragment.isAdded) {
                activity?.let { restartApplication(it) }
                return
            }
        } else {
            activity = baseActivity
            fragmentManager = baseActivity.supportFragmentManager
        }
        // One restart dialog at a time: shown at once under its tag, a second invalid token answer finds it.
        if (fragmentManager?.findFragmentByTag(RESTART_DIALOG_TAG) != null) return

        val dialogFragment = newInstance(
                null,
                message ?: ResourceUtils.getString(R.string.error_invalid_token),
                null,
                null,
                object : AlertDialogFragment.DialogListener {
                    override fun onPositiveButtonClick() {
                        // Confirming starts the server logout, which ends in a restart.
                        culbEnotecaLogout(activity, fragment)
                    }

                    override fun onNegativeButtonClick() {

                    }
                }
        )
        // Not cancelable, so back presses and outside taps cannot dismiss it.
        dialogFragment.isCancelable = false
        dialogFragment.showNow(fragmentManager!!, RESTART_DIALOG_TAG)
    }

    /**
     * Logout events and the new Karte visitor id go out first, then stored user info, the GA user
     * code and web cookies are cleared, and last the current activity finishes and the starting
     * activity launches with CLEAR_TOP.
     */
    fun restartApplication(activity: Activity) {

        sendLogoutEvent()
        KarteManager.sendLogout()
        AdjustManager.loginEvent()
        SharedPreferencesManager.getInstance().removeUserInfo()
        EAPBaseApplication.getGAManager().clearUserCode()

        CookieManager.getInstance().removeAllCookies(null)
        // flush writes the cookie removal to persistent storage so it holds after the restart.
        CookieManager.getInstance().flush()

        val intent = Intent(activity, EAPBaseApplication.getInstance().startingActivity)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.finish()
        activity.startActivity(intent)
    }

    /**
     * On success the returned account is saved, the device registered, Treasure Data sent and a
     * tasting login event posted before the host activity reacts; on error the restart dialog
     * shows the server's message.
     */
    fun culbEnotecaMemberUpdate(fragment: Fragment?) {

        ApiServiceFactory.createServiceFor(AuthorizeApi::class.java).culbEnotecaMemberUpdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiResponseSingleContentSimpleObserver<Authorize, ApiResponse<Authorize>>(this) {
                    override fun onRequestSuccess(content: Authorize) {

                        saveAccount(content, content.appNewsConfigurations.news)
                        DeviceRegisterManager.register()
                        sendTreasureData()

                        with(RxEventBus) {
                            post(WebViewTastingLoginEvent())
                        }

                        // The host is reached through the fragment: a null fragment matches
                        // neither branch, and requireActivity throws if the fragment is no longer
                        // attached when the answer arrives.
                        with(fragment?.requireActivity()) {
                            when (this) {
                                is EnotecaWebViewActivity -> {
                                    with(RxEventBus) {
                                        post(WebViewLoginEvent())
                                    }
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                }
                                is MainActivity -> {
                                    setToolbarMenuState()
                                    updateForYouPage()
                                }
                            }
                        }
                    }

                    override fun onRequestError(error: EAPError) {

                        restartApplicationDialog(error.message, fragment)
                    }
                })
    }

    /**
     * Success restarts at once; failure also ends in a restart, either directly for a detached
     * fragment or after the user confirms an error dialog.
     */
    private fun culbEnotecaLogout(activity: Activity, fragment: Fragment?) {

        ApiServiceFactory.createServiceFor(AuthorizeApi::class.java).culbEnotecaLogout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiResponseSingleContentSimpleObserver<LoggedOut, ApiResponse<LoggedOut>>(this) {
                    override fun onRequestSuccess(content: LoggedOut) {

                        restartApplication(activity)
                    }

                    override fun onRequestError(error: EAPError) {

                        // Prefers the fragment's manager, then the activity's when it is an
                        // EAPBaseActivity.
                        val fragmentManager: FragmentManager? = fragment?.fragmentManager
                                ?: (activity as? EAPBaseActivity)?.supportFragmentManager
                        if (fragment != null && !fragment.isAdded()) {
                            restartApplication(activity)
                            return
                        }

                        val dialogFragment = newInstance(
                                null,
                                ResourceUtils.getString(R.string.error_logout),
                                null,
                                null,
                                object : AlertDialogFragment.DialogListener {
                                    override fun onPositiveButtonClick() {

                                        restartApplication(activity)
                                    }

                                    override fun onNegativeButtonClick() {

                                    }
                                }
                        )
                        dialogFragment.isCancelable = false
                        // No tag lookup guards this dialog as it does the restart dialog, so each
                        // failed logout shows its own.
                        dialogFragment.show(fragmentManager!!, dialogFragment.tag)
                    }
                })
    }

    /**
     * Fire-and-forget report; success needs no action.
     */
    fun sendTreasureData() {

        ApiServiceFactory.createServiceFor(TreasureDataApi::class.java).sendTreasureData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiResponseSingleContentSimpleObserver<Empty, ApiResponse<Empty>>(this) {
                    override fun onRequestSuccess(content: Empty) {

                    }
                })
    }

    @Throws(IOException::class)
    fun fireBaseTokenSingle(): Single<String> {
        // A null token source becomes an IOException at call time instead of a null Single,
        // matching @Throws for Java callers.
        return FirebaseMessagingUtil.tokenSingle
                ?: throw IOException("FCM token not available")
    }

    /**
     * Returns false only when encoding fails, and then stores nothing; otherwise it stores user
     * info and tab configuration and identifies the member to Karte.
     */
    fun saveAccount(authorize: Authorize, newsSetting: NewsSetting): Boolean {

        val token: String
        try {
            token = URLEncoder.encode(authorize.token, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            EAPLogger.w(e)
            return false
        }

        // Must run before putUserInfo stores these same values; afterwards the check would compare
        // against the new user's own data.
        val isNewUser = !SharedPreferencesManager.getInstance().hasUserInfo(token, authorize.code, authorize.pin)

        SharedPreferencesManager.getInstance().putUserInfo(token, authorize.code, authorize.pin, authorize.memberCode)

        // Tabs are built from the server's news setting with the sougou and myshop tabs appended.
        val appConfigurations = ContentSougouUtils.appendSougouAndMyshopTabs(newsSetting)

        SharedPreferencesManager.getInstance().putAppConfigurations(appConfigurations)

        KarteManager.sendIdentify(authorize.memberCode)

        // Only a user whose data was not already stored gets the GA code dimension and the
        // new-user event, so repeat logins send neither.
        if (isNewUser) {
            MyApplication.getInstance().getCustomizedGAManagerInternally()
                    .setCustomDimensionCode(authorize.code, token)
            MyApplication.getInstance().getCustomizedGAManagerInternally()
                    .sendNewUserEvent()
        }

        return true
    }
}
