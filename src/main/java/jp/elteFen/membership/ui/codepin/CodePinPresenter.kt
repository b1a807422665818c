/*
 * Reads the stored user code and PIN from SharedPreferencesManager when the view is created, and
 * forwards copy clicks to the view.
 */
package jp.elteFen.membership.ui.codepin

import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.membership.domain.model.CodePinViewModel

internal class CodePinPresenter(
    override val view: CodePinContract.View
) : CodePinContract.Presenter {

    override fun onViewCreated() {
        val code = SharedPreferencesManager.getInstance().userCode
        val pin = SharedPreferencesManager.getInstance().userPin
        // The model is assigned before setupViews because setupViews binds codePin.
        view.codePin= CodePinViewModel(code,pin)
        view.setupViews()
    }

    override fun onClickCopy() {
        view.copyCodePin()
    }
}
