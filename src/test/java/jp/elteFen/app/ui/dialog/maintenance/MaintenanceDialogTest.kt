package jp.elteFen.app.ui.dialog.maintenance

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import jp.elteFen.app.R
import jp.elteFen.app.ui.MainActivity
import jp.elteFen.contents.domain.ContentSougouUtils
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.datamodel.Membership
import jp.elteFen.datamodel.MoshiHolder
import jp.elteFen.datamodel.NewsSetting
import jp.elteFen.datamodel.extensions.putAppConfigurations
import jp.elteFen.datamodel.extensions.putMember
import jp.elteFen.information.ui.list.kotlin.InformationListActivity
import jp.elteFen.testing.ApiStandIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MaintenanceDialogTest {

    @get:Rule
    val standIn = ApiStandIn { it.put("maintenance", JSONObject().put("message", MESSAGE)) }

    @Before
    fun aMember() {
        // A member (every call answers maintenance before the token is looked at), as the membership card stored it.
        SharedPreferencesManager.getInstance().putUserInfo("token", "M0001", "1234", "")
        // The member is parsed with the app's own Moshi instance, and the !! fails setup if
        // parsing gives null. Its number 200000001 is the text the dialog is expected to show.
        SharedPreferencesManager.getInstance().putMember(MoshiHolder.moshi.adapter(Membership.Member::class.java)
            .fromJson("""{"name": "Member", "code": {"number": "200000001", "barcode_image": "https://shop.example/barcode/200000001.png"}}""")!!)
        // Answers reach the screen once it is up, as on a device.
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
    }

    @Test
    fun twoCallsAnsweringMaintenanceTogetherShowOneDialog() {
        // The news tabs as an earlier start stored them: the contents tab asks for its general news and its news at once.
        val news = MoshiHolder.moshi.adapter(NewsSetting::class.java).fromJson(standIn.data.getJSONObject("app_configurations").getString("news"))!!
        // Storing the tabs before the screen is built lets the contents tab fire both of its news
        // calls at start-up, without waiting for a configuration call.
        SharedPreferencesManager.getInstance().putAppConfigurations(ContentSougouUtils.appendSougouAndMyshopTabs(news))
        // No intent is given, so MainActivity starts with the default one Robolectric builds.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        standIn.idle()

        val answered = standIn.requests()
        // Passing the request list as the message shows every answered call if one of the two 503
        // answers is missing.
        assertTrue(answered.toString(), answered.any { it.startsWith("GET v1/general_news 503") } && answered.any { it.startsWith("GET v1/news 503") })
        assertEquals(1, maintenanceDialogs(main).size)
    }

    @Test
    fun maintenanceAnswerShowsTheDialogWithTheMemberOnce() {
        val activity = Robolectric.buildActivity(InformationListActivity::class.java, InformationListActivity.createIntent()).setup().get()
        standIn.idle()

        // single() also fails if the answer put up more than one dialog.
        val shown = maintenanceDialogs(activity).single()
        assertEquals(MESSAGE, shown.requireView().findViewById<TextView>(R.id.message).text.toString())
        assertEquals("200000001", shown.requireView().findViewById<TextView>(R.id.number).text.toString())
        // The dialog can't be dismissed by back or by touching outside, so it stays up while
        // maintenance lasts.
        assertEquals(false, shown.isCancelable)

        // The list pulled to refresh (the layout's listener, as the gesture ends in it): maintenance again, still the one dialog.
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.refreshingView)
        // The layout keeps its listener in a private field, so reflection reaches it and onRefresh
        // is called directly. If the library renames that field, this throws NoSuchFieldException.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        standIn.idle()
        // Two answers are expected: one from the first load and one from the refresh.
        assertEquals(2, standIn.requests().count { it.startsWith("GET v1/information 503") })
        assertEquals(1, maintenanceDialogs(activity).size)
    }

    /**
     * Only the activity's top-level fragments are searched, so a dialog added under a child
     * fragment manager is not counted.
     */
    private fun maintenanceDialogs(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<MaintenanceDialog>()

    private companion object {
        // The rule's data and the message assertion both use this constant, so the two can't drift
        // apart.
        const val MESSAGE = "The shop is under maintenance until 6:00."
    }
}
