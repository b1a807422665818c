/*
 * Pager adapter that inflates a data-bound layout for each banner, binds the banner and a click
 * callback to it, and, once per adapter, sizes an ancestor of the first page from its image width.
 * The banners setter passes the new list to the base adapter's itemList.
 */
package jp.elteFen.item.ui.shopping

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.databinding.DataBindingUtil

import jp.elteFen.app.databinding.ShoppingBannerLayoutBinding
import jp.elteFen.app.ui.banner.BannerClickListener
import jp.elteFen.core.toolkit.view.LoopPagerAdapter
import jp.elteFen.datamodel.Banner
import jp.enoteca.online.R

class ShoppingBannerPagerAdapter(
    context: Context,
    banners: List<Banner> = emptyList(),
    isLooping: Boolean = true,
    var bannerClickListener: BannerClickListener? = null
) : LoopPagerAdapter<Banner>(context, banners, isLooping) {

    var banners: List<Banner> = banners
        set(value) {
            itemList = value
        }

    /**
     * bindView writes through this field rather than through convertView, so it reaches the right
     * page only when called right after that page's inflateView.
     */
    private lateinit var binding: ShoppingBannerLayoutBinding
    /**
     * Ensures the layout listener below is installed for only one page-0 bind per adapter.
     */
    private var isDone = false

    override fun inflateView(viewType: Int, container: ViewGroup, position: Int): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.shopping_banner_layout, container, false
        )
        return binding.root
    }

    override fun bindView(viewType: Int, convertView: View, position: Int) {
        // A null item leaves the page unbound and without a click listener.
        val banner = getItem(position) ?: return

        binding.banner = banner
        convertView.setOnClickListener {
            bannerClickListener?.onBannerClicked(banner)
        }

        if (!isDone && position == 0) {
            isDone = true
            binding.bannerImage.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing itself first makes the sizing run on the first layout pass only.
                    binding.bannerImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Sets the height of the view three parents above the page root to the image
                    // width, making it square. If that ancestor is not a View, nothing changes.
                    val viewWidth = binding.bannerImage.width
                    (binding.root.parent.parent.parent as? View)?.apply {
                        layoutParams = layoutParams.apply { height = viewWidth }
                    }
                }
            })
        }
    }
}
