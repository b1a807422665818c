/*
 * Base class for walk-through page fragments that reach their host activity as a coordinator. The
 * coordinator is exposed only while the fragment is visible, so coordinator calls made from a
 * hidden page do nothing. updateViews forwards to that coordinator, and showProgress fades the
 * host activity's shared progress layout in or out.
 */
package jp.elteFen.walkthrough.kotlin.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.core.ui.kotlin.FragmentBase

abstract class WalkThroughFragmentBase<V : ViewInterface<V, P>, P : PresenterInterface<V, P>, B : ViewDataBinding>
    : FragmentBase<V, P, B>(), WalkThroughPageViewInterface, WalkThroughPage {

    companion object {
        private const val PROGRESS_ANIMATION_MILLIS = 400L
    }

    override var buttonEnable: Boolean = true

    /**
     * Resolves to the activity only while the fragment is visible; a hidden page, or a host that
     * is not a WalkThroughCoordinator, yields null.
     */
    override val coordinator: WalkThroughCoordinator?
        get() {
            val coordinator: FragmentActivity? = if (isVisible) {
                requireActivity()
            } else {
                null
            }
            return coordinator as? WalkThroughCoordinator
        }

    override fun updateViews() {
        coordinator?.update()
    }

    override fun showProgress(show: Boolean) {
        if (!isVisible) return
        val activity = requireActivity() as? WalkThroughActivity ?: return
        val progressLayout = activity.progressLayout

        if (show) {
            progressLayout.visibility = View.VISIBLE
            // Starting from alpha 0 makes each show fade in over the 400 ms, even if an earlier
            // hide left the layout partly transparent.
            progressLayout.alpha = 0.0f
            progressLayout.animate().alpha(1.0f).setDuration(PROGRESS_ANIMATION_MILLIS).start()
        } else {
            // The layout becomes GONE only in the end action, once the 400 ms fade-out has
            // finished.
            progressLayout.animate().alpha(0.0f).setDuration(PROGRESS_ANIMATION_MILLIS).withEndAction {
                progressLayout.visibility = View.GONE
            }.start()
        }
    }

    override fun onPageBack() {}
}
