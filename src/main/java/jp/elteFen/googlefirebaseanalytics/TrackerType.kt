/*
 * Names the analytics backend a tracker reports as its kind.
 */
package jp.elteFen.googlefirebaseanalytics

enum class TrackerType {

    GOOGLE_ANALYTICS,
    FIREBASE_ANALYTICS
}
