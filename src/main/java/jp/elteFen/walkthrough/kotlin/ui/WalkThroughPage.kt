/*
 * Page hooks and button state each walk-through page implements.
 */
package jp.elteFen.walkthrough.kotlin.ui

interface WalkThroughPage {
    val coordinator: WalkThroughCoordinator?
    var buttonEnable: Boolean
    fun onPageStart()
    fun onNextPage()
    fun onPageBack()
}
