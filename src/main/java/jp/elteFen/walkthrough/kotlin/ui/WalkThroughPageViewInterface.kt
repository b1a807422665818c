/*
 * View operations a walk-through page offers to its presenter.
 */
package jp.elteFen.walkthrough.kotlin.ui

interface WalkThroughPageViewInterface {
    val coordinator: WalkThroughCoordinator?
    fun updateViews()
    fun showProgress(show: Boolean)
}
