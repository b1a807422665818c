/*
 * Lists ShoppingBanner.Banner entries in the sub banner cell layout through DataModelListAdapter,
 * which inflates the layout ids and calls the holder factories declared here. Unlike the external
 * link adapters, its listener is required, so every data row reports taps.
 */
package jp.elteFen.item.ui.shopping

import android.content.Context

import jp.elteFen.app.databinding.ArticleEmptyBinding
import jp.elteFen.app.databinding.ItemShoppingSubBannerCellBinding
import jp.elteFen.core.toolkit.str.ClickEventUtils
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.core.ui.DataModelListAdapter.OnClickListener
import jp.elteFen.datamodel.ShoppingBanner
import jp.enoteca.online.R

open class ItemShoppingSubBannerListAdapter(
  context: Context,
  listener: OnClickListener<ShoppingBanner.Banner>
) : DataModelListAdapter<ShoppingBanner.Banner, ItemShoppingSubBannerCellBinding, ArticleEmptyBinding>(context, listener) {

  /**
   * Non-null with no default value, so construction needs a listener and bind can call it directly
   * without a safe call.
   */
  override val listener: OnClickListener<ShoppingBanner.Banner> = listener

  override val dataLayoutResourceId: Int = R.layout.item_shopping_sub_banner_cell

  override val emptyLayoutResourceId: Int = R.layout.article_empty

  override fun createDataViewHolder(binding: ItemShoppingSubBannerCellBinding): ViewHolder {
    return DataViewHolder(binding)
  }

  override fun createEmptyViewHolder(binding: ArticleEmptyBinding): ViewHolder {
    return EmptyViewHolder(binding)
  }

  inner class EmptyViewHolder(binding: ArticleEmptyBinding): DataModelListAdapter<ShoppingBanner.Banner, ItemShoppingSubBannerCellBinding, ArticleEmptyBinding>.EmptyViewHolder(binding)

  inner class DataViewHolder(binding: ItemShoppingSubBannerCellBinding): DataModelListAdapter<ShoppingBanner.Banner, ItemShoppingSubBannerCellBinding, ArticleEmptyBinding>.DataViewHolder(binding) {

    override fun bind(item: ShoppingBanner.Banner, position: Int) {
      binding.item = item
      // ClickEventUtils installs the handler on the whole cell root, passing the banner and the
      // position this bind received.
      ClickEventUtils.setViewOnClickListener(binding.root) {
        listener.onDataClick(item, position)
      }
      super.bind(item, position)
    }
  }
}
