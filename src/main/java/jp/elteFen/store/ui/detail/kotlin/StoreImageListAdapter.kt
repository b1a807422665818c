/*
 * Supplies one page per store image to a ViewPager, each page a center-cropped ImageView loaded
 * from that image's source.
 */
package jp.elteFen.store.ui.detail.kotlin

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import jp.elteFen.core.toolkit.image.EAPImageLoader
import jp.elteFen.datamodel.Store

class StoreImageListAdapter(val context: Context, val images: List<Store.Image>) : PagerAdapter() {

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // The ImageView returned by instantiateItem is itself the page key, so a view matches only
        // its own key.
        return view == any
    }

    override fun getCount(): Int {
        return images.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = ImageView(context)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        container.addView(view)

        EAPImageLoader
            .load(context, images[position].image)
            .into(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // Removes the same ImageView that instantiateItem added and returned.
        container.removeView(any as View)
    }
}
