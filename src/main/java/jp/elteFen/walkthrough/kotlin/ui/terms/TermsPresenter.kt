/*
 * Drives the terms page: it loads the terms on resume and on page start, shows the error layout
 * after a failed load and forwards next to the coordinator.
 */
package jp.elteFen.walkthrough.kotlin.ui.terms

import jp.elteFen.core.ui.ApiErrorReceiver

class TermsPresenter(override val view: TermsContract.View) : TermsContract.Presenter {
    override var loading = false
    override val apiErrorReceiver = view as ApiErrorReceiver

    override fun onResume() {
        view.loadTerms()
    }

    override fun onPageStart() {
        // Skips the call once loaded, though loadTerms checks this as well.
        if (view.termsLoadingState != TermsContract.LoadingState.SUCCESS) {
            view.loadTerms()
        }
    }

    override fun onTermsLoaded() {
        view.showErrorLayout(view.termsLoadingState == TermsContract.LoadingState.FAILURE)
        view.updateViews()
    }

    override fun onClickNext() {
        view.coordinator?.onPageFinished()
    }
}
