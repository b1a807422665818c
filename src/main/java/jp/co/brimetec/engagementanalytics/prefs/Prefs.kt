package jp.co.brimetec.engagementanalytics.prefs

/**
 * Values EngagementAnalytics keeps across launches.
 */
interface Prefs {
    /** true once the install event has been sent */
    var isInstalled: Boolean
}
