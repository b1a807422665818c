/*
 * Shows the member code-and-PIN screen as a single CodePinFragment under a toolbar. The layout and
 * container ids go to FragmentContainerActivity, and createFragment supplies the fragment placed
 * into the container.
 */
package jp.elteFen.membership.ui.codepin

import androidx.fragment.app.Fragment
import jp.elteFen.app.databinding.CodePinActivityBinding
import jp.elteFen.core.ui.kotlin.FragmentContainerActivity
import jp.enoteca.online.R

internal class CodePinActivity : FragmentContainerActivity<CodePinActivityBinding>() {

    override val containerViewResourceId: Int
        get() = R.id.container

    override val viewResourceId: Int
        get() = R.layout.code_pin_activity

    override fun setupViews() {
        binding.toolbar.setTitle(R.string.restore_display_bar_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp)
        binding.toolbar.setNavigationOnClickListener {
            // The close icon acts as a back press, so it leaves the screen the same way system
            // back does.
            onBackPressed()
        }
    }

    override fun createFragment(): Fragment {
        return CodePinFragment()
    }

}
