/*
 * Hosts a VersionFragment in the container view of the version_activity layout. It gives the
 * toolbar the version title and a close icon that runs the same handling as the back button.
 */
package jp.elteFen.app.ui.version.kotlin

import androidx.fragment.app.Fragment
import jp.elteFen.app.R
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.kotlin.FragmentContainerActivity
import jp.elteFen.app.databinding.VersionActivityBinding

class VersionActivity : FragmentContainerActivity<VersionActivityBinding>() {

    override val containerViewResourceId: Int = R.id.container
    override fun createFragment(): Fragment = VersionFragment()

    override val viewResourceId: Int = R.layout.version_activity

    override fun setupViews() {
        binding.toolbar.title = ResourceUtils.getString(R.string.version_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }
}
