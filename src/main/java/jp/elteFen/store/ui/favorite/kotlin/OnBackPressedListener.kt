/*
 * Callback contract for passing a back press to an implementing object.
 */
package jp.elteFen.store.ui.favorite.kotlin

interface OnBackPressedListener {
    fun onBackPressed()
}
