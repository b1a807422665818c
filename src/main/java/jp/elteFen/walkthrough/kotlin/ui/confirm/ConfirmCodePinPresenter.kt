/*
 * Routes each view event: page start shows the code and PIN, OK finishes the page, share shares.
 */
package jp.elteFen.walkthrough.kotlin.ui.confirm

class ConfirmCodePinPresenter(override val view: ConfirmCodePinContract.View) : ConfirmCodePinContract.Presenter {
    override fun onPageStart() {
        view.showCodePin()
    }

    override fun onClickOk() {
        view.coordinator?.onPageFinished()
    }

    override fun onClickShare() {
        view.shareInformation()
    }
}
