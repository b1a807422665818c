/*
 * Declares a mutable loading flag that all API receivers share.
 */
package jp.elteFen.api.kotlin

interface ApiReceiver {
    var loading: Boolean
}
