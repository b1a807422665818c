/*
 * A banner carousel that inflates a layout holding a pager and a page indicator, and wires the
 * pager to a ShoppingBannerPagerAdapter. Assigning banners rebuilds everything in order:
 * visibility, side padding, the adapter's list and click listener, the indicator count, the
 * indicator as page listener, a pager reset, and the first banner's aspect ratio.
 */
package jp.elteFen.item.ui.shopping

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import jp.elteFen.app.databinding.ShoppingBannersLayoutBinding
import jp.elteFen.app.ui.banner.BannerClickListener
import jp.elteFen.core.toolkit.DisplayUtils
import jp.elteFen.datamodel.Banner
import jp.enoteca.online.R

open class ShoppingBannersView : LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    private val adapter: ShoppingBannerPagerAdapter
    private lateinit var binding: ShoppingBannersLayoutBinding

    /**
     * The adapter must exist before initialize, which hands it to the pager.
     */
    init {
        adapter = ShoppingBannerPagerAdapter(context)
        initialize()
    }

    private fun initialize() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.shopping_banners_layout,
            this, true
        )
        binding.viewPager.setAdapter(adapter)
    }

    var onClickListener: BannerClickListener? = null
        set(value) {
            field = value
            // Forwarded at once so pages bound later call the new listener.
            adapter.bannerClickListener = value
        }

    var banners: List<Banner> = listOf()
        set(value) {
            field = value
            visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
            adjustMargin(value)

            adapter.banners = value
            adapter.bannerClickListener = onClickListener
            // This runs after the visibility change above, so its GONE for a single banner
            // overrides the VISIBLE that setVisibility pushed to the indicator.
            binding.pageIndicator.setup(value.size)
            binding.viewPager.indicatorPageChangeListener = binding.pageIndicator
            binding.viewPager.reset()
            field.firstOrNull()?.let {
                // A zero height is skipped to avoid dividing by zero. For example, a 750 by 500
                // banner gives a ratio of 1.5.
                if (it.height > 0) {
                    binding.viewPager.setAspectRatioOnce(it.width.toFloat() / it.height)
                }
            }
        }

    private fun adjustMargin(banners: List<Banner>) {
        if (banners.isEmpty()) {
            return
        }

        val hasMultipleItem = banners.size > 1

        // With more than one banner, 16dp side padding with clipping turned off lets neighbouring
        // pages show at the edges. A single banner fills the full width with clipping on.
        if (hasMultipleItem) {
            (binding.viewPager.parent as? ViewGroup)?.apply {
                clipToPadding = false
            }

            val marginPx = DisplayUtils.convertDpToPx(16)
            binding.viewPager.setPadding(marginPx, 0, marginPx, 0)
            binding.viewPager.clipToPadding = false
        } else {
            (binding.viewPager.parent as? ViewGroup)?.apply {
                clipToPadding = true
            }

            binding.viewPager.setPadding(0, 0, 0, 0)
            binding.viewPager.clipToPadding = true
        }
    }

    /**
     * Pushes the same visibility to the pager and the indicator so they follow this view.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        binding.viewPager.visibility = visibility
        binding.pageIndicator.visibility = visibility
    }
}
