/*
 * Supplies a ViewPager with one ImageView per URI in a mutable list, loading each image through
 * EAPImageLoader when the pager asks for a page and reporting taps through an optional listener
 * with that page's position. Callers fill the list with add or append and empty it with clear.
 * None of these calls notify the pager, so it only sees a new count after notifyDataSetChanged is
 * called.
 */
package jp.elteFen.item.ui.itemdetail

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import jp.elteFen.core.toolkit.image.EAPImageLoader

class ItemDetailImageAdapter(
        private val context: Context
) : PagerAdapter() {

    interface ImageClickListener {

        fun onClick(pos: Int)
    }

    private val images: MutableList<Uri> = mutableListOf()
    private var clickListener: ImageClickListener? = null
    /**
     * Read only inside instantiateItem, so a change applies to pages created afterwards, not to
     * pages already on screen.
     */
    var scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
                .also { it.scaleType = scaleType }
        container.addView(imageView)
        // Position indexes the list directly, so the list must still hold as many entries as the
        // pager was last told about.
        EAPImageLoader.load(context, images[position]).into(imageView)
        imageView.setOnClickListener {
            // The position is captured when the page is built, so a tap reports the index the page
            // had at that moment.
            clickListener?.onClick(position)
        }
        return imageView
    }

    override fun getCount(): Int {
        return images.size
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        // instantiateItem returns the ImageView itself as the page key, so a page matches only its
        // own view.
        return view.equals(o)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    fun setOnClickListener(listener: ImageClickListener?) {
        clickListener = listener
    }

    fun getImages(): List<Uri> {
        // Returns the backing list under a read-only type rather than a copy, so later add, append
        // or clear calls show through it.
        return images
    }

    fun add(image: Uri) {
        images.add(image)
    }

    fun append(images: List<Uri>) {
        this.images.addAll(images)
    }

    fun clear() {
        images.clear()
    }
}
