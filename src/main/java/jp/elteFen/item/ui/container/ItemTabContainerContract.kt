/*
 * Pairs the item tab container's view and presenter: the presenter tells the view to set itself up
 * and which tab to show, and the view reports each tab the user selects back to it.
 */
package jp.elteFen.item.ui.container

import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface

object ItemTabContainerContract {

    interface View : EnotecaApiErrorReceiver, ViewInterface<View, Presenter> {

        fun setupViews()

        fun setCurrentTab(tabType: ItemTabType)
    }

    interface Presenter : PresenterInterface<View, Presenter> {

        fun onViewCreated()

        fun onTabSelected(tabType: ItemTabType)
    }
}
