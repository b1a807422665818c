/*
 * Event carrying an intent for starting from a notification; it may be null.
 */
package jp.elteFen.app.event

import android.content.Intent

data class StartNotificationEvent(val intent: Intent?)
