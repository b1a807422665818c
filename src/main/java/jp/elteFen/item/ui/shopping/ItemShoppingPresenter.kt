/*
 * Loads and shows the blocks of a shopping screen. Each load starts eight API requests on IO
 * threads (banners, four recommendation lists, a trending section, features and producers) and
 * fills thirteen numbered slots; each slot pairs a latch with a pending view update. One
 * background thread waits on the latches in slot order and posts each update to the main looper,
 * so blocks appear in a fixed order even when responses arrive out of order. Errors are collected
 * during the load, and the first one is reported once every slot has been handled. Taps on items
 * and read-more links send analytics events, open a web view or URI, and post the tapped
 * recommendation back to the shopping API.
 */
package jp.elteFen.item.ui.shopping

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Handler
import android.os.Looper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import java.util.concurrent.CountDownLatch
import jp.co.brimetec.engagementanalytics.Event
import jp.elteFen.api.handler.kotlin.ApiResponsePagingContentObserver
import jp.elteFen.api.handler.kotlin.ApiResponseSingleContentObserver
import jp.elteFen.api.kotlin.ApiPagingReceiver
import jp.elteFen.api.kotlin.ApiSingleReceiver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.ItemApi
import jp.elteFen.api.repository.kotlin.getFeature
import jp.elteFen.api.repository.kotlin.ShoppingApi
import jp.elteFen.api.repository.kotlin.postRecommend
import jp.elteFen.api.response.kotlin.ApiPagingResponse
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.api.response.kotlin.ApiResponsePaging
import jp.elteFen.core.EAPError
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.ApiErrorReceiver
import jp.elteFen.datamodel.Feature
import jp.elteFen.datamodel.NewsSection
import jp.elteFen.datamodel.Producer
import jp.elteFen.datamodel.Recommend
import jp.elteFen.datamodel.RecommendSection
import jp.elteFen.datamodel.ShoppingBanner
import jp.elteFen.datamodel.ShoppingPostResult
import jp.elteFen.datamodel.ShoppingRecommend
import jp.elteFen.datamodel.extensions.isHttp
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.enoteca.online.R
import kotlin.concurrent.thread

/**
 * The results of the subscribe calls are ignored because each observer adds its own disposable to
 * compositeDisposable in onSubscribe. Every receiver casts the view to ApiErrorReceiver, so a view
 * that does not implement that interface throws ClassCastException when the presenter is built.
 */
@SuppressLint("CheckResult")
internal class ItemShoppingPresenter(
    override val view: ItemShoppingContract.View,
    private val service: ItemApi = ApiServiceFactory.createServiceFor(ItemApi::class.java),
    private val shoppingService: ShoppingApi = ApiServiceFactory.createServiceFor(ShoppingApi::class.java),
    private val resourceUtils: ResourceUtils = ResourceUtils
) : ItemShoppingContract.Presenter {

    /**
     * Written by the banner callback on an IO thread and read by slot 7 on the main thread. Slot 7
     * only runs after latch 0 has been counted down, and the banner callback sets this field
     * before that countdown.
     */
    private var subBanners: List<ShoppingBanner.Banner>? = null
    /**
     * Owns every request started by load and postRecommend, so that refresh can cancel them with
     * clear and destroy can end them with dispose.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Besides tracking the banner request, this receiver reports the first error collected from
     * any block at the end of a load.
     */
    private val bannerReceiver = object : ApiSingleReceiver {
        override val apiErrorReceiver = view as ApiErrorReceiver
        override var loading = false
    }
    private val trendingReceiver = object : ApiSingleReceiver {
        override val apiErrorReceiver = view as ApiErrorReceiver
        override var loading = false
    }
    private val recentReceiver = object : ApiSingleReceiver {
        override val apiErrorReceiver = view as ApiErrorReceiver
        override var loading = false
    }
    private val bestSellerReceiver = object : ApiSingleReceiver {
        override val apiErrorReceiver = view as ApiErrorReceiver
        override var loading = false
    }
    private val winSetReceiver = object : ApiSingleReceiver {
        override val apiErrorReceiver = view as ApiErrorReceiver
        override var loading = false
    }
    private val recommendReceiver = object : ApiSingleReceiver {
        override val apiErrorReceiver = view as ApiErrorReceiver
        override var loading = false
    }
    private val featureReceiver = object : ApiPagingReceiver {
        override val apiErrorReceiver: ApiErrorReceiver = view as ApiErrorReceiver
        override var loading = false
        override var paging: ApiResponsePaging? = null
    }
    /**
     * This is a getter, so a new list is built on each access, after every receiver has been
     * initialised. A plain initializer would run before recommendPostReceiver and producerReceiver
     * are assigned and would hold nulls for them. featureReceiver appears in this list, which is
     * what lets onRefresh reset its paging.
     */
    private val receivers: List<ApiSingleReceiver>
        get() = listOf(
            bannerReceiver,
            trendingReceiver,
            recentReceiver,
            bestSellerReceiver,
            winSetReceiver,
            recommendReceiver,
            featureReceiver,
            recommendPostReceiver,
            producerReceiver
        )

    private val recommendPostReceiver: ApiSingleReceiver = object : ApiSingleReceiver {
        override val apiErrorReceiver: ApiErrorReceiver = view as ApiErrorReceiver
        override var loading = false
    }

    private val producerReceiver: ApiSingleReceiver = object : ApiSingleReceiver {
        override val apiErrorReceiver: ApiErrorReceiver = view as ApiErrorReceiver
        override var loading = false
    }

    /**
     * Synchronized because errors are added from IO-thread callbacks while the wait thread reads
     * the list after the last latch opens.
     */
    private val eapErrors = Collections.synchronizedList(mutableListOf<EAPError>())

    /**
     * Kept so that onRefresh and onDestroy can interrupt a wait thread that is still blocked on a
     * latch.
     */
    private var loadThread: Thread? = null

    /**
     * The views must exist before load runs, because load's posted updates write into them.
     */
    override fun onViewCreated() {
        view.setupViews()
        load()
    }

    override fun onRefresh() {
        // Clearing disposes of in-flight requests without ending the composite, so the next load
        // can still add to it; onDestroy uses dispose, which is final. A disposed request may
        // never call back, so its latch stays closed; the earlier waiting thread is interrupted
        // instead. The new load uses fresh latches.
        compositeDisposable.clear()
        // Interrupting stops the old thread at its current await. Updates it has already posted to
        // the main looper still run.
        loadThread?.interrupt()
        // Clearing every loading flag lets the guard in loadAllBlocks pass even if a cancelled
        // request never reset its own flag.
        receivers.forEach { receiver ->
            receiver.loading = false
            if (receiver is ApiPagingReceiver) {
                receiver.paging = null
            }
        }

        // These four blocks have no request behind them and are shown again by slots 4, 9, 10 and
        // 11 of the new load.
        view.showExternalLinks1(false)
        view.showExternalLinks2(false)
        view.showExternalLinks3(false)
        view.showGourmetItems(false)

        // Without this reset, a failed banner request in the new load would leave slot 7 showing
        // the previous sub banners.
        subBanners = null
        eapErrors.clear()
        load()
    }

    /**
     * Dispose is final: any disposable added afterwards is disposed at once, so the presenter
     * cannot load again after this.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        loadThread?.interrupt()
    }

    /**
     * Sends the same tap both as a GA event and as an analytics Event with the _ea category, then
     * routes the link.
     */
    override fun onClickReadMore(uri: Uri) {
        val event = GAEvent(
            resourceUtils.getString(R.string.ga_item_recommend_more_tap_category),
            resourceUtils.getString(R.string.item_special_tap_action),
            uri.toString()
        )
        val eapEvent = Event(
            resourceUtils.getString(R.string.ga_item_recommend_more_tap_category_ea),
            resourceUtils.getString(R.string.item_special_tap_action),
            uri.toString()
        )
        view.sendEapEvent(
            event,
            eapEvent
        )

        // HTTP links stay inside the app's web view; any other scheme, such as a custom app link,
        // is handed to the view to open.
        if (uri.isHttp()) {
            view.moveToEnotecaWebView(uri.toString())
        } else {
            view.openUri(uri)
        }
    }

    override fun onClickItem(sectionItem: RecommendSection.SectionItem) {
        // An item without a link is only logged; no event is sent and nothing is posted.
        if (sectionItem.url == Uri.EMPTY) {
            EAPLogger.w("url is empty")
            return
        }

        val event = GAEvent(
            resourceUtils.getString(R.string.ga_item_recommend_tap_category),
            resourceUtils.getString(R.string.item_recommend_tap_action),
            sectionItem.url.toString()
        )
        val eapEvent = Event(
            resourceUtils.getString(R.string.ga_item_recommend_tap_category_ea),
            resourceUtils.getString(R.string.item_recommend_tap_action),
            sectionItem.url.toString()
        )

        view.sendEapEvent(
            event,
            eapEvent)
        // Called before navigating, and it returns without waiting for the post, so navigation is
        // never delayed by the post.
        postRecommend(sectionItem)
        view.moveToEnotecaWebView(sectionItem.url.toString())
    }

    /**
     * Joins the base-URL string resource with the given path resource; the second resource must
     * therefore be a path relative to that base.
     */
    private fun getReadMoreLinkUri(id: Int): Uri {
        return Uri.parse(resourceUtils.getString(R.string.item_shopping_baseurl) + resourceUtils.getString(id))
    }

    private fun load() {
        loadAllBlocks()
    }

    private fun loadAllBlocks() {
        // A load is skipped while any block request is still in flight. recommendPostReceiver is
        // not in this list, so a pending post never blocks a reload.
        if (listOf(
                bannerReceiver,
                trendingReceiver,
                recentReceiver,
                bestSellerReceiver,
                winSetReceiver,
                recommendReceiver,
                featureReceiver,
                producerReceiver
            ).any { it.loading }
        ) return

        // Slot order sets display order: 0 banners, 1 recommend, 2 recent, 3 wine set, 4 links 1,
        // 5 best sellers, 6 trending, 7 sub banners, 8 features, 9 links 2, 10 links 3, 11
        // gourmet, 12 producers.
        val latches = Collections.synchronizedList(List(13) {
            CountDownLatch(1)
        })
        // A slot left null shows nothing, but the wait thread still posts setRefreshing(false) for
        // it. Callbacks write here on IO threads, and the main thread reads the entry only after
        // that slot's latch has opened.
        val runnables = Collections.synchronizedList(MutableList<Runnable?>(13) {
            null
        })

        // The banner slot always gets an update: on failure the top banners are set to an empty
        // list, and the Karte banner is shown in both cases.
        shoppingService.getShoppingBanners()
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiResponseSingleContentObserver<ShoppingBanner, ApiResponse<ShoppingBanner>>(
                bannerReceiver) {
                val idx = 0

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    compositeDisposable.add(disposable)
                }

                override fun onRequestSuccess(content: ShoppingBanner) {
                    runnables[0] = Runnable {
                        view.onTopBannersLoaded(content.toEapTopBanners())
                        view.showKarteTopBanner(
                            NewsSection.Karte(
                                "shopping01_image",
                                "shopping01_link"
                            )
                        )
                    }
                    // Stored here rather than shown at once so that the sub banners render in slot
                    // 7, below the blocks before it.
                    subBanners = content.subBanners
                    latches[idx].countDown()
                }

                override fun onRequestError(error: EAPError) {
                    runnables[0] = Runnable {
                        view.onTopBannersLoaded(emptyList())
                        view.showKarteTopBanner(
                            NewsSection.Karte(
                                "shopping01_image",
                                "shopping01_link"
                            )
                        )
                    }
                    eapErrors.add(error)
                    latches[idx].countDown()
                }
            })

        // The four recommendation requests share one pattern. Each builds a section with its own
        // title and read-more link, then retags every item with its type; on failure the slot
        // stays null and that block is not filled.
        shoppingService.getRecommend(ShoppingRecommend.RecommendType.Recommend)
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiResponseSingleContentObserver<ShoppingRecommend, ApiResponse<ShoppingRecommend>>(
                recommendReceiver) {
                val idx = 1

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    compositeDisposable.add(disposable)
                }

                override fun onRequestSuccess(content: ShoppingRecommend) {
                    val section = content.toRecommendSection(
                        title = resourceUtils.getString(R.string.item_shopping_external_block_recommend_title),
                        url = getReadMoreLinkUri(R.string.item_shopping_link_recommend_readmore)
                    )
                    // The type is retagged because postRecommend only sends items whose id, cref
                    // and type are all non-null.
                    val items = section.items.map { it.copy(type = ShoppingRecommend.RecommendType.Recommend) }
                    runnables[idx] = Runnable {
                        view.onRecommendItemLoaded(section.copy(items = items))
                    }
                    latches[idx].countDown()
                }

                override fun onRequestError(error: EAPError) {
                    eapErrors.add(error)
                    latches[idx].countDown()
                }
            })

        shoppingService.getRecommend(ShoppingRecommend.RecommendType.Recent)
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiResponseSingleContentObserver<ShoppingRecommend, ApiResponse<ShoppingRecommend>>(
                recentReceiver) {
                val idx = 2

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    compositeDisposable.add(disposable)
                }

                override fun onRequestSuccess(content: ShoppingRecommend) {
                    val section = content.toRecommendSection(
                        title = resourceUtils.getString(R.string.item_shopping_external_block_recent_title),
                        url = getReadMoreLinkUri(R.string.item_shopping_link_recent)
                    )
                    val items = section.items.map {
                        it.copy(type = ShoppingRecommend.RecommendType.Recent)
                    }
                    runnables[idx] = Runnable {
                        view.onRecentlyItemLoaded(section.copy(items = items))
                    }
                    latches[idx].countDown()
                }

                override fun onRequestError(error: EAPError) {
                    eapErrors.add(error)
                    latches[idx].countDown()
                }
            })

        shoppingService.getRecommend(ShoppingRecommend.RecommendType.WineSet)
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiResponseSingleContentObserver<ShoppingRecommend, ApiResponse<ShoppingRecommend>>(
                winSetReceiver) {
                val idx = 3

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    compositeDisposable.add(disposable)
                }

                override fun onRequestSuccess(content: ShoppingRecommend) {
                    val section = content.toRecommendSection(
                        title = resourceUtils.getString(R.string.item_shopping_external_wine_set_title),
                        url = getReadMoreLinkUri(R.string.sougou_wineset_block_url)
                    ).copy(karteTop = NewsSection.Karte("shopping03_image","shopping03_link"))

                    val items = section.items.map { it.copy(type = ShoppingRecommend.RecommendType.WineSet) }
                    runnables[idx] = Runnable {
                        view.onWainSetLoaded(section.copy(items = items))
                    }
                    latches[idx].countDown()
                }

                override fun onRequestError(error: EAPError) {
                    eapErrors.add(error)
                    latches[idx].countDown()
                }
            })

        // A fixed slot is counted down at once. Its update still waits for slots 0 to 3, so the
        // links show only after the blocks above them.
        runnables[4] = Runnable { view.showExternalLinks1(true) }
        latches[4].countDown()

        shoppingService.getRecommend(ShoppingRecommend.RecommendType.BestSeller)
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiResponseSingleContentObserver<ShoppingRecommend, ApiResponse<ShoppingRecommend>>(
                bestSellerReceiver) {
                val idx = 5

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    compositeDisposable.add(disposable)
                }

                override fun onRequestSuccess(content: ShoppingRecommend) {
                    val section = content.toRecommendSection(
                        title = resourceUtils.getString(R.string.item_shopping_external_block_bestseller_title),
                        url = getReadMoreLinkUri(R.string.item_shopping_link_bestseller_readmore)
                    )

                    val items = section.items.map { it.copy(type = ShoppingRecommend.RecommendType.BestSeller) }
                    runnables[idx] = Runnable {
                        view.onBestSellerItemLoaded(section.copy(items = items))
                    }
                    latches[idx].countDown()
                }

                override fun onRequestError(error: EAPError) {
                    eapErrors.add(error)
                    latches[idx].countDown()
                }
            })

        // Comes from the item API rather than the shopping API, and it returns several sections,
        // of which only one is kept.
        service.getRecommend()
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                ApiResponseSingleContentObserver<Recommend, ApiResponse<Recommend>>(
                    trendingReceiver) {
                val idx = 6

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    compositeDisposable.add(disposable)
                }

                override fun onRequestSuccess(content: Recommend) {
                    // With no section of this exact title the block is hidden, and the latch is
                    // still counted down so blocks 7 through 12 appear.
                    content.sections.firstOrNull { it.title == "いま注目のワイン" }.also {section ->
                        val newSection = section?.copy(
                            url = Uri.EMPTY,
                            karteTop = NewsSection.Karte("shopping02_image", "shopping02_link")
                        )
                        // newSection may be null here, in which case the view receives null for
                        // the trending block.
                        runnables[idx] = Runnable {
                            view.onTrendItemLoaded(newSection)
                        }
                        latches[idx].countDown()
                    }
                }

                // The slot stays null on failure, so the trending block is not updated at all.
                override fun onRequestError(error: EAPError) {
                    eapErrors.add(error)
                    latches[idx].countDown()
                }
            })

        // This runnable reads subBanners when it runs rather than when it is built, which picks up
        // the value the banner callback stored.
        runnables[7] = Runnable {
            subBanners?.let {
                view.onSubBannersLoaded(it)
            }
        }
        latches[7].countDown()

        // Requests features with no filter parameters, sorted newest first.
        service.getFeature(
            emptyMap(),
            ItemApi.SortType.New
        )
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiResponsePagingContentObserver<Feature, ApiPagingResponse<Feature>>(
                featureReceiver) {
                val idx = 8

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    compositeDisposable.add(disposable)
                }

                override fun onRequestSuccess(content: Feature) {
                    // Shows at most NUM_FEATURE articles; for example, 12 articles show as 8, and
                    // 5 articles show as all 5.
                    val list = content.articles.take(NUM_FEATURE)
                    runnables[idx] = Runnable {
                        view.onFeatureLoad(list)
                    }
                    latches[idx].countDown()
                }

                override fun onRequestError(error: EAPError) {
                    eapErrors.add(error)
                    latches[idx].countDown()
                }
            })

        runnables[9] = Runnable { view.showExternalLinks2(true) }
        latches[9].countDown()

        runnables[10] = Runnable { view.showExternalLinks3(true) }
        latches[10].countDown()

        runnables[11] = Runnable { view.showGourmetItems(true) }
        latches[11].countDown()

        // Producers fill the last slot, so they render only after every earlier slot has finished,
        // whether it succeeded or failed.
        service.getProducer()
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiResponseSingleContentObserver<Producer, ApiResponse<Producer>>(
                producerReceiver
            ){
                val idx = 12

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    compositeDisposable.add(disposable)
                }

                override fun onRequestSuccess(content: Producer) {
                    runnables[idx] = Runnable {
                        view.onProducerLoad(content.producers)
                    }
                    latches[idx].countDown()
                }

                override fun onRequestError(error: EAPError) {
                    eapErrors.add(error)
                    latches[idx].countDown()
                }
            })

        // ブロックロード完了後の処理
        loadThread = thread {
            try {
                // Waiting in index order means a slow early request holds back every later block.
                // For example, if features (slot 8) answer before banners (slot 0), nothing is
                // posted until the banners finish, then slots 0 through 8 are posted in turn.
                latches.forEachIndexed { i, l ->
                    l.await()
                    // Every slot hides the refresh indicator, including slots whose runnable is
                    // null, so the spinner stops after the first slot is posted.
                    Handler(Looper.getMainLooper()).post {
                        runnables[i]?.run()
                        view.setRefreshing(false)
                    }
                }
                // Only the first collected error is shown to the user, on the main thread and
                // through the banner receiver. Which error is first depends on the order in which
                // callbacks finished, not on slot order.
                eapErrors.firstOrNull()?.let {
                    Handler(Looper.getMainLooper()).post {
                        bannerReceiver.handleError(it)
                    }

                }
                // Every error is logged, including the one already reported.
                eapErrors.forEach {
                    EAPLogger.w(it)
                }
            } catch (e: InterruptedException) {
                // An interrupt from refresh or destroy ends the wait quietly. Slots not yet posted
                // are dropped, and no error is reported for this load.
                EAPLogger.d(e)
            }
        }
    }

    private fun postRecommend(item: RecommendSection.SectionItem) {
        // Only one post runs at a time; taps made while a post is in flight send nothing.
        if (recommendPostReceiver.loading) return

        // Items missing any of the three fields are skipped silently; the web view still opens.
        if (item.id != null && item.cref != null && item.type != null) {
            shoppingService.postRecommend(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiResponseSingleContentObserver<ShoppingPostResult, ApiResponse<ShoppingPostResult>>(
                    recommendPostReceiver) {

                    override fun onSubscribe(disposable: Disposable) {
                        super.onSubscribe(disposable)
                        // Adding the post to the shared composite means a refresh or destroy
                        // cancels it as well.
                        disposable.addTo(compositeDisposable)
                    }

                    // A successful post changes nothing in the view; it is only logged.
                    override fun onRequestSuccess(content: ShoppingPostResult) {
                        EAPLogger.d("postRecommend success")
                    }

                })
        }
    }

    companion object {
        /**
         * The maximum number of feature articles passed to the view.
         */
        private const val NUM_FEATURE = 8
    }
}
