package jp.elteFen.app.ui.dialog.maintenance

import android.os.Looper
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import jp.elteFen.app.R
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.datamodel.Membership
import jp.elteFen.datamodel.MoshiHolder
import jp.elteFen.datamodel.extensions.putMember
import jp.elteFen.information.ui.list.kotlin.InformationListActivity
import jp.elteFen.testing.ApiStandIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MaintenanceDialogTest {

    @get:Rule
    val standIn = ApiStandIn { it.put("maintenance", JSONObject().put("message", MESSAGE)) }

    @Test
    fun maintenanceAnswerShowsTheDialogWithTheMemberOnce() {
        // A member (every call answers maintenance before the token is looked at), as the membership card stored it.
        SharedPreferencesManager.getInstance().putUserInfo("token", "M0001", "1234", "")
        SharedPreferencesManager.getInstance().putMember(MoshiHolder.moshi.adapter(Membership.Member::class.java)
            .fromJson("""{"name": "Member", "code": {"number": "200000001", "barcode_image": "https://shop.example/barcode/200000001.png"}}""")!!)
        // Answers reach the screen once it is up, as on a device.
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        val activity = Robolectric.buildActivity(InformationListActivity::class.java, InformationListActivity.createIntent()).setup().get()
        standIn.idle()

        val shown = maintenanceDialogs(activity).single()
        assertEquals(MESSAGE, shown.requireView().findViewById<TextView>(R.id.message).text.toString())
        assertEquals("200000001", shown.requireView().findViewById<TextView>(R.id.number).text.toString())
        assertEquals(false, shown.isCancelable)

        // The list pulled to refresh (the layout's listener, as the gesture ends in it): maintenance again, still the one dialog.
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.refreshingView)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        standIn.idle()
        assertEquals(2, standIn.requests().count { it.startsWith("GET v1/information 503") })
        assertEquals(1, maintenanceDialogs(activity).size)
    }

    private fun maintenanceDialogs(activity: InformationListActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<MaintenanceDialog>()

    private companion object {
        const val MESSAGE = "The shop is under maintenance until 6:00."
    }
}
