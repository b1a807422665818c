/*
 * Defines the two-sided contract for the shopping screen: View takes display commands and loaded
 * section data, while Presenter takes lifecycle and user events coming from the view. Each
 * interface names the other as a type argument of ViewInterface and PresenterInterface, so an
 * implementation of one is typed against the other. sendEapEvent pairs a GAEvent with an Event, so
 * a single user action is reported to both analytics systems in one call.
 */
package jp.elteFen.item.ui.shopping

import android.net.Uri

import jp.co.brimetec.engagementanalytics.Event
import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.datamodel.Banner
import jp.elteFen.datamodel.Feature
import jp.elteFen.datamodel.NewsSection
import jp.elteFen.datamodel.ProducerSection
import jp.elteFen.datamodel.RecommendSection
import jp.elteFen.datamodel.ShoppingBanner
import jp.elteFen.googlefirebaseanalytics.GAEvent

object ItemShoppingContract {
  interface View : EnotecaApiErrorReceiver, ViewInterface<View, Presenter> {
    fun setupViews()
    fun setRefreshing(refreshing: Boolean)
    fun sendEapEvent(gaEvent: GAEvent, eaEvent: Event)
    fun showGourmetItems(show: Boolean)
    fun showExternalLinks1(show: Boolean)
    fun showExternalLinks2(show: Boolean)
    fun showExternalLinks3(show: Boolean)
    /**
     * A null Karte is allowed here, unlike the lists passed to the non-null load callbacks below.
     */
    fun showKarteTopBanner(karte: NewsSection.Karte?)
    fun onTopBannersLoaded(banners: List<Banner>)
    fun onProducerLoad(producers: List<ProducerSection>)
    fun onSubBannersLoaded(banners: List<ShoppingBanner.Banner>)
    fun onFeatureLoad(features: List<Feature.Article>)
    /**
     * A null section hides the block.
     */
    fun onTrendItemLoaded(section: RecommendSection?)
    fun onBestSellerItemLoaded(section: RecommendSection)
    fun onRecommendItemLoaded(section: RecommendSection)
    fun onRecentlyItemLoaded(section: RecommendSection)
    fun onWainSetLoaded(section: RecommendSection)
    fun moveToEnotecaWebView(url: String)
    fun openUri(uri: Uri)
  }

  interface Presenter : PresenterInterface<View, Presenter> {
    fun onViewCreated()
    /**
     * The view drops a read-more click that carries no link, so the presenter gets a uri.
     */
    fun onClickReadMore(uri: Uri)
    fun onClickItem(sectionItem: RecommendSection.SectionItem)
    fun onRefresh()
    fun onDestroy()
  }
}
