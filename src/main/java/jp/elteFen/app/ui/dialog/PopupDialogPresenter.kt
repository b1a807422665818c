/*
 * Forwards each presenter call straight to the matching view method, holding no state of its own.
 */
package jp.elteFen.app.ui.dialog

class PopupDialogPresenter(override val view: PopupDialogContract.View)
    : PopupDialogContract.Presenter {

    override fun onStart() {
        view.setupViews()
    }

    override fun onClickDetail() {
        view.moveToDetail()
    }

    override fun onClickClose() {
        view.close()
    }
}
