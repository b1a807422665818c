/*
 * Presenter for the image page; only the next action acts, by finishing the page.
 */
package jp.elteFen.walkthrough.kotlin.ui.appimage

class AppImagePresenter(override val view: AppImageContract.View) : AppImageContract.Presenter {

    override fun onPageStart() {}

    override fun onClickNext() {
        view.coordinator?.onPageFinished()
    }
}
