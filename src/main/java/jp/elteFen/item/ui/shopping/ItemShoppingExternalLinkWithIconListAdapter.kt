/*
 * Same row adapter as the plain external link list, but over a cell layout that also has an icon.
 * DataModelListAdapter gets the layout ids and holder factories from here, and each bind fills in
 * the Link, sets the icon and attaches the tap handler.
 */
package jp.elteFen.item.ui.shopping

import android.content.Context
import android.view.View

import jp.elteFen.app.databinding.ArticleEmptyBinding
import jp.elteFen.app.databinding.ItemExternalLinkWithIconCellBinding
import jp.elteFen.core.toolkit.str.ClickEventUtils
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.core.ui.DataModelListAdapter.OnClickListener
import jp.elteFen.datamodel.ShoppingExternalLinkSection.Link
import jp.enoteca.online.R

open class ItemShoppingExternalLinkWithIconListAdapter(
  context: Context,
  listener: OnClickListener<Link>? = null
) : DataModelListAdapter<Link, ItemExternalLinkWithIconCellBinding, ArticleEmptyBinding>(context, listener) {

  override val listener: OnClickListener<Link>? = listener

  override val dataLayoutResourceId: Int = R.layout.item_external_link_with_icon_cell

  override val emptyLayoutResourceId: Int = R.layout.article_empty

  override fun createDataViewHolder(binding: ItemExternalLinkWithIconCellBinding): ViewHolder {
    return DataViewHolder(binding)
  }

  override fun createEmptyViewHolder(binding: ArticleEmptyBinding): ViewHolder {
    return EmptyViewHolder(binding)
  }

  inner class EmptyViewHolder(binding: ArticleEmptyBinding): DataModelListAdapter<Link, ItemExternalLinkWithIconCellBinding, ArticleEmptyBinding>.EmptyViewHolder(binding)

  inner class DataViewHolder(binding: ItemExternalLinkWithIconCellBinding): DataModelListAdapter<Link, ItemExternalLinkWithIconCellBinding, ArticleEmptyBinding>.DataViewHolder(binding) {

    override fun bind(item: Link, position: Int) {
      binding.item = item
      // A recycled row keeps the image from an earlier bind, because setImageResource below runs
      // only for a non-null id; hiding the view with GONE covers that, so a Link with no icon
      // shows no stale image and takes no space.
      binding.icon.visibility = if (item.iconDrawableId == null) View.GONE else View.VISIBLE
      item.iconDrawableId?.let { binding.icon.setImageResource(it) }
      ClickEventUtils.setViewOnClickListener(binding.root) {
        listener?.onDataClick(item, position)
      }
      super.bind(item, position)
    }
  }
}
