/*
 * Sets up the Adjust SDK at app start with a KARTE visitor id as a session partner parameter,
 * tracks an event on login and removes that parameter on logout.
 */
package jp.elteFen.app.manager

import android.app.Application

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent

import io.karte.android.KarteApp

import jp.elteFen.app.R
import jp.elteFen.core.toolkit.str.ResourceUtils

internal object AdjustManager {

    val KARTE_PARAMETER_NAME = "visitor_id"

    /**
     * AdjustのSDK初期化
     */
    fun initAdjust(app: Application) {
        val verifyToken = ResourceUtils.getString(R.string.app_adjust_token)
        // Always uses the production environment, whatever the build type.
        val config = AdjustConfig(app, verifyToken, AdjustConfig.ENVIRONMENT_PRODUCTION)
        Adjust.onCreate(config)

        // Added after onCreate so sessions carry the visitor id under visitor_id until logoutEvent
        // removes it.
        Adjust.addSessionPartnerParameter(KARTE_PARAMETER_NAME, KarteApp.getVisitorId())

        app.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    /**
     * アプリログイン時のイベント呼び出し
     */
    fun loginEvent() {
        Adjust.trackEvent(AdjustEvent("6xqgmw"))
    }

    /**
     * アプリログアウト時のイベント呼び出し
     */
    fun logoutEvent() {
        // Only removes the partner parameter; no event is tracked on logout.
        Adjust.removeSessionPartnerParameter(KARTE_PARAMETER_NAME)
    }
}
