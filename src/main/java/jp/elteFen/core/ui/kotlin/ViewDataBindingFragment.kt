/*
 * Base fragment that inflates a data-binding layout from `viewResourceId` and, by default, keeps
 * the binding across view destruction. When the binding is kept, a later `onCreateView` returns
 * the same root view and sets `isViewRestored`. While resumed, it brackets the fragment with
 * `startFragment`/`pauseFragment` calls on an `EAPBaseActivity` host. It also offers keyboard
 * hiding and snackbar display.
 */
package jp.elteFen.core.ui.kotlin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import jp.elteFen.core.R
import jp.elteFen.core.ui.EAPBaseActivity
import jp.elteFen.core.ui.snackbar.SnackbarManager

/**
 * This base fragment attempts to simplify working with view data binding.
 */
abstract class ViewDataBindingFragment<B: ViewDataBinding> : Fragment() {

    private var _binding: B? = null
    /**
     * Throws if read before the first `onCreateView`, or after `onDestroyView` when `keepsBinding`
     * is false.
     */
    val binding: B get() = _binding!!

    // true when onCreateView reused a binding kept from an earlier view
    protected var isViewRestored: Boolean = false
        private set

    protected val isBinding: Boolean get() = _binding != null

    /**
     * Works only while the root view is attached to a `ViewGroup` parent; otherwise the cast
     * fails.
     */
    protected val container: ViewGroup get() = (binding.root.parent as ViewGroup)

    /**
     * When true, `onDestroyView` leaves `_binding` set, so the next `onCreateView` reuses the old
     * root.
     */
    protected var keepsBinding: Boolean = true

    // when inheriting from this, just need to override super implementing this method.
    protected abstract val viewResourceId: Int

    protected fun hideKeyboard(view: View): Boolean {
        // Returns false when the fragment is detached (no context).
        val imm = (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager) ?: return false
        return imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (_binding != null) {
            isViewRestored = true
            return binding.root
        }

        // `attachToParent` is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, viewResourceId, container, false)
        isViewRestored = false
        return binding.root
    }

    override fun onDestroyView() {
        if (!keepsBinding) {
            _binding = null
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The handler is started after `super.onResume` and paused before `super.onPause`, so its
        // calls nest inside the resumed state.
        if (activity is EAPBaseActivity) {
            (activity as EAPBaseActivity).mEAPConcreteHandler.startFragment()
        }
    }

    override fun onPause() {
        if (activity is EAPBaseActivity) {
            (activity as EAPBaseActivity).mEAPConcreteHandler.pauseFragment()
        }
        super.onPause()
    }

    fun showSnackbar(message: String) {
        activity?.run {
            // This `return` leaves `showSnackbar` entirely, so nothing is shown while not visible.
            if (!isVisible) {
                return
            }

            // Needs a view with id `coordinator_layout` in the activity layout to anchor the
            // snackbar.
            SnackbarManager.getInstance()?.show(findViewById(R.id.coordinator_layout), message)
        }
    }
}
