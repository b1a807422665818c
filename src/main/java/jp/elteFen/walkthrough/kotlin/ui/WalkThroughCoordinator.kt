/*
 * Callbacks through which walkthrough pages ask the host to move, refresh or finish.
 */
package jp.elteFen.walkthrough.kotlin.ui

import jp.elteFen.walkthrough.kotlin.domain.model.WalkThroughPageConfig

interface WalkThroughCoordinator {
    fun onPageFinished()
    fun onPageFinished(nextPage: WalkThroughPageConfig)
    fun onPageBack()
    fun update()
    fun onFinish()
}
