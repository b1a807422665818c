package jp.elteFen.app.ui.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import jp.elteFen.app.databinding.BannerLayoutBinding
import jp.elteFen.app.databinding.BannersLayoutBinding
import jp.elteFen.core.toolkit.view.LoopPagerAdapter
import jp.elteFen.datamodel.Banner
import jp.enoteca.online.R

/**
 * Banner carousel of the news and members card screens: a looping pager of banner images with a
 * page indicator, hidden while there are no banners. Taps go to the [BannerClickListener].
 */
class BannersView : LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Every constructor ends here, so the field initializers and the init block run once,
     * whichever constructor is used.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val adapter = BannerPagerAdapter(context)
    /**
     * attachToRoot is true, so the inflated views are added to this LinearLayout directly.
     */
    private val binding: BannersLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.banners_layout, this, true)

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this block must stay below
     * adapter and binding.
     */
    init {
        orientation = VERTICAL
        binding.viewPager.setAdapter(adapter)
        // Stays hidden until setBanners gets a non-empty list.
        visibility = View.GONE
    }

    fun setBanners(banners: List<Banner>) {
        visibility = if (banners.isNotEmpty()) View.VISIBLE else View.GONE
        // The adapter takes the new list first, so the indicator size and the pager reset below
        // match its count.
        adapter.banners = banners
        binding.pageIndicator.setup(banners.size)
        binding.viewPager.indicatorPageChangeListener = binding.pageIndicator
        binding.viewPager.reset()
        // The first banner's size gives the pager its height; a banner without one keeps the
        // layout's height.
        banners.firstOrNull()?.let {
            // For example, a 750×300 banner gives a ratio of 2.5. The height check keeps a zero
            // height from dividing.
            if (it.height > 0) binding.viewPager.setAspectRatioOnce(it.width.toFloat() / it.height)
        }
    }

    /**
     * This overloads View.setOnClickListener with another parameter type, so the view's own click
     * listener is untouched. Null makes taps report nothing.
     */
    fun setOnClickListener(listener: BannerClickListener?) {
        adapter.bannerClickListener = listener
    }

    /**
     * One banner_layout page per banner; a tap reports that page's banner.
     */
    private class BannerPagerAdapter(context: Context) : LoopPagerAdapter<Banner>(context, emptyList(), true) {
        var bannerClickListener: BannerClickListener? = null

        var banners: List<Banner>
            get() = itemList
            set(value) {
                // itemList belongs to the base adapter, so the pager pages over whatever list is
                // set here.
                itemList = value
            }

        override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View =
            BannerLayoutBinding.inflate(LayoutInflater.from(context), container, false).root

        override fun bindView(viewType: Int, convertView: View, listPosition: Int) {
            // A position without an item is left unbound.
            val banner = getItem(listPosition) ?: return
            DataBindingUtil.getBinding<BannerLayoutBinding>(convertView)?.banner = banner
            // The listener is read at tap time, so one set after binding still receives taps.
            convertView.setOnClickListener { bannerClickListener?.onBannerClicked(banner) }
        }
    }
}
