/*
 * Shows a titled section of shopping links in a two-column grid and passes link taps to an outside
 * listener. Assigning section drives everything: its setter calls setup, which sets the header
 * text, builds a new adapter and grid layout manager, attaches both to the inflated recycler view
 * and appends the section's items. The adapter reports taps through onDataClick, which forwards
 * them to listener.
 */
package jp.elteFen.item.ui.shopping

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import jp.elteFen.app.databinding.ItemExternalLinksViewBinding
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.datamodel.ShoppingExternalLinkSection

open class ShoppingExternalLinksView : ConstraintLayout, DataModelListAdapter.OnClickListener<ShoppingExternalLinkSection.Link> {

        /**
         * Every assignment runs setup, so setting the same section twice builds a second adapter
         * instead of adding to the first; assigning null skips setup and leaves the previous
         * content shown.
         */
        var section: ShoppingExternalLinkSection? = null
            set(value) {
                field = value
                setup()
            }

        private val binding: ItemExternalLinksViewBinding
        private lateinit var layoutManager: GridLayoutManager
        private lateinit var adapter: ItemShoppingExternalLinkListAdapter

        var listener: OnExternalLinkClickListener? = null

        constructor(context: Context) : this(context, null)
        constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
        constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
                // All constructors delegate here, so binding exists before section can be set;
                // passing this with attach set to true makes the inflated layout a child of this
                // view.
                binding = ItemExternalLinksViewBinding.inflate(LayoutInflater.from(context), this, true)
        }

        override fun onDataClick(data: ShoppingExternalLinkSection.Link, position: Int) {
                // Taps are dropped while listener is null.
                listener?.onLinkClick(data, position)
        }

        private fun setup() {
                val section = this.section ?: return
                binding.headerLabel.setText(section.title)

                adapter = ItemShoppingExternalLinkListAdapter(context, this)
                layoutManager = GridLayoutManager(context, NUM_COLUMNS).apply {
                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                // Only with isMergeBottomCell does the last position span both
                                // columns: for 5 items, positions 0 to 3 fill two rows and
                                // position 4 takes a full row. itemCount is read at layout time
                                // from the current adapter.
                                override fun getSpanSize(position: Int): Int = if (section.isMergeBottomCell) {
                                        if (position != adapter.itemCount - 1) 1 else NUM_COLUMNS
                                } else {
                                        1
                                }
                        }
                }
                binding.recyclerview.run {
                        adapter = this@ShoppingExternalLinksView.adapter
                        layoutManager = this@ShoppingExternalLinksView.layoutManager
                        setHasFixedSize(false)
                }
                adapter.append(section.items)
        }

        interface OnExternalLinkClickListener {
                /**
                 * Called when link is clicked
                 *
                 * @param link The link
                 * @param position The link position in the section
                 */
                fun onLinkClick(link: ShoppingExternalLinkSection.Link, position: Int)
        }

        companion object {
                private const val NUM_COLUMNS = 2
        }

        /**
         * Walks each ContextWrapper's baseContext until an Activity is found; a null context or
         * any other kind of context yields null.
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
