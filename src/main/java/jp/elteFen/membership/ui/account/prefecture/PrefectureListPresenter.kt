/*
 * Passes view creation on to view setup and sends every tapped prefecture, null included, straight
 * to the view's finish. It keeps no state.
 */
package jp.elteFen.membership.ui.account.prefecture

import jp.elteFen.datamodel.Prefecture

class PrefectureListPresenter(override val view: PrefectureListContract.View) : PrefectureListContract.Presenter {

    override fun onViewCreated() {
        view.setupViews()
    }

    override fun onDataClick(prefecture: Prefecture?) {
        view.finish(prefecture)
    }
}
