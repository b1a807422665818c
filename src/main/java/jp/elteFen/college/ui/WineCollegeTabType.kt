/*
 * Enumerates the four wine college tabs. Each tab bundles string resource ids for its title, link
 * host, URL scheme and page URL, together with a numeric tabId and the screen name passed to
 * NoteWebViewFragment.
 */
package jp.elteFen.college.ui

import androidx.annotation.StringRes

import jp.enoteca.online.R

enum class WineCollegeTabType(
    @StringRes val titleId: Int,
    val tabId: Int,
    @StringRes val linkUriId: Int,
    @StringRes val webViewUriId: Int,
    @StringRes val urlResourceId: Int,
    val screen: String,
) {
    ALL(
        titleId = R.string.wine_college_title,
        tabId = 1,
        linkUriId = R.string.app_host_wine_college,
        webViewUriId = R.string.enoteca_url_scheme_wine_college,
        urlResourceId = R.string.wine_college_all_url,
        screen = "WineCollege"),
    BASIC(
        titleId = R.string.wine_college_basic_title,
        tabId = 2,
        linkUriId = R.string.app_host_wine_college_basic,
        webViewUriId = R.string.enoteca_url_scheme_wine_college_basic,
        urlResourceId = R.string.wine_college_basic_url,
        screen = "WineCollege_basic"),
    AREA(
        titleId = R.string.wine_college_area_title,
        tabId = 3,
        linkUriId = R.string.app_host_wine_college_area,
        webViewUriId = R.string.enoteca_url_scheme_wine_college_area,
        urlResourceId = R.string.wine_college_producing_area_url,
        screen = "WineCollege_area"),
    QUIZ(
        titleId = R.string.wine_college_quiz_title,
        tabId = 4,
        linkUriId = R.string.app_host_wine_college_quiz,
        webViewUriId = R.string.enoteca_url_scheme_wine_college_quiz,
        urlResourceId = R.string.wine_college_quiz_url,
        screen = "WineCollege_quiz");

    companion object {
        /**
         * Returns null for an unknown id, for example of(5), while WineCollegeSelectModel.type()
         * falls back to ALL.
         */
        fun of(typeValue: Int): WineCollegeTabType? {
            return values().find { it.tabId == typeValue}
        }
    }
}
