/*
 * Fetches app settings from the API in the background, saves the account and news settings they
 * contain, and serves news tab settings read back from shared preferences. update() builds a fresh
 * Maybe that calls the API only when loading is false and LoginManager reports a valid token. A
 * success goes through the two updateAppConfigurations steps, which save the account and post the
 * reloaded news setting to the event bus on the main thread when it differs from the stored one.
 */
package jp.elteFen.app.manager

import android.os.Handler
import android.os.Looper

import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

import jp.elteFen.api.handler.kotlin.ApiResponseSingleContentSimpleObserver
import jp.elteFen.api.kotlin.ApiReceiver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.AppConfigurationsApi
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.contents.ContentListTabInterface
import jp.elteFen.contents.ContentsConfigurations
import jp.elteFen.contents.domain.ContentSougouUtils
import jp.elteFen.core.EAPError
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.datamodel.AppConfigurations
import jp.elteFen.datamodel.AppNewsConfiguration
import jp.elteFen.datamodel.Authorize
import jp.elteFen.datamodel.NewsSetting
import jp.elteFen.datamodel.extensions.getAppConfigurations

/**
 * アプリ設定情報API結果格納マネージャ.
 */
object AppConfigurationsManager : ApiReceiver {

    /**
     * APIリクエスト中かの判定.
     */
    override var loading: Boolean = false

    /**
     * デフォルトのニュース設定.
     */
    private val DEFAULT_NEWS_SETTING: NewsSetting by lazy {
        // Evaluated on first use, which happens only when preferences hold no saved settings.
        ContentsConfigurations.defaultNewsSetting
    }

    /**
     * アプリ設定情報APIをリクエストする.
     */
    fun update() {
        // Errors become completion and the result is discarded, so callers get no feedback; each
        // call gets a new Maybe from the getter.
        maybe.onErrorComplete().subscribe()
    }

    /**
     * ニューストップ設定情報を取得する.
     *
     * @param position タブ位置
     * @return タブの設定情報一覧
     */
    fun getNewsTabSetting(position: Int): List<ContentListTabInterface> {
        val newsSetting = loadNewsSetting()
        // Positions outside the bottomItems range give an empty list; e.g. with three bottom
        // items, positions 0 to 2 return a list and 3 or -1 return emptyList().
        return if (position in 0 until newsSetting.bottomItems.size) {
            newsSetting.contentSettings[position]
        } else {
            emptyList()
        }
    }

    /**
     * SharedPreferencesからニュース設定を取得する.
     *
     * @return ニュース設定
     */
    private fun loadNewsSetting(): NewsSetting {
        // Falls back to the default when nothing has been saved yet.
        return SharedPreferencesManager.getInstance().getAppConfigurations() ?: DEFAULT_NEWS_SETTING
    }

    /**
     * アプリ設定情報をバックグラウンドで取得.
     */
    private val maybe: Maybe<AppConfigurations>
        get() = Maybe.create { emitter ->
            if (!loading && LoginManager.hasValidToken()) {
                // The observer is given this manager as its ApiReceiver; when the condition fails,
                // the Maybe completes empty without any request.
                ApiServiceFactory.createServiceFor(AppConfigurationsApi::class.java)
                        .get()
                        .subscribeOn(Schedulers.io())
                        .subscribe(object : ApiResponseSingleContentSimpleObserver<AppConfigurations, ApiResponse<AppConfigurations>>(this) {
                            override fun onRequestSuccess(content: AppConfigurations) {
                                // Saves before emitting, so a subscriber sees the stored settings
                                // already updated.
                                updateAppConfigurations(content)
                                emitter.onSuccess(content)
                            }

                            override fun onRequestError(error: EAPError) {
                                EAPLogger.d("アプリ設定情報の取得に失敗: ${error.message}")
                                // A failure is logged and completes the Maybe empty instead of
                                // signalling an error.
                                emitter.onComplete()
                            }
                        })
            } else {
                emitter.onComplete()
            }
        }

    /**
     * Converts the response into an Authorize record and a news setting with the tabs from
     * appendSougouAndMyshopTabs added, so those tabs are part of what is compared and saved.
     */
    internal fun updateAppConfigurations(appConfigurations: AppConfigurations) {
        val authorize = Authorize(appConfigurations.token,
                appConfigurations.code,
                appConfigurations.pin,
                appConfigurations.memberCode,
                AppNewsConfiguration(appConfigurations.news))
        updateAppConfigurations(authorize, ContentSougouUtils.appendSougouAndMyshopTabs(appConfigurations.news))
    }

    /**
     * アプリ設定情報を保存する.
     *
     * @param authorize     認証情報
     * @param newsSetting   ニュース設定
     */
    private fun updateAppConfigurations(authorize: Authorize, newsSetting: NewsSetting) {
        // Computed before the early return and saveAccount, so it compares against the setting
        // stored before this update.
        val newsChanged = isModifiedNewsSetting(newsSetting)

        // コードが設定されていなければ利用できない
        if (authorize.code == "") return

        LoginManager.saveAccount(authorize, newsSetting)

        if (newsChanged) {
            // Posts the setting reloaded from preferences, not the newsSetting argument.
            publishChangeEvent(loadNewsSetting())
        }
    }

    /**
     * 設定されたニュース設定が前回取得したものと差異があるか確認する.
     *
     * @param newNewsSetting    今回取得したニュース設定
     * @return 前回取得データと差があるか
     */
    private fun isModifiedNewsSetting(newNewsSetting: NewsSetting): Boolean {
        return isModified(loadNewsSetting(), newNewsSetting)
    }

    /**
     * 対象となる2つの値について差異を比較する.
     *
     * @param oldValue  比較元データ
     * @param newValue  比較対象データ
     * @return 差異があるか？
     */
    private fun <T> isModified(oldValue: T, newValue: T): Boolean {
        // Compares with equals(), so separate instances with equal content count as unchanged.
        return oldValue != newValue
    }

    /**
     * 更新イベント発行.
     */
    private fun publishChangeEvent(data: Any) {
        // The API result is not observed on the main thread, so posting through the main looper
        // keeps bus delivery on the main thread.
        Handler(Looper.getMainLooper()).post { RxEventBus.post(data) }
    }

}
