/*
 * Receives the count from a cart request; the value may be null.
 */
package jp.elteFen.app.manager

interface CartCountReceiver {
    fun onUnreadCount(unreadCount: Int?)
}
