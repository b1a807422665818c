/*
 * Runs the restore screen: a click validates the view's input, sends it through RestoreApi on the
 * io scheduler and handles the reply on the main thread. A successful reply rewrites the stored
 * app configurations and user info, resets the device registration, updates the analytics code,
 * and only then hands the result to the view. Invalid-parameter API errors show a restore failure
 * message, and other errors go to the base observer's handling. In every outcome the progress
 * indicator is hidden at the end.
 */
package jp.elteFen.membership.ui.restore

import java.net.URLEncoder

import jp.elteFen.api.di.kotlin.SchedulerProvider
import jp.elteFen.api.di.kotlin.SchedulerProviderInterface
import jp.elteFen.api.handler.kotlin.ApiResponseSingleContentObserver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.RestoreApi
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.app.MyApplication
import jp.elteFen.contents.domain.ContentSougouUtils
import jp.elteFen.core.EAPError
import jp.elteFen.core.RetryAction
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.core.ui.ApiErrorReceiver
import jp.elteFen.datamodel.Restore
import jp.elteFen.datamodel.extensions.putAppConfigurations
import jp.enoteca.online.R

class RestorePresenter(override val view: RestoreContract.View,
                       private val schedulers: SchedulerProviderInterface = SchedulerProvider,
                       private val prefs: SharedPreferencesManager = SharedPreferencesManager.getInstance(),
                       private val myApplication: MyApplication = MyApplication.getInstance()
) : RestoreContract.Presenter {

    override var loading = false
    /**
     * The view is cast when the presenter is built, so a view that does not implement
     * ApiErrorReceiver makes construction throw ClassCastException.
     */
    override val apiErrorReceiver = view as ApiErrorReceiver
    private val service = ApiServiceFactory.createServiceFor(RestoreApi::class.java)

    override fun onViewCreated() {
        view.setupViews()
    }

    override fun onStart() {
        // restored変数にすでに値が入っていたら、値を取り出して表示する
        view.restored?.let { view.showRestored() }
    }

    /**
     * Only valid input reaches the API. Invalid input shows the validation error and makes no
     * request.
     */
    override fun onClickRestore() {
        if (view.restore.isValid()) {
            restore(view.restore.toParameters())
        } else {
            view.showValidationError()
        }
    }

    private fun restore(parameters: RestoreApi.RestoreParameters) {
        if (loading) return
        view.showProgress(true)
        // subscribeOn puts the network call on io, and observeOn delivers the callbacks on the
        // main thread, so the view calls below run on the UI thread.
        service.restore(parameters)
                .observeOn(schedulers.mainThread())
                .subscribeOn(schedulers.io())
                .subscribe(object : ApiResponseSingleContentObserver<Restore, ApiResponse<Restore>>(this) {
                    // A retry rebuilds the request from the captured parameters, not from whatever
                    // the view holds at retry time.
                    override fun onRetryAction(): RetryAction = RetryAction { restore(parameters) }

                    // Saving comes first so the preferences already hold the new account when the
                    // screen shows it. The progress indicator is hidden last.
                    override fun onRequestSuccess(content: Restore) {
                        save(content)
                        view.restored = content
                        view.showRestored()
                        view.showProgress(false)
                    }

                    override fun onRequestError(error: EAPError) {
                        // 再取得失敗
                        if (error is EAPError.ApiError && error.id == EAPError.ApiErrorId.INVALID_PARAMETERS) {
                            // The server's message wins. The resource string is used only when the
                            // error carries no message.
                            val message = error.message ?: MyApplication.getInstance().getString(R.string.restore_failed_message)
                            view.showRestoreFailedError(message)
                        } else {
                            super.onRequestError(error)
                        }
                        // This runs after both branches, so the progress indicator is hidden for
                        // every error kind.
                        view.showProgress(false)
                    }
                })
    }

    /**
     * The retry action is ignored here: the user gets only an alert, with no retry offered.
     */
    override fun showErrorMessage(message: String, retry: RetryAction?) {
        view.showAlert(message)
    }

    // 再取得した会員情報から、設定の更新を行う
    private fun save(restore: Restore) {
        // ニュースタブとソウゴウアプリタブ、マイショップタブを表示するよう、appConfigurationsをここで設定しておく
        val setting = ContentSougouUtils.appendSougouAndMyshopTabs(restore.appConfigurations.news)
        prefs.putAppConfigurations(setting)
        // ユーザー情報関連を削除
        prefs.removeMembership()
        // The restored member's token, code and PIN replace the stored ones (stored URL-encoded,
        // as LoginManager.saveAccount does), so later calls and the device registration use them.
        prefs.putUserInfo(URLEncoder.encode(restore.token, "UTF-8"), restore.code, restore.pin, restore.appConfigurations.memberCode)
        myApplication.resetFBUserDevice()
        // This is encoded the same way as the token passed to putUserInfo, so analytics gets the
        // same form as the stored value.
        val token = URLEncoder.encode(restore.token, "UTF-8")
        myApplication.customizedGAManagerInternally.setCustomDimensionCode(restore.code, token)
    }
}
