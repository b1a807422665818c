/*
 * Adds typed storage helpers to SharedPreferencesManager. DataModel objects are written as Moshi
 * JSON strings and read back with the adapter for a given class, under fixed PrefsKey keys. Login,
 * selected tab and review timestamp use plain values.
 */
package jp.elteFen.datamodel.extensions

import java.util.Calendar
import java.util.Date

import jp.elteFen.core.data.DataModel
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.sp.PrefsKey
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.datamodel.Membership
import jp.elteFen.datamodel.MoshiHolder
import jp.elteFen.datamodel.NewsSetting
import jp.elteFen.item.ui.container.ItemTabType

fun SharedPreferencesManager.put(key: PrefsKey, data: DataModel) {
    put(key, data.toJson(), true)
}

/**
 * Returns null both when nothing is stored under the key and when the stored JSON fails to parse,
 * so a corrupt entry reads as absent rather than throwing.
 */
@Suppress("UNCHECKED_CAST")
fun <D : DataModel> SharedPreferencesManager.get(key: PrefsKey, clazz: Class<D>): D? {
    val data = get(key, null as String?, true)
    if (data == null) return null as D?
    return try {
        MoshiHolder.moshi.adapter(clazz).fromJson(data)
    } catch (ex: Exception) {
        null as D?
    }
}

fun SharedPreferencesManager.putMember(member: Membership.Member) {
    put(PrefsKey.PREFS_MEMBERSHIP_MEMBER, member)
}

fun SharedPreferencesManager.getMember(): Membership.Member? {
    return get(PrefsKey.PREFS_MEMBERSHIP_MEMBER, Membership.Member::class.java)
}

fun SharedPreferencesManager.putAppConfigurations(newsSetting: NewsSetting) {
    put(PrefsKey.PREFS_APP_CONFIGURATIONS, newsSetting)
}

fun SharedPreferencesManager.getAppConfigurations(): NewsSetting? {
    return get(PrefsKey.PREFS_APP_CONFIGURATIONS, NewsSetting::class.java)
}

fun SharedPreferencesManager.putLoggedIn(loggedIn: Boolean) {
    put(PrefsKey.PREFS_USER_LOGGED_IN, loggedIn)
}

fun SharedPreferencesManager.isLoggedIn(): Boolean {
    return get(PrefsKey.PREFS_USER_LOGGED_IN, false)
}

/**
 * Writes the three strings first and only then calls putLoggedIn(true), so the logged-in flag is
 * set after they are stored.
 */
fun SharedPreferencesManager.putLogged(accessToken: String, refreshToken: String, masterMemberCode: String) {
    put(PrefsKey.PREFS_ENOTECA_USER_ACCESS_TOKEN, accessToken, true)
    put(PrefsKey.PREFS_ENOTECA_USER_REFRESH_TOKEN, refreshToken, true)
    put(PrefsKey.PREFS_ENOTECA_USER_MASTER_MEMBER_CODE, masterMemberCode, true)
    putLoggedIn(true)
}

fun SharedPreferencesManager.putSelectedShoppingTab(type: ItemTabType) {
    put(PrefsKey.PREFS_ENOTECA_SHOPPING_LAST_SELECTED_TAB, type.typeValue)
}

fun SharedPreferencesManager.getSelectedShoppingTab(): ItemTabType? {
    // -1 is the default when no tab was saved; whatever ItemTabType.of returns for it is the
    // result.
    val selected = get(PrefsKey.PREFS_ENOTECA_SHOPPING_LAST_SELECTED_TAB, -1)
    return ItemTabType.of(selected)
}

fun SharedPreferencesManager.setShowReviewTimestamp() {
    // Stores the current time in epoch milliseconds, the unit isShowReviewDialog compares against.
    put(PrefsKey.PREFS_REVIEW_TIMESTAMP, Date().time)
}

/**
 * True only if the stored timestamp is 90 or more days before now; the Long.MAX_VALUE default
 * makes it true when none is stored.
 */
fun SharedPreferencesManager.isShowReviewDialog(): Boolean {
    val cal = Calendar.getInstance()
    cal.time = Date()
    // Example: the cutoff is now minus 90 calendar days, so a timestamp stored 91 days ago is at
    // or before it and the dialog shows, while one from 10 days ago does not.
    cal.add(Calendar.DATE, -90)
    val date90DaysAgo = cal.time
    val stored = get(PrefsKey.PREFS_REVIEW_TIMESTAMP, Long.MAX_VALUE)
    EAPLogger.d("isShowReviewDialog:${date90DaysAgo.time}:$stored")
    return stored == Long.MAX_VALUE || stored <= date90DaysAgo.time
}
