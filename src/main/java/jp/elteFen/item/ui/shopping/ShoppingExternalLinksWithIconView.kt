/*
 * Shows the same titled two-column link grid as ShoppingExternalLinksView, but filled through
 * ItemShoppingExternalLinkWithIconListAdapter and with a switch for the layout's top border.
 * Setting section runs setup, which binds the title, rebuilds the adapter and layout manager,
 * attaches them to the recycler view and appends the items. Taps return through onDataClick and go
 * to a listener of the other view's OnExternalLinkClickListener type, so one listener
 * implementation can serve both views.
 */
package jp.elteFen.item.ui.shopping

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import jp.elteFen.app.databinding.ItemExternalLinksViewBinding
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.datamodel.ShoppingExternalLinkSection

open class ShoppingExternalLinksWithIconView : ConstraintLayout, DataModelListAdapter.OnClickListener<ShoppingExternalLinkSection.Link> {

        var section: ShoppingExternalLinkSection? = null
            set(value) {
                field = value
                // Each assignment replaces the adapter and layout manager; null skips setup and
                // keeps what is already shown.
                setup()
            }

        private val binding: ItemExternalLinksViewBinding
        private lateinit var layoutManager: GridLayoutManager
        private lateinit var adapter: ItemShoppingExternalLinkWithIconListAdapter

        var listener: ShoppingExternalLinksView.OnExternalLinkClickListener? = null

        constructor(context: Context) : this(context, null)
        constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
        constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
                binding = ItemExternalLinksViewBinding.inflate(LayoutInflater.from(context), this, true)
        }

        fun showTopBorder(show: Boolean) {
                // GONE also frees the border's space in the layout, unlike INVISIBLE.
                binding.border.visibility = if (show) View.VISIBLE else View.GONE
        }

        override fun onDataClick(data: ShoppingExternalLinkSection.Link, position: Int) {
                listener?.onLinkClick(data, position)
        }

        private fun setup() {
                val section = this.section ?: return
                binding.headerLabel.setText(section.title)

                adapter = ItemShoppingExternalLinkWithIconListAdapter(context, this)
                layoutManager = GridLayoutManager(context, NUM_COLUMNS).apply {
                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                // When isMergeBottomCell is false every item takes one column;
                                // when true, 3 items give a row of positions 0 and 1, then
                                // position 2 across both columns.
                                override fun getSpanSize(position: Int): Int = if (section.isMergeBottomCell) {
                                        if (position != adapter.itemCount - 1) 1 else NUM_COLUMNS
                                } else {
                                        1
                                }
                        }
                }
                binding.recyclerview.run {
                        adapter = this@ShoppingExternalLinksWithIconView.adapter
                        layoutManager = this@ShoppingExternalLinksWithIconView.layoutManager
                        setHasFixedSize(false)
                }
                adapter.append(section.items)
        }

        companion object {
                private const val NUM_COLUMNS = 2
        }

        /**
         * Recurses through the baseContext of each ContextWrapper until it reaches an Activity;
         * null or a context that is not a wrapper returns null.
         */
        private fun getActivity(context: Context?): Activity? {
                if (context == null) {
                        return null
                } else if (context is ContextWrapper) {
                        return if (context is Activity) {
                                context
                        } else {
                                getActivity(context.baseContext)
                        }
                }

                return null
        }
}
