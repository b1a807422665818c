/*
 * Hosts the restore screen: the activity gives its toolbar a title and a close icon that acts as
 * back, and fills its container with a RestoreFragment built from its own launch intent. The two
 * companion factories tag the intent with a WALK_THROUGH or SIDE_MENU type, which the fragment
 * reads back out.
 */
package jp.elteFen.membership.ui.restore

import android.content.Intent
import androidx.fragment.app.Fragment
import jp.elteFen.app.MyApplication
import jp.elteFen.app.databinding.ActivityRestoreBinding
import jp.elteFen.core.ui.kotlin.FragmentContainerActivity
import jp.elteFen.core.ui.kotlin.StartupCancelSetting
import jp.enoteca.online.R

class RestoreActivity : FragmentContainerActivity<ActivityRestoreBinding>(), StartupCancelSetting {

    override val viewResourceId: Int = R.layout.activity_restore
    override val containerViewResourceId: Int = R.id.container

    override fun setupViews() {
        binding.toolbar.setTitle(R.string.restore_recovery_bar_title)

        binding.toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp)
        binding.toolbar.setNavigationOnClickListener({
            onBackPressed()
        })
    }

    override fun createFragment(): Fragment {
        return RestoreFragment.createFromIntent(intent)
    }

    companion object {
        fun createIntentForWalkThrough(): Intent {
            val intent = RestoreFragment.createIntent(RestoreFragment.Type.WALK_THROUGH)
            // The intent from createIntent carries only the type extra and no target, so setClass
            // points it at this activity, using the application instance as the context.
            intent.setClass(MyApplication.getInstance(), RestoreActivity::class.java)
            return intent
        }

        fun createIntentForSideMenu(): Intent {
            val intent = RestoreFragment.createIntent(RestoreFragment.Type.SIDE_MENU)
            intent.setClass(MyApplication.getInstance(), RestoreActivity::class.java)
            return intent
        }
    }

}
