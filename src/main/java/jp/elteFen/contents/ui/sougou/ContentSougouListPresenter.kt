/*
 * Loads the general news feed once the view is created and pushes it into the view in a fixed
 * order: banners, then the block layout, then each block's news by index. The request runs on the
 * IO scheduler and its callbacks on the Android main thread, so every view call happens there.
 * Each subscription is collected in compositeDisposable. A refresh clears it and resets the
 * loading flags before reloading, and onDestroy disposes it for good.
 */
package jp.elteFen.contents.ui.sougou

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.elteFen.api.kotlin.ApiPagingReceiver
import jp.elteFen.api.handler.kotlin.ApiResponseSingleContentObserver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.NewsApi
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.api.response.kotlin.ApiResponsePaging
import jp.elteFen.contents.domain.model.NewsEnotecaBlock
import jp.elteFen.core.ui.ApiErrorReceiver
import jp.elteFen.datamodel.Banner
import jp.elteFen.datamodel.News
import jp.elteFen.datamodel.NewsGeneral

class ContentSougouListPresenter(override val view: ContentSougouListContract.View,
                                 private val service: NewsApi = ApiServiceFactory.createServiceFor(NewsApi::class.java)
) : ContentSougouListContract.Presenter {

    override var loading = false
    /**
     * The view must also implement ApiErrorReceiver, otherwise this cast throws ClassCastException
     * when the presenter is built.
     */
    override val apiErrorReceiver = view as ApiErrorReceiver

    private val blockList = mutableListOf<NewsEnotecaBlock>()
    internal val compositeDisposable = CompositeDisposable()

    private val bannerApiReceiver: ApiPagingReceiver = object : ApiPagingReceiver {
        override var loading :Boolean = false
        override var paging: ApiResponsePaging? = null
        override val apiErrorReceiver: ApiErrorReceiver = view as ApiErrorReceiver
    }

    override fun onViewCreated() {
        initViews()
    }

    /**
     * Runs on first creation and again on every refresh, so the view's setup is repeated before
     * each load.
     */
    private fun initViews() {
        view.setupViews()
        load()
    }

    override fun onDestroy(){
        compositeDisposable.dispose()
    }

    override fun onRefresh() {
        // clear cancels the running request but leaves the container usable for the next load,
        // whereas dispose in onDestroy would make any later add be disposed at once. The loading
        // flag is reset so that the guard in load does not skip the reload.
        compositeDisposable.clear()
        loading = false
        bannerApiReceiver.loading = false
        initViews()
    }

    override fun onClickNews(news: News) {
        view.moveToDetail(news)
    }

    override fun onClickBanner(banner: Banner) {
        view.openBanner(banner)
    }

    private fun load() {
        if (this.loading) { return }//if it is already loading, do nothing.
        service.getNewsGeneral()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object: ApiResponseSingleContentObserver<NewsGeneral, ApiResponse<NewsGeneral>>(this) {
                    override fun onSubscribe(disposable: Disposable) {
                        super.onSubscribe(disposable)
                        compositeDisposable.add(disposable)//add disposable, this can help to cancel response
                    }

                    override fun onRequestComplete() {
                        super.onRequestComplete()
                        view.setRefreshing(false)
                    }

                    override fun onRequestSuccess(content: NewsGeneral) {
                        view.loadBanner(content.banners)

                        // The blocks are handed to the view as a whole before any of their news,
                        // so the index i passed to loadBlock matches a block that is already set
                        // up. A block with null news still gets a call, with an empty list.
                        val blocks = content.sections.map { NewsEnotecaBlock.of(it) }
                        view.setupBlocks(blocks)

                        blocks.forEachIndexed { i, b ->
                            val list = b.news ?: listOf()
                            view.loadBlock(i, list)
                        }
                    }
                })
    }

}
