/*
 * Binds Information items to list rows on top of DataModelListAdapter, which chooses between the
 * data and empty layouts and holders supplied by the overrides here. Each data row puts its item
 * on the cell binding, sends taps to the listener given at construction, and shows the first media
 * thumbnail or hides the image. isClickable reports items whose viewType is NONE as not clickable.
 */
package jp.elteFen.information.ui.list.kotlin

import android.content.Context
import android.view.View
import jp.elteFen.app.databinding.InformationCellBinding
import jp.elteFen.app.databinding.InformationEmptyBinding
import jp.elteFen.core.toolkit.image.EAPImageLoader
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.datamodel.Information
import jp.elteFen.datamodel.ViewType
import jp.enoteca.online.R

class InformationListAdapter(context: Context, listener: OnClickListener) :
    DataModelListAdapter<Information, InformationCellBinding, InformationEmptyBinding>(context, listener) {

    interface OnClickListener : DataModelListAdapter.OnClickListener<Information>

    override fun createDataViewHolder(binding: InformationCellBinding): DataModelListAdapter<Information, InformationCellBinding, InformationEmptyBinding>.ViewHolder = DataViewHolder(binding)

    override fun createEmptyViewHolder(binding: InformationEmptyBinding): DataModelListAdapter<Information, InformationCellBinding, InformationEmptyBinding>.ViewHolder = EmptyViewHolder(binding)

    override val dataLayoutResourceId: Int
        get() = R.layout.information_cell

    override val emptyLayoutResourceId: Int
        get() = R.layout.information_empty

    override fun isClickable(information: Information, position: Int): Boolean {
        return information.viewType != ViewType.NONE
    }

    inner class DataViewHolder(binding: InformationCellBinding) : DataModelListAdapter<Information, InformationCellBinding, InformationEmptyBinding>.DataViewHolder(binding) {

        override fun bind(information: Information, position: Int) {
            binding.information = information
            // The listener is set again on every bind because holders are recycled, so it reports
            // this bind's item and position; a tap does nothing while listener is null.
            binding.root.setOnClickListener {
                listener?.onDataClick(information, position)
            }
            val media = information.media.firstOrNull()
            // Both branches set visibility because a recycled row may still show an earlier item's
            // image; GONE also frees the image's space for items without media.
            if (media != null) {
                binding.mainImage.visibility = View.VISIBLE
                EAPImageLoader.load(context, media.thumbnail).into(binding.mainImage)
            } else {
                binding.mainImage.visibility = View.GONE
            }
            super.bind(information, position)
        }
    }

    inner class EmptyViewHolder(binding: InformationEmptyBinding) : DataModelListAdapter<Information, InformationCellBinding, InformationEmptyBinding>.EmptyViewHolder(binding)
}
