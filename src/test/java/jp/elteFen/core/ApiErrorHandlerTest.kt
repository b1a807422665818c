/*
 * A Robolectric test that sends one API call through ApiResponseEmptyContentObserver while the
 * ApiStandIn rule answers with a maintenance envelope, then checks where the error lands. The
 * anonymous receiver serves as the ApiSingleReceiver that the observer reports to and also as its
 * own ApiErrorReceiver. handleError records each error and then defers to the interface's default
 * handling, which must reach showMaintenanceAlert. Every other alert hook throws, so any other
 * route fails the test.
 */
package jp.elteFen.core

import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.elteFen.api.handler.kotlin.ApiResponseEmptyContentObserver
import jp.elteFen.api.kotlin.ApiSingleReceiver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.TreasureDataApi
import jp.elteFen.core.ui.ApiErrorReceiver
import jp.elteFen.testing.ApiStandIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An error envelope from the API reaches ApiErrorHandler as the EAPError of its code.
 */
@RunWith(RobolectricTestRunner::class)
class ApiErrorHandlerTest {

    /**
     * The lambda adds a maintenance object carrying MESSAGE to the rule's data.
     */
    @get:Rule
    val standIn = ApiStandIn { it.put("maintenance", JSONObject().put("message", MESSAGE)) }

    @Test
    fun maintenanceReachesTheHandlerAsMaintenanceError() {
        val handled = mutableListOf<EAPError>()
        val maintenanceAlerts = mutableListOf<String>()
        val receiver = object : ApiSingleReceiver, ApiErrorReceiver {
            override var loading = false
            override val apiErrorReceiver: ApiErrorReceiver get() = this
            // Records the error before delegating, so it is counted even if the default handling
            // throws.
            override fun handleError(error: EAPError, retry: RetryAction?) {
                handled += error
                super.handleError(error, retry)
            }
            override fun showMaintenanceAlert(message: String) { maintenanceAlerts += message }
            // error(...) throws IllegalStateException, so reaching any of these hooks fails the
            // test with the hook's name.
            override fun showAlert(message: String) = error("alert $message")
            override fun showRestartApplicationAlert(message: String) = error("restart $message")
            override fun showSnackbar(message: String, retry: RetryAction?) = error("snackbar $message")
            override fun enotecaLogout(message: String, fragment: Fragment) = error("logout $message")
            override fun checkForceUpdate() = error("force update")
        }

        // The call runs on the io scheduler and reports on the main thread; the asserts come only
        // after standIn.idle().
        ApiServiceFactory.createServiceFor(TreasureDataApi::class.java).sendTreasureData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiResponseEmptyContentObserver(receiver) {
                // A success callback means the envelope was not treated as an error, so it fails
                // the test.
                override fun onRequestSuccess() = error("maintenance must fail the call")
            })
        standIn.idle()

        // single() fails unless exactly one error was handled, and the cast fails unless that
        // error is an ApiError.
        val error = handled.single() as EAPError.ApiError
        assertEquals(EAPError.ApiErrorId.MAINTENANCE, error.id)
        assertEquals(listOf(MESSAGE), maintenanceAlerts)
        // The receiver's loading flag must end false after the failed call.
        assertTrue(!receiver.loading)
    }

    private companion object {
        const val MESSAGE = "The shop is under maintenance until 6:00."
    }
}
