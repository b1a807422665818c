/*
 * Drives ApiServiceFactory's services through the app's response observers against ApiStandIn, the
 * JUnit rule that answers requests from its JSON data. Each test signs in as the first user of
 * that data, subscribes on the io scheduler and observes on the main thread, then calls
 * standIn.idle() so the response arrives and the main-thread callback runs before anything is
 * asserted. Receiver plays the screen: it holds the paging state that the paging observer
 * advances, and it records every message that an error path would show.
 */
package jp.elteFen.api.repository.kotlin

import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.elteFen.api.handler.kotlin.ApiResponsePagingContentObserver
import jp.elteFen.api.handler.kotlin.ApiResponseSingleContentSimpleObserver
import jp.elteFen.api.kotlin.ApiPagingReceiver
import jp.elteFen.api.response.kotlin.ApiPagingResponse
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.api.response.kotlin.ApiResponsePaging
import jp.elteFen.core.RetryAction
import jp.elteFen.core.ui.ApiErrorReceiver
import jp.elteFen.datamodel.Membership
import jp.elteFen.datamodel.PointHistory
import jp.elteFen.datamodel.PointHistoryList
import jp.elteFen.testing.ApiStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Calls through ApiServiceFactory's services and the app's observers reach the stand-in and bring
 * back the data of its file.
 */
@RunWith(RobolectricTestRunner::class)
class ApiServiceFactoryTest {

    @get:Rule
    val standIn = ApiStandIn()

    /** A screen's side of a call: its paging and the errors it is shown. */
    private class Receiver : ApiPagingReceiver, ApiErrorReceiver {
        // Expected to be false again once a call has completed, as the membership test asserts.
        override var loading = false
        override var paging: ApiResponsePaging? = null
        // Points the observers' error handling back at this object, so every alert, snackbar,
        // logout and force update ends up in shown.
        override val apiErrorReceiver: ApiErrorReceiver get() = this
        val shown = mutableListOf<String>()
        override fun showAlert(message: String) { shown += message }
        override fun showMaintenanceAlert(message: String) { shown += message }
        override fun showRestartApplicationAlert(message: String) { shown += message }
        override fun showSnackbar(message: String, retry: RetryAction?) { shown += message }
        override fun enotecaLogout(message: String, fragment: Fragment) { shown += message }
        override fun checkForceUpdate() { shown += "force update" }
    }

    /**
     * Read from the data on each access, so the expected values are whatever the data file holds
     * rather than literals in the test.
     */
    private val member get() = standIn.data.getJSONArray("users").getJSONObject(0)

    @Test
    fun membershipComesFromTheStandInsData() {
        standIn.signIn(member.getString("member_code"))
        val receiver = Receiver()
        var membership: Membership? = null

        ApiServiceFactory.createServiceFor<MembershipApi>().get()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiResponseSingleContentSimpleObserver<Membership, ApiResponse<Membership>>(receiver) {
                override fun onRequestSuccess(content: Membership) {
                    membership = content
                }
            })
        // Without this the assertions would run before the io thread's response and the
        // main-thread onRequestSuccess.
        standIn.idle()

        assertEquals(member.getString("name"), membership!!.member.name)
        assertEquals(member.getString("member_code"), membership!!.member.code.number)
        assertEquals(member.getLong("points"), membership!!.point.points)
        assertFalse(receiver.loading)
    }

    @Test
    fun pointHistoryComesOverTwoPages() {
        standIn.signIn(member.getString("member_code"))
        val receiver = Receiver()
        val pages = mutableListOf<List<PointHistory>>()
        val firstPages = mutableListOf<Boolean>()
        val service = ApiServiceFactory.createServiceFor(PointHistoryApi::class.java)

        // hasNext is computed from the paging that the observer stores in receiver; the loop ends
        // when the response reports no further page, which the assertions below expect after two
        // rounds.
        while (receiver.hasNext) {
            // pagingParameters build the next page's request from that same paging state.
            service.getList(receiver.pagingParameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiResponsePagingContentObserver<PointHistoryList, ApiPagingResponse<PointHistoryList>>(receiver) {
                    override fun onRequestSuccess(content: PointHistoryList) {
                        pages += content.pointHistoryList
                        firstPages += receiver.isFirst
                    }
                })
            standIn.idle()
        }

        val histories = member.getJSONArray("point_histories")
        val perPage = standIn.data.getInt("per_page")
        // The data must hold between perPage + 1 and 2 × perPage histories so that exactly two
        // pages are fetched: with perPage 10 and 15 histories the page sizes are 10 and 5.
        assertTrue(histories.length() in perPage + 1..2 * perPage)
        assertEquals(listOf(perPage, histories.length() - perPage), pages.map { it.size })
        assertEquals(listOf(true, false), firstPages)
        // total counts every history across both pages, not only those of the last page.
        assertEquals(histories.length(), receiver.paging!!.total)
        // The flattened pages must match the data entry by entry and in order, so nothing is lost
        // or repeated at the page boundary.
        pages.flatten().forEachIndexed { i, history ->
            assertEquals(histories.getJSONObject(i).getString("description"), history.description)
            assertEquals(histories.getJSONObject(i).getLong("point"), history.point)
        }
        // No error path ran on either page.
        assertTrue(receiver.shown.isEmpty())
    }
}
