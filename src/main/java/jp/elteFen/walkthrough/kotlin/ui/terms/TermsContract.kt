/*
 * Defines the contract for the walkthrough terms page: the view loads the terms and reports a
 * LoadingState, and the presenter reacts to resume, page start, finished loads and the next
 * action.
 */
package jp.elteFen.walkthrough.kotlin.ui.terms

import jp.elteFen.api.kotlin.ApiSingleReceiver
import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.walkthrough.kotlin.ui.WalkThroughPageViewInterface

object TermsContract {
    /**
     * NOT_LOADED also covers a load that is still in progress.
     */
    enum class LoadingState {
        NOT_LOADED, FAILURE, SUCCESS
    }

    interface View : EnotecaApiErrorReceiver, WalkThroughPageViewInterface, ViewInterface<View, Presenter> {
        fun loadTerms()
        fun showErrorLayout(show: Boolean)
        val termsLoadingState: LoadingState
    }

    interface Presenter : PresenterInterface<View, Presenter>, ApiSingleReceiver {
        fun onResume()
        fun onTermsLoaded()
        fun onClickNext()
        fun onPageStart()
    }
}
