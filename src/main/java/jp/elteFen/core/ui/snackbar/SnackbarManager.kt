/*
 * Process-wide singleton that keeps at most one Snackbar on screen. A request made while one is
 * showing goes into a single pending slot, which the dismiss callback then shows. Views and action
 * listeners are held through weak references, so requests whose view was collected are dropped.
 */
package jp.elteFen.core.ui.snackbar

import android.view.View

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

import java.lang.ref.WeakReference

class SnackbarManager private constructor() {

    companion object {

        private var instance: SnackbarManager? = null

        /**
         * Creates the instance on the first call; every later call returns that same object.
         */
        fun getInstance(): SnackbarManager {
            if (instance == null) {
                instance = SnackbarManager()
            }
            return instance as SnackbarManager
        }
    }

    class Action(val actionLabel: String, onClickListener: View.OnClickListener) {

        /**
         * Held weakly so the manager does not keep the listener alive. If it has been collected by
         * show time, the action button is simply left off.
         */
        val weakOnClickListener = WeakReference(onClickListener)
    }

    private class SnackbarPart(view: View?, val message: String?, val length: Int, val action: Action?) {

        val weakView = WeakReference(view)
    }

    /**
     * Non-null while a Snackbar is on screen. `showImpl` checks it to decide whether to queue a
     * request.
     */
    private var currentSnackbar: WeakReference<Snackbar>? = null
    private var nextSnackbar: SnackbarPart? = null

    fun show(view: View?, message: String?) {
        showImpl(SnackbarPart(view, message, Snackbar.LENGTH_LONG, null))
    }

    fun show(view: View?, message: String?, length: Int) {
        showImpl(SnackbarPart(view, message, length, null))
    }

    fun show(view: View, messageResId: Int, length: Int) {
        showImpl(SnackbarPart(view, view.context.getString(messageResId), length, null))
    }

    fun show(view: View?, message: String?, action: Action?) {
        showImpl(SnackbarPart(view, message, Snackbar.LENGTH_LONG, action))
    }

    fun show(view: View?, message: String?, length: Int, action: Action?) {
        showImpl(SnackbarPart(view, message, length, action))
    }

    fun show(view: View, messageResId: Int, length: Int, action: Action?) {
        showImpl(SnackbarPart(view, view.context.getString(messageResId), length, action))
    }

    fun dismiss() {
        // The pending request is cleared first, so the `onDismissed` callback triggered by
        // `dismiss` finds nothing to show next.
        nextSnackbar = null

        if (currentSnackbar?.get() != null) {
            currentSnackbar!!.get()!!.dismiss()
        }
    }

    private fun showImpl(snackbarPart: SnackbarPart) {
        val view = snackbarPart.weakView.get() ?: return

        // a snackbar is still on screen: queue this one until it is dismissed
        if (currentSnackbar?.get() != null) {
            // There is only one slot, so a newer request replaces an older one. If A is showing
            // and B then C are requested, only C appears after A.
            nextSnackbar = snackbarPart
            return
        }

        // Throws if the message is null.
        val snackbar = Snackbar.make(view, snackbarPart.message!!, snackbarPart.length)
        if (snackbarPart.action?.actionLabel != null && snackbarPart.action.weakOnClickListener.get() != null) {
            snackbar.setAction(snackbarPart.action.actionLabel, snackbarPart.action.weakOnClickListener.get())
        }

        snackbar.addCallback(object: BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)

                // `currentSnackbar` is cleared and the field is emptied before `showImpl` runs, so
                // the queued request is shown instead of being re-queued.
                currentSnackbar = null
                val nextSnackbar = nextSnackbar
                this@SnackbarManager.nextSnackbar = null

                if (nextSnackbar != null) {
                    showImpl(nextSnackbar)
                }
            }
        })

        currentSnackbar = WeakReference(snackbar)
        snackbar.show()
    }
}
