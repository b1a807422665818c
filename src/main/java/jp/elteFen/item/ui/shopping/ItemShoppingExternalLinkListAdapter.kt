/*
 * Feeds ShoppingExternalLinkSection.Link items into a list built on DataModelListAdapter, which
 * gets the layout ids and view holder factories declared here. Each data row binds its Link to the
 * cell layout and reports taps through the optional listener.
 */
package jp.elteFen.item.ui.shopping

import android.content.Context

import jp.elteFen.app.databinding.ArticleEmptyBinding
import jp.elteFen.app.databinding.ItemExternalLinkCellBinding
import jp.elteFen.core.toolkit.str.ClickEventUtils
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.core.ui.DataModelListAdapter.OnClickListener
import jp.elteFen.datamodel.ShoppingExternalLinkSection.Link
import jp.enoteca.online.R

open class ItemShoppingExternalLinkListAdapter(
  context: Context,
  listener: OnClickListener<Link>? = null
) : DataModelListAdapter<Link, ItemExternalLinkCellBinding, ArticleEmptyBinding>(context, listener) {

  /**
   * Re-exposes the constructor listener as the overriding property; with the default null, rows
   * still get a click handler, but the safe call in bind drops the tap.
   */
  override val listener: OnClickListener<Link>? = listener

  override val dataLayoutResourceId: Int = R.layout.item_external_link_cell

  override val emptyLayoutResourceId: Int = R.layout.article_empty

  override fun createDataViewHolder(binding: ItemExternalLinkCellBinding): ViewHolder {
    return DataViewHolder(binding)
  }

  override fun createEmptyViewHolder(binding: ArticleEmptyBinding): ViewHolder {
    return EmptyViewHolder(binding)
  }

  inner class EmptyViewHolder(binding: ArticleEmptyBinding): DataModelListAdapter<Link, ItemExternalLinkCellBinding, ArticleEmptyBinding>.EmptyViewHolder(binding)

  inner class DataViewHolder(binding: ItemExternalLinkCellBinding): DataModelListAdapter<Link, ItemExternalLinkCellBinding, ArticleEmptyBinding>.DataViewHolder(binding) {

    override fun bind(item: Link, position: Int) {
      binding.item = item
      // The lambda captures the position passed to this bind, so a tap reports that value until
      // the row is bound again.
      ClickEventUtils.setViewOnClickListener(binding.root) {
        listener?.onDataClick(item, position)
      }
      super.bind(item, position)
    }
  }
}
