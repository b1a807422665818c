/*
 * Extends GAManager to fill analytics custom dimensions for the logged-in user: the user code, the
 * user's favorite store codes and a detected store. setDimensionsIfNeeded sets the user code only
 * when the user-id dimension is absent, and setCustomDimensionCode then chains into fetching
 * favorites from FavoriteStoresApi. Favorite codes arrive in two ways. The fetch applies them
 * without a new session. A RxFavoriteStoresChangeEvent on the event bus applies them after
 * starting a new session. Each dimension index is read from integer resources on every call.
 */
package jp.elteFen.app.manager.ga

import androidx.annotation.VisibleForTesting
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import jp.co.brimetec.engagementanalytics.Ext
import jp.elteFen.api.handler.kotlin.ApiResponseSingleContentSimpleObserver
import jp.elteFen.api.kotlin.ApiReceiver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.FavoriteStoresApi
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.app.R
import jp.elteFen.app.event.RxFavoriteStoresChangeEvent
import jp.elteFen.app.manager.LoginManager
import jp.elteFen.core.manager.ga.GAManager
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.datamodel.FavoriteStores
import jp.elteFen.datamodel.StoreLocationWithDistance

class CustomizedGAManager : GAManager(), ApiReceiver {

    override var loading = false

    @VisibleForTesting
    internal var service: FavoriteStoresApi? = null

    /**
     * Holds the favorite-store event subscription made in init.
     */
    private val mDisposables = CompositeDisposable()

    init {
        subscribeEvents()
    }

    /**
     * Returns false when logged out. Otherwise it returns true after setting the user code, or the
     * result of setCustomDimensionFavoriteStoreCodesIfNeeded when the user-id dimension already
     * exists.
     */
    fun setDimensionsIfNeeded(): Boolean {
        if (!LoginManager.isLogin()) return false

        if (hasCustomDimension(ResourceUtils.getInteger(R.integer.ga_custom_dimension_user_id))) {
            return setCustomDimensionFavoriteStoreCodesIfNeeded()
        } else {
            val code = SharedPreferencesManager.getInstance().userCode
            val token = SharedPreferencesManager.getInstance().getToken()
            setCustomDimensionCode(code, token)

            return true
        }
    }

    fun setCustomDimensionCode(code: String, token: String) {
        setUserCode(code, token)

        // Start a new session if the custom dimension exists already.
        if (hasCustomDimension(ResourceUtils.getInteger(R.integer.ga_custom_dimension_user_id))) {
            startNewSession(true)
        }
        setCustomDimension(ResourceUtils.getInteger(R.integer.ga_custom_dimension_user_id), code)

        setCustomDimensionFavoriteStoreCodes()
    }

    /**
     * Returns true whenever it reaches the fetch, even if the fetch then returns early because
     * loading is set.
     */
    fun setCustomDimensionFavoriteStoreCodesIfNeeded(): Boolean {
        if (!LoginManager.isLogin()) return false

        if (hasCustomDimension(ResourceUtils.getInteger(R.integer.ga_custom_dimension_favorite))) return false

        setCustomDimensionFavoriteStoreCodes()
        return true
    }

    fun setCustomDimensionFavoriteStoreCodes() {
        if (loading) return

        // A fresh service is created for each call and cleared in onRequestComplete.
        service = ApiServiceFactory.createServiceFor<FavoriteStoresApi>()

        service!!.getList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
            .subscribe(object : ApiResponseSingleContentSimpleObserver<FavoriteStores, ApiResponse<FavoriteStores>>(this) {
                override fun onRequestComplete() {
                    service = null
                }

                override fun onRequestSuccess(content: FavoriteStores) {
                    // Fetched codes are applied without a new session, unlike codes from the
                    // change event.
                    setCustomDimensionFavoriteStoreCodes(content.favoriteStores.map { it.storeCode }, false)
                }
            })
    }

    fun setCustomDimensionFavoriteStoreCodes(favoriteStoreCodes: List<String>, newSession: Boolean) {
        if (newSession) {
            // Start a new session before setting the custom dimension.
            startNewSession(false)
        }

        // Sorting makes the value independent of list order, e.g. ["B2", "A1"] gives "A1,B2"; the
        // sort is by string, so "10" comes before "9".
        val favorites = favoriteStoreCodes.sorted().joinToString(",")
        setCustomDimension(ResourceUtils.getInteger(R.integer.ga_custom_dimension_favorite), favorites)

        // The unsorted list is passed here.
        setFavoriteStoresProperty(favoriteStoreCodes)
    }

    fun setCustomDimensionDetectedStore(storeLocation: StoreLocationWithDistance) {
        // Start a new session before setting the custom dimension.
        startNewSession(false)
        // The code is set as a one-time dimension, and the same store code is also stored in EXT1
        // and sent as an in-store event.
        setOneTimeCustomDimension(ResourceUtils.getInteger(R.integer.ga_custom_dimension_detected_store), storeLocation.storeCode)

        setExtraValue(Ext.Type.EXT1, storeLocation.storeCode)
        sendInStoreEvent(storeLocation.storeCode)
    }

    private fun subscribeEvents() {
        mDisposables.add(RxEventBus.toFlowable(RxFavoriteStoresChangeEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{ rxEvent ->
                    setCustomDimensionFavoriteStoreCodes(rxEvent.favoriteStoreCodes, true)
                })
    }
}
