/*
 * Presents ShoppingExternalLinkSection.Link items as tag cells, using the same Link model and tap
 * path as the external link adapters with only the data layout changed. DataModelListAdapter
 * inflates the layout ids given here and asks this class for the view holders.
 */
package jp.elteFen.item.ui.shopping

import android.content.Context

import jp.elteFen.app.databinding.ArticleEmptyBinding
import jp.elteFen.app.databinding.ItemExternalTagCellBinding
import jp.elteFen.core.toolkit.str.ClickEventUtils
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.core.ui.DataModelListAdapter.OnClickListener
import jp.elteFen.datamodel.ShoppingExternalLinkSection.Link
import jp.enoteca.online.R

open class ItemShoppingExternalTagListAdapter(
  context: Context,
  listener: OnClickListener<Link>? = null
) : DataModelListAdapter<Link, ItemExternalTagCellBinding, ArticleEmptyBinding>(context, listener) {

  /**
   * Nullable with a default of null, so a caller that passes no listener gets rows whose taps do
   * nothing.
   */
  override val listener: OnClickListener<Link>? = listener

  override val dataLayoutResourceId: Int = R.layout.item_external_tag_cell

  override val emptyLayoutResourceId: Int = R.layout.article_empty

  override fun createDataViewHolder(binding: ItemExternalTagCellBinding): ViewHolder {
    return DataViewHolder(binding)
  }

  override fun createEmptyViewHolder(binding: ArticleEmptyBinding): ViewHolder {
    return EmptyViewHolder(binding)
  }

  inner class EmptyViewHolder(binding: ArticleEmptyBinding): DataModelListAdapter<Link, ItemExternalTagCellBinding, ArticleEmptyBinding>.EmptyViewHolder(binding)

  inner class DataViewHolder(binding: ItemExternalTagCellBinding): DataModelListAdapter<Link, ItemExternalTagCellBinding, ArticleEmptyBinding>.DataViewHolder(binding) {

    override fun bind(item: Link, position: Int) {
      binding.item = item
      ClickEventUtils.setViewOnClickListener(binding.root) {
        listener?.onDataClick(item, position)
      }
      // Runs after the item and click handler are set, so whatever the base bind does sees the row
      // already filled.
      super.bind(item, position)
    }
  }
}
