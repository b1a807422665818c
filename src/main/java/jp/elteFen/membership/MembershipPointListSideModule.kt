/*
 * Defines a navigation entry that opens PointActivity when clicked. Its title is one string
 * resource with the point-name resource filled in. It also supplies a gaLabel and a drawable icon
 * from resources, while its item type and note are null; init just returns a new instance.
 */
package jp.elteFen.membership

import android.app.Activity
import jp.elteFen.core.EAPAppModule
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.navigation.NavigationItemListener
import jp.elteFen.membership.ui.point.PointActivity
import jp.enoteca.online.R

class MembershipPointListSideModule : EAPAppModule(),
    NavigationItemListener {
    companion object {
        fun init(): MembershipPointListSideModule {
            return MembershipPointListSideModule()
        }
    }

    override val gaLabel: String
        get() = ResourceUtils.getString(R.string.ga_sidemenu_label_member_point)

    override val navigationEnabled: Boolean
        get() = true

    override val navigationItemType: Nothing?
        get() = null
    /**
     * The point-name string is passed as a format argument, so the title follows whatever that
     * resource currently holds.
     */
    override val navigationTitle: String
        get() = ResourceUtils.getString(
            R.string.sidemenu_membership_point_list,
            ResourceUtils.getString(R.string.point_name)
        )
    override val navigationNote: Nothing?
        get() = null

    override val icon: Int?
        get() = R.drawable.point

    /**
     * The clicked activity is used as the context that starts PointActivity, through the intent
     * PointActivity.createIntent builds.
     */
    override fun onClickNavigationMovePage(activity: Activity,) {
        activity.startActivity(PointActivity.createIntent())
    }

}
