/*
 * Renders one news block as a custom ConstraintLayout. Assigning newsBlock picks a one-column list
 * or a two-column grid, then fills the header, the read-more link, the KARTE banners and the
 * information list. load() then appends news items to the adapter chosen at that point. The outer
 * container's visibility is recomputed by updateVisibility, which both load() and the banner image
 * callbacks call. Clicks are passed to BlockViewListener. newsBlock must be set before load(),
 * because until then adapter is null and appended news is dropped.
 */
package jp.elteFen.contents.ui.sougou

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.karte.android.variables.Variables

import jp.co.brimetec.engagementanalytics.Event
import jp.elteFen.app.databinding.SougouNewsBlockViewBinding
import jp.elteFen.app.manager.EnotecaPageMoveManager
import jp.elteFen.contents.NewsPageSetting
import jp.elteFen.contents.domain.model.NewsEnotecaBlock
import jp.elteFen.contents.ui.list.BaseContentListAdapter
import jp.elteFen.contents.ui.list.MultiColumnSetting
import jp.elteFen.core.toolkit.image.EAPImageLoader
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.sp.PrefsKey
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.util.UriPageMoveListener
import jp.elteFen.core.ui.util.UriPageMoveManager
import jp.elteFen.datamodel.BannerList
import jp.elteFen.datamodel.Information
import jp.elteFen.datamodel.News
import jp.elteFen.datamodel.NewsSegment
import jp.elteFen.datamodel.ThumbnailRatio
import jp.elteFen.datamodel.ViewType
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.elteFen.information.ui.detail.kotlin.InformationDetailActivity
import jp.elteFen.information.ui.list.kotlin.InformationListActivity
import jp.elteFen.util.setOnDebounceClickListener
import jp.enoteca.online.R

class ContentSougouNewsBlockView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BaseContentListAdapter.OnClickListener {

  // Inflated with attachToRoot set to true, so the layout's views become children of this view.
  private val binding: SougouNewsBlockViewBinding =
    SougouNewsBlockViewBinding.inflate(LayoutInflater.from(context), this, true)
  // Replaced on each non-null newsBlock assignment and kept when null is assigned; reset() and
  // load() act on it.
  private var adapter: BaseContentListAdapter<*>? = null
  private var layoutManager: RecyclerView.LayoutManager? = null
  // Every assignment reruns setup, including assigning the same block again or null.
  var newsBlock: NewsEnotecaBlock? = null
    set(value) {
      field = value
      setup()
    }
  var listener: BlockViewListener? = null
  // Both flags must line up before a banner counts toward visibility. shouldShowKarte turns true
  // only after load(), and karteStatus turns Loaded after the banner image succeeds or fails.
  private var shouldShowKarte = false
  private var karteStatus = KarteStatus.NotLoaded

  companion object {
    private const val NUM_COLUMNS = 2
    private val TwoColumnThumbnailRatio = ThumbnailRatio(4, 3)
  }

  // Clears the news items on detach, so a reattached view shows no news until load() is called
  // again.
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    reset()
  }

  override fun onDataClick(data: News, position: Int) {
    listener?.onClickNews(data)
  }

  private fun setup() {
    newsBlock?.let {
      // The '!!' throws if the block has no viewType; both when expressions cover the two block
      // types.
      adapter = when (it.viewType!!) {
        NewsEnotecaBlock.NewsEnotecaBlockType.OneColumn -> {
          // A missing label becomes an empty string.
          val setting = NewsPageSetting(it.label ?: "", NewsSegment.ALL, "", 100001, null, null)
          ContentSougouOneColumnListAdapter(
            context,
            setting,
            this
          )
        }

        NewsEnotecaBlock.NewsEnotecaBlockType.TwoColumn -> {
          val setting = MultiColumnSetting(NUM_COLUMNS)
          ContentSougouMultiColumnListAdapter(
            context,
            setting,
            TwoColumnThumbnailRatio,
            this
          )
        }
      }

      // The grid uses the same span count as the adapter's MultiColumnSetting, so the two columns
      // stay in step.
      layoutManager = when (it.viewType!!) {
        NewsEnotecaBlock.NewsEnotecaBlockType.OneColumn -> LinearLayoutManager(context)
        NewsEnotecaBlock.NewsEnotecaBlockType.TwoColumn -> GridLayoutManager(context, NUM_COLUMNS)
      }
    }

    binding.recyclerview.adapter = adapter
    binding.recyclerview.layoutManager = layoutManager
    binding.recyclerview.setHasFixedSize(false)

    // The header is shown only for a non-null, non-empty label; the text is still assigned when it
    // is hidden.
    binding.headerArea.visibility =
      if (!newsBlock?.label.isNullOrEmpty()) View.VISIBLE else View.GONE
    binding.headerLabel.text = newsBlock?.label

    // newsBlock is read when the click happens, so the current block's readMoreUri is passed,
    // which may be null.
    binding.readMoreLabel.setOnDebounceClickListener {
      listener?.onClickReadMore(newsBlock?.readMoreUri)
    }

    // A banner is set up only when its KarteValue exists; otherwise its visibility stays as the
    // layout defines it.
    newsBlock?.karteValue?.let {
      setupKarte(binding.karteBanner, it)
    }
    newsBlock?.bottomKarteValue?.let {
      setupKarte(binding.karteBannerBottom, it)
    }

    val information = newsBlock?.information
    // When the information list is non-empty, the info view is filled and shown; otherwise it is
    // hidden.
    if (information.isNullOrEmpty().not()) {
      newsBlock?.let { block ->
        block.lastUpdatedAt?.let {
          // Stored in whole seconds: a timestamp of 1,700,000,000,999 ms is saved as 1,700,000,000
          // by integer division.
          SharedPreferencesManager.getInstance().put(
            PrefsKey.PREFS_INFORMATION_LAST_UPDATED_AT,
            it.time / 1000
          )
        }
      }
      val infoView = binding.infoView
      // The '!!' throws if the layout has no view with this id.
      val infoViewContainer = findViewById<View>(R.id.info_view)!!
      infoViewContainer.visibility = View.VISIBLE

      val informationListener =
        object : ContentSougouInformationListAdapter.OnClickListener {
          override fun onDataClick(information: Information, position: Int) {
            // NATIVE opens the detail screen, and WEBVIEW opens the URL in the SSO web view.
            // URL_SCHEME is handled only when the hosting activity implements UriPageMoveListener,
            // and failures are logged instead of thrown. Every other type is ignored.
            when (information.viewType) {
              ViewType.NATIVE -> context.getActivity()?.let {
                it.startActivity(
                  InformationDetailActivity.createIntent(information)
                )
              }

              ViewType.WEBVIEW -> {
                information.url?.run {
                  EnotecaPageMoveManager.startActivityForSsoWebView(
                    context.getActivity(),
                    information.url!!.toString()
                  )
                }
              }

              ViewType.URL_SCHEME -> {
                information.url?.let {
                  (context.getActivity() as? UriPageMoveListener)?.run {
                    runCatching { UriPageMoveManager.openUri(it, this) }
                      .onFailure { t -> EAPLogger.w(t) }
                  }
                }
              }
              else -> {
              }
            }
          }
        }
      // A new adapter is built on each setup; reset() before append() leaves only this block's
      // entries.
      val adapter = ContentSougouInformationListAdapter(context, informationListener)
      adapter.reset()
      adapter.append(newsBlock?.information!!)
      // A fresh LinearLayoutManager is vertical by default, so the divider is drawn between rows.
      infoView.recyclerView.addItemDecoration(
        DividerItemDecoration(
          context,
          LinearLayoutManager(context.getActivity()).orientation
        )
      )
      infoView.recyclerView.layoutManager = LinearLayoutManager(context)
      // Nested scrolling is off, so the list does not scroll on its own inside a scrolling parent.
      infoView.recyclerView.isNestedScrollingEnabled = false
      infoView.recyclerView.setHasFixedSize(true)
      infoView.recyclerView.isFocusable = false
      infoView.recyclerView.adapter = adapter
      infoView.button.setOnClickListener {
        context.getActivity()?.startActivity(InformationListActivity.createIntent())
      }
    } else {
      val infoViewContainer = findViewById<View>(R.id.info_view)!!
      infoViewContainer.visibility = View.GONE
    }
  }

  // Unwraps nested ContextWrappers until it reaches an Activity. It returns null for a null
  // context or when the chain ends in a non-wrapper; tailrec turns the recursion into a loop.
  private tailrec fun Context?.getActivity(): Activity? =
    when (this) {
      null -> null
      is Activity -> this
      is ContextWrapper -> baseContext.getActivity()
      else -> null
    }

  private fun setupKarte(view: ImageView, value: NewsEnotecaBlock.KarteValue) {
    // "__null_value__" is the fallback returned when the KARTE variable is not set
    val imageVariable = Variables.get(value.imageKey)
    val imageUrl = imageVariable.getString("__null_value__")
    val urlVariable = Variables.get(value.urlKey)
    val url = urlVariable.getString("__null_value__")
    // The sentinel is passed as the default, so equality with it means the variable is unset. The
    // banner shows only when both the image and the URL variables are set.
    if (imageUrl != "__null_value__" && url != "__null_value__") {
      view.visibility = View.VISIBLE
      Variables.trackOpen(listOf(imageVariable, urlVariable))
      EAPImageLoader.load(context, imageUrl)
        .into(
          view,
          object : EAPImageLoader.Callback {
            override fun onSuccess() {
              // Success and error both mark the banner Loaded, so after a failed image the banner
              // can still count toward showing the container.
              karteStatus = KarteStatus.Loaded
              updateVisibility()
            }

            override fun onError() {
              EAPLogger.w(Throwable("could not load image: $imageUrl"))
              karteStatus = KarteStatus.Loaded
              updateVisibility()
            }
          }
        )
      view.setOnDebounceClickListener {
        (context.getActivity() as? UriPageMoveListener)?.run {
          Variables.trackClick(listOf(imageVariable, urlVariable))
          listener?.onSendEvent(
            GAEvent(
              ResourceUtils.getString(R.string.ga_information_karute_banner_tap_category),
              ResourceUtils.getString(R.string.ga_information_karute_banner_tap_action),
              url,
              null
            ),
            Event(
              ResourceUtils.getString(R.string.ga_information_karute_banner_tap_category_ea),
              ResourceUtils.getString(R.string.ga_information_karute_banner_tap_action),
              url,
              null
            )
          )
          runCatching { UriPageMoveManager.openUri(url, this) }
            .onFailure { EAPLogger.w(it) }
        }
      }
    } else {
      view.visibility = View.GONE
    }
  }

  fun reset() {
    adapter?.reset()
  }

  fun load(newsList: List<News>) {
    binding.blockGroup.run {
      // An empty list hides the block group.
      visibility = if (newsList.isNotEmpty()) View.VISIBLE else View.GONE
    }
    binding.readMoreLabel.run {
      // Read more is shown only when there are news items and the block has a readMoreUri.
      val hasReadMoreUri = newsList.isNotEmpty() && newsBlock?.readMoreUri != null
      visibility = if (hasReadMoreUri) View.VISIBLE else View.GONE
    }
    // Adds to the items already present rather than replacing them.
    adapter?.append(null, newsList)
    showKarteIfAvailable()
  }

  private fun updateVisibility() {
    // The container is shown if any one source has content. For example, with no news and no
    // information but a loaded banner, it stays hidden until load() sets shouldShowKarte.
    val hasNews = (adapter?.items?.size ?: 0) > 0
    val hasInformation = newsBlock?.information.isNullOrEmpty().not()
    val karteReady = shouldShowKarte && karteStatus == KarteStatus.Loaded
    val shown = hasNews || karteReady || hasInformation
    binding.container.visibility = if (shown) View.VISIBLE else View.GONE
  }

  private fun showKarteIfAvailable() {
    shouldShowKarte = true
    updateVisibility()
  }

  interface BlockViewListener {
    fun onClickNews(news: News)
    fun onClickReadMore(uri: Uri?)
    fun onSendEvent(gaEvent: GAEvent, eaEvent: Event)
  }

  enum class KarteStatus {
    NotLoaded,
    Empty,
    Loaded
  }

  // Header clicks from the list adapter are ignored.
  override fun onHeaderClick(data: BannerList) {}
}
