/*
 * Satisfies SingInContract.Presenter with empty hooks. All navigation happens in the fragment
 * itself.
 */
package jp.elteFen.membership.ui.singin

import jp.elteFen.core.ui.ApiErrorReceiver

class SingInPresenter(override val view: SingInContract.View) : SingInContract.Presenter {

    override var loading = false
    override val apiErrorReceiver = view as ApiErrorReceiver

    override fun onViewCreated() {}
    override fun onStart() {}
    override fun onClickRestore() {}
}
