/*
 * Supplies DataModelListAdapter with the layouts and view holders it needs to show Information
 * items, including a separate empty-state layout. Each data row binds its item, forwards taps to
 * the listener, and shows the first media thumbnail or hides the image. Items whose viewType is
 * NONE are reported to the base adapter as not clickable.
 */
package jp.elteFen.contents.ui.sougou

import android.content.Context
import android.view.View

import jp.elteFen.app.databinding.ContentInformationCellBinding
import jp.elteFen.app.databinding.InformationEmptyBinding
import jp.elteFen.core.toolkit.image.EAPImageLoader
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.datamodel.Information
import jp.elteFen.datamodel.ViewType
import jp.enoteca.online.R

class ContentSougouInformationListAdapter(context: Context, listener: OnClickListener) : DataModelListAdapter<Information, ContentInformationCellBinding, InformationEmptyBinding>(context, listener) {
    override val dataLayoutResourceId: Int = R.layout.content_information_cell

    override val emptyLayoutResourceId: Int = R.layout.information_empty

    override fun createDataViewHolder(binding: ContentInformationCellBinding): ViewHolder {
        return DataViewHolder(binding)
    }

    override fun createEmptyViewHolder(binding: InformationEmptyBinding): ViewHolder {
        return EmptyViewHolder(binding)
    }

    /**
     * Only ViewType.NONE makes a row non-clickable; every other view type counts as clickable.
     */
    protected override fun isClickable(information: Information, position: Int): Boolean {
        return information.viewType != ViewType.NONE
    }

    inner class DataViewHolder(binding: ContentInformationCellBinding) : DataModelListAdapter<Information, ContentInformationCellBinding, InformationEmptyBinding>.DataViewHolder(binding) {
        override fun bind(information: Information, position: Int) {
            binding.information = information
            // The click listener is set again on every bind, so a recycled row reports the item
            // and position it currently shows, not the ones it showed before.
            binding.root.setOnClickListener { listener?.onDataClick(information, position) }

            // イメージ
            val media = information.media.firstOrNull()
            // Only the first media entry is used; with an empty media list the image is GONE, so
            // it takes no space in the cell.
            if (media != null) {
                binding.mainImage.visibility = View.VISIBLE
                EAPImageLoader.load(context, media.thumbnail).into(binding.mainImage)
            } else {
                binding.mainImage.visibility = View.GONE
            }
            super.bind(information, position)
        }
    }

    inner class EmptyViewHolder(binding: InformationEmptyBinding) : DataModelListAdapter<Information, ContentInformationCellBinding, InformationEmptyBinding>.EmptyViewHolder(binding)
    interface OnClickListener : DataModelListAdapter.OnClickListener<Information>
}
