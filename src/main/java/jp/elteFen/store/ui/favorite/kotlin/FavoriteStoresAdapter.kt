/*
 * Lists favourite stores through a base adapter with three cell kinds: store rows, an empty-state
 * cell and a footer. Row taps go to the listener passed in. The store-list buttons in the empty
 * and footer cells both call the onClick lambda. The shared viewType field switches between two
 * layouts. When it is 1, row check marks are hidden and the footer button is shown; any other
 * value does the reverse.
 */
package jp.elteFen.store.ui.favorite.kotlin

import android.content.Context

import jp.elteFen.app.databinding.FavoriteStoreCellBinding
import jp.elteFen.app.databinding.FavoriteStoresEmptyBinding
import jp.elteFen.app.databinding.FavoriteStoresFooterBinding
import jp.elteFen.core.ui.DataModelListAdapterMultiViewHolder
import jp.elteFen.store.domain.model.FavoriteStoreViewModel
import jp.enoteca.online.R

class FavoriteStoresAdapter(context: Context, listener: OnClickListener, val onClick : () -> Unit) : DataModelListAdapterMultiViewHolder<FavoriteStoreViewModel, FavoriteStoreCellBinding, FavoriteStoresEmptyBinding, FavoriteStoresFooterBinding>(context, listener){

    override val dataLayoutResourceId = R.layout.favorite_store_cell
    override val emptyLayoutResourceId = R.layout.favorite_stores_empty
    override val footerLayoutResourceId = R.layout.favorite_stores_footer
    /**
     * Read only when a cell binds. After changing it, cells already on screen keep their old
     * visibility until they are bound again.
     */
    var viewType = 1

    interface OnClickListener : DataModelListAdapterMultiViewHolder.OnClickListener<FavoriteStoreViewModel>

    inner class DataViewHolder(binding: FavoriteStoreCellBinding) : DataModelListAdapterMultiViewHolder<FavoriteStoreViewModel, FavoriteStoreCellBinding, FavoriteStoresEmptyBinding, FavoriteStoresFooterBinding>.DataViewHolder(binding){
        override fun bind(favoriteStore: FavoriteStoreViewModel, position: Int) {
            binding.store = favoriteStore

            // The listener is nullable, so a tap does nothing when it is missing. The position
            // passed is the one captured at bind time.
            binding.root.setOnClickListener  {
                listener?.onDataClick(favoriteStore, position)
            }

            // For example, viewType 2 shows the check view, and the layout binds the row's store
            // to it through binding.store.
            if(viewType == 1) binding.check.visibility = android.view.View.GONE
            else binding.check.visibility = android.view.View.VISIBLE
            // Runs after this class sets the store and click handler, so any extra binding done by
            // the base class comes last.
            super.bind(favoriteStore, position)
        }

    }

    inner class EmptyViewHolder(binding: FavoriteStoresEmptyBinding) : DataModelListAdapterMultiViewHolder<FavoriteStoreViewModel, FavoriteStoreCellBinding, FavoriteStoresEmptyBinding, FavoriteStoresFooterBinding>.EmptyViewHolder(binding){
        /**
         * The empty cell's button is always wired to onClick, whatever the viewType.
         */
        override fun bind() {
            binding.storeListButton.setOnClickListener {
                onClick()
            }
        }
    }

    inner class FooterViewHolder(binding: FavoriteStoresFooterBinding) : DataModelListAdapterMultiViewHolder<FavoriteStoreViewModel , FavoriteStoreCellBinding, FavoriteStoresEmptyBinding, FavoriteStoresFooterBinding>.FooterViewHolder(binding){
        override fun bind() {
            // Hiding the button still leaves its click handler set, but a gone view cannot be
            // tapped.
            if(viewType == 1) binding.storeListButton.visibility = android.view.View.VISIBLE
            else binding.storeListButton.visibility = android.view.View.GONE

            binding.storeListButton.setOnClickListener {
                onClick()
            }
        }
    }

    /**
     * Each factory wraps the inflated binding in the matching inner holder, so binding can read
     * this adapter's viewType and onClick.
     */
    override fun createDataViewHolder(binding: FavoriteStoreCellBinding): DataModelListAdapterMultiViewHolder<FavoriteStoreViewModel, FavoriteStoreCellBinding, FavoriteStoresEmptyBinding, FavoriteStoresFooterBinding>.ViewHolder {
        return DataViewHolder(binding)
    }

    override fun createEmptyViewHolder(binding: FavoriteStoresEmptyBinding): DataModelListAdapterMultiViewHolder<FavoriteStoreViewModel, FavoriteStoreCellBinding, FavoriteStoresEmptyBinding, FavoriteStoresFooterBinding>.ViewHolder {
        return EmptyViewHolder(binding)
    }

    override fun createFooterViewHolder(binding: FavoriteStoresFooterBinding): DataModelListAdapterMultiViewHolder<FavoriteStoreViewModel, FavoriteStoreCellBinding, FavoriteStoresEmptyBinding, FavoriteStoresFooterBinding>.ViewHolder {
        return FooterViewHolder(binding)
    }

}
