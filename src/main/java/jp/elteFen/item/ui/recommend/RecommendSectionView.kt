/*
 * Draws one recommendation section: a horizontal item list, a read-more label and optional top and
 * bottom Karte banners. setSection stores the section and runs setup, which builds a fresh adapter
 * and layout manager, loads the items, wires read-more and sets up each banner. Whether the outer
 * container is visible depends on two inputs that arrive separately: load() marks that banners may
 * count, and each banner's image callback marks it Loaded. Both paths end in updateVisibility.
 * Item taps, read-more taps and banner analytics go to the SectionViewListener. enableKarte is
 * read only while setup runs, so it has to be set before setSection.
 */
package jp.elteFen.item.ui.recommend

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.karte.android.variables.Variables
import jp.co.brimetec.engagementanalytics.Event
import jp.elteFen.app.databinding.RecommendSectionViewBinding
import jp.elteFen.core.toolkit.image.EAPImageLoader
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.core.ui.util.UriPageMoveListener
import jp.elteFen.core.ui.util.UriPageMoveManager
import jp.elteFen.datamodel.NewsSection
import jp.elteFen.datamodel.RecommendSection
import jp.elteFen.datamodel.ThumbnailRatio
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.elteFen.util.setOnDebounceClickListener
import jp.enoteca.online.R

class RecommendSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr),
    DataModelListAdapter.OnClickListener<RecommendSection.SectionItem> {

    private var listener: SectionViewListener? = null

    fun setListener(listener: SectionViewListener?) {
        this.listener = listener
    }

    private var section: RecommendSection? = null

    fun setSection(section: RecommendSection?) {
        this.section = section
        setup()
    }

    /**
     * Stays false until load() runs. Until then a loaded banner alone cannot make the container
     * visible.
     */
    private var shouldShowKarte: Boolean = false
    private var karteStatus: KarteStatus = KarteStatus.NotLoaded

    private lateinit var adapter: RecommendItemListAdapter
    private lateinit var layoutManager: RecyclerView.LayoutManager

    private val binding = RecommendSectionViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read only in setupKarte. Changing it after setSection leaves banners already set up
     * unchanged.
     */
    var enableKarte = true

    /**
     * The adapter calls this for a cell tap. Only the item is passed on; the position is dropped.
     */
    override fun onDataClick(data: RecommendSection.SectionItem, position: Int) {
        listener?.onClickItem(data)
    }

    fun showTopBorder() {
        binding.border.visibility = View.VISIBLE
    }

    private fun setup() {
        // Every non-null section gets a new adapter. Because load() appends, a new adapter keeps
        // items from an earlier section out of the list.
        section?.let {
            adapter = RecommendItemListAdapter(context, this)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.section = it
        }

        binding.recyclerview.adapter = adapter
        binding.recyclerview.layoutManager = layoutManager
        binding.recyclerview.setHasFixedSize(false)

        // When the item list is null, load() is not called, so shouldShowKarte stays false and the
        // container shows only if the adapter has items.
        section?.items?.let { load(it) }

        binding.readMoreLabel.setOnDebounceClickListener {
            listener?.onClickReadMore(
                section?.url
            )
        }

        // A section without a top or bottom banner value hides that banner view.
        section?.karteTop?.let {
            setupKarte(binding.karteBanner, it)
        } ?: run { binding.karteBanner.visibility = View.GONE }
        section?.karteBottom?.let {
            setupKarte(binding.karteBannerBottom, it, true)
        } ?: run { binding.karteBannerBottom.visibility = View.GONE }
    }

    /**
     * Walks the ContextWrapper chain through baseContext until it finds an Activity. It returns
     * null when the chain ends in a context that is not a wrapper.
     */
    private fun getActivity(context: Context?): Activity? {
        if (context == null) {
            return null
        } else if (context is ContextWrapper) {
            return if (context is Activity) {
                context
            } else {
                val baseContext = context.baseContext
                getActivity(baseContext)
            }
        }
        return null
    }

    private fun setupKarte(
        view: ImageView,
        karteValue: NewsSection.Karte,
        isBottom: Boolean = false
    ) {
        if (enableKarte.not()) {
            view.visibility = View.GONE
            return
        }
        // Karte returns this default when the variable has no value
        val imageVariable = Variables.get(karteValue.imageVariable)
        val imageUrl = imageVariable.getString("__null_value__")
        val urlVariable = Variables.get(karteValue.urlVariable)
        val linkUrl = urlVariable.getString("__null_value__")

        // The banner needs both an image URL and a link URL. If either variable has no value, the
        // banner is hidden and nothing is tracked.
        if (imageUrl == "__null_value__" || linkUrl == "__null_value__") {
            view.visibility = View.GONE
            return
        }

        view.visibility = View.VISIBLE
        // The open is tracked as soon as both values exist, before the image result is known.
        Variables.trackOpen(listOf(imageVariable, urlVariable))

        // Success and error both set Loaded, so a banner whose image failed still counts toward
        // container visibility.
        EAPImageLoader.load(context, imageUrl).into(view, object : EAPImageLoader.Callback {
            override fun onSuccess() {
                karteStatus = KarteStatus.Loaded
                updateVisibility()
            }

            override fun onError() {
                EAPLogger.w(Throwable("could not load image: $imageUrl"))
                karteStatus = KarteStatus.Loaded
                updateVisibility()
            }
        })

        // If the hosting Activity is not a UriPageMoveListener, the tap does nothing: no click
        // tracking, no analytics and no navigation. Otherwise tracking and the GA and EA events
        // are sent before the URI is opened, and navigation errors are logged instead of thrown.
        view.setOnDebounceClickListener {
            val activity = getActivity(context)
            val listener = activity as? UriPageMoveListener ?: return@setOnDebounceClickListener
            Variables.trackClick(listOf(imageVariable, urlVariable))

            this.listener?.onSendEvent(
                GAEvent(
                    category = ResourceUtils.getString(R.string.ga_information_karute_banner_tap_category),
                    action = ResourceUtils.getString(R.string.ga_information_karute_banner_tap_action),
                    label = linkUrl,
                    value = null
                ),
                Event(
                    ResourceUtils.getString(R.string.ga_information_karute_banner_tap_category_ea),
                    ResourceUtils.getString(R.string.ga_information_karute_banner_tap_action),
                    linkUrl,
                    null
                )
            )

            try {
                UriPageMoveManager.openUri(linkUrl, listener)
            } catch (e: Throwable) {
                EAPLogger.w(e)
            }
        }
    }

    /**
     * Adds the items to the adapter and updates the visibility of the block, the read-more label
     * and the container.
     */
    fun load(newsList: List<RecommendSection.SectionItem>) {
        val isNotEmpty = newsList.isNotEmpty()
        // An empty list hides the item block.
        binding.blockGroup.visibility = if (!isNotEmpty) View.GONE else View.VISIBLE

        // Read-more needs at least one item and a section URL that is neither null nor Uri.EMPTY.
        val isReadMoreAvailable = (isNotEmpty && section?.url != null && section?.url != Uri.EMPTY)
        binding.readMoreLabel.visibility = if (isReadMoreAvailable) View.VISIBLE else View.GONE

        adapter.append(newsList)
        showKarteIfAvailable()
    }

    private fun updateVisibility() {
        // The container is visible if the adapter holds items, or if banners are allowed and one
        // has finished loading. Example: no items and no banner gives GONE. No items, load()
        // already called and a banner whose image failed gives VISIBLE.
        val shouldLoad = !adapter.items.isEmpty() || (shouldShowKarte && karteStatus == KarteStatus.Loaded)
        binding.container.visibility = if (shouldLoad) View.VISIBLE else View.GONE
    }

    private fun showKarteIfAvailable() {
        shouldShowKarte = true
        updateVisibility()
    }

    /**
     * Implemented by the host to receive item taps, read-more taps with the section URL (which may
     * be null) and paired GA and EA banner events.
     */
    interface SectionViewListener {
        fun onClickItem(item: RecommendSection.SectionItem)
        fun onClickReadMore(uri: Uri?)
        fun onSendEvent(ga: GAEvent, ea: Event)
    }

    companion object {
        private const val NUM_COLUMNS = 2
        private val TwoColumnThumbnailRatio = ThumbnailRatio(4, 3)
    }

    enum class KarteStatus {
        NotLoaded,
        Empty,
        Loaded,
    }
}
