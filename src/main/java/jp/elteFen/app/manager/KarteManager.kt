/*
 * Forwards analytics and in-app messaging calls to the Karte SDK, mostly one SDK call per method:
 * screen views, user identify, location tracking, visitor id renewal, popup suppression and web
 * view user sync. Event names and payload keys come from string resources through ResourceUtils,
 * so the keys sent live in resources rather than in code. sendIdentify reads LoginManager's login
 * state each time it runs.
 */
package jp.elteFen.app.manager

import android.webkit.WebView

import io.karte.android.KarteApp
import io.karte.android.core.usersync.UserSync
import io.karte.android.inappmessaging.InAppMessaging
import io.karte.android.tracking.Tracker

import jp.elteFen.app.R
import jp.elteFen.core.toolkit.str.ResourceUtils

import org.json.JSONArray
import org.json.JSONObject

object KarteManager {

    enum class MemberType (val memberTypeNumber : Int){

        MEMBER(1),
        GUEST(2)
    }

    fun sendView(screenName: String, screenNameJa: String){

        Tracker.view(screenName = screenName, screenNameJa = screenNameJa)
    }

    fun sendIdentify(memberCode: String){

        // The member type is read at call time: a connected account sends 1 (MEMBER) and any other
        // state sends 2 (GUEST), as a number under the resource-defined label.
        val memberType: MemberType = if (LoginManager.isAccountConnected) { MemberType.MEMBER } else MemberType.GUEST
        val appUserMap = JSONObject().apply {
            put(ResourceUtils.getString(R.string.karte_identify_member_type_label), memberType.memberTypeNumber)
        }

        Tracker.identify(memberCode, appUserMap)
    }

    fun sendCurrentLocation(longitude: Double, latitude: Double){

        val jsonObject = JSONObject().also {
            it.put(ResourceUtils.getString(R.string.karte_latlng_label), JSONArray().apply {
                // The array holds longitude first and latitude second, e.g. [139.7, 35.6], so
                // receivers must read it in that order.
                put(longitude)
                put(latitude)
            })
        }
        Tracker.track(ResourceUtils.getString(R.string.karte_location_label), jsonObject)
    }

    fun sendLogout(){

        KarteApp.renewVisitorId()
    }

    fun kartePopupUnSuppress(){

        InAppMessaging.unsuppress()
    }

    fun kartePopupSuppress(){

        InAppMessaging.suppress()
    }

    fun verifyWebViewTracking(webview: WebView){

        UserSync.setUserSyncScript(webview)
    }
}
