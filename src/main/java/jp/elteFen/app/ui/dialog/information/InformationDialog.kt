/*
 * Shows one Information item as a popup with an image, a detail button and a close button, built
 * on PopupDialog with a PopupDialogPresenter. create stores the item in the arguments under
 * "data", and the information property reads it back through the base class's data. Each button
 * tap first sends a GAEvent and an engagement Event, then passes control to the presenter.
 * moveToDetail and close are the view callbacks that dismiss the dialog, and moveToDetail then
 * opens the target that viewType selects.
 */
package jp.elteFen.app.ui.dialog.information

import android.os.Bundle

import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.R
import jp.elteFen.app.databinding.InformationDialogBinding
import jp.elteFen.app.ui.dialog.PopupDialog
import jp.elteFen.app.ui.dialog.PopupDialogContract
import jp.elteFen.app.ui.dialog.PopupDialogPresenter
import jp.elteFen.core.toolkit.image.EAPImageLoader
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.datamodel.Information
import jp.elteFen.datamodel.ViewType
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.elteFen.information.ui.detail.kotlin.InformationDetailActivity

class InformationDialog :
    PopupDialog<PopupDialogContract.View, PopupDialogContract.Presenter, InformationDialogBinding, Information>(),
    PopupDialogContract.View {

    companion object {
        /**
         * The item goes in under the key "data", the only argument set, and must be Parcelable for
         * putParcelable.
         */
        fun create(information: Information): InformationDialog {
            return InformationDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("data", information)
                }
            }
        }
    }

    override fun getViewResourceId(): Int = R.layout.information_dialog

    /**
     * A getter rather than a stored field, so each read goes back to the base class's data.
     */
    private val information: Information get() = data


    override fun setScreen() {
        // When the item has any media, the screen name gets an "_img" suffix, so a name S becomes
        // S_img. The engagement ScreenView carries the title and the id as a string.
        val screen = ResourceUtils.getString(R.string.ga_popup_dialog_info, information.id, information.title)
        setScreen(
            if (information.media.isNotEmpty())
                "${screen}_img"
            else screen,
            ScreenView(
                ResourceUtils.getString(R.string.ga_popup_dialog_info_ea),
                information.title,
                "${information.id}"
            )
        )
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun setupViews() {
        if (isViewRestored) return
        binding.detailBtn.setOnClickListener {
            // Both analytics events go out before presenter.onClickDetail(). The GA label joins id
            // and title through a format string, while the engagement Event carries them as
            // separate fields.
            sendEvent(
                GAEvent(
                    ResourceUtils.getString(R.string.ga_event_popup_info_link),
                    ResourceUtils.getString(R.string.ga_event_popup_info_detail_view),
                    ResourceUtils.getString(R.string.ga_event_popup_dialog_info_name, information.id, information.title),
                    null
                ),
                Event(
                    ResourceUtils.getString(R.string.ga_event_popup_info_link_ea),
                    ResourceUtils.getString(R.string.ga_event_popup_info_detail_view),
                    information.title,
                    "${information.id}"
                )
            )
            presenter.onClickDetail()
        }
        binding.closeBtn.setOnClickListener {
            // The close GAEvent has no label and no value, and the engagement Event has only two
            // fields.
            sendEvent(
                GAEvent(
                    ResourceUtils.getString(R.string.ga_event_popup_info_link),
                    ResourceUtils.getString(R.string.ga_event_popup_close),
                    null,
                    null
                ),
                Event(
                    ResourceUtils.getString(R.string.ga_event_popup_info_link),
                    ResourceUtils.getString(R.string.ga_event_popup_close)
                )
            )
            presenter.onClickClose()
        }
        // Only the first media entry is used, and with no media the image view is left untouched.
        // The ratio is width over height, so 1200 by 800 gives 1.5. It is skipped when height is 0
        // or less, so no infinite ratio is set.
        information.media.firstOrNull()?.let { media ->
            if (media.height > 0) binding.image.setAspectRatio(media.width.toFloat() / media.height)
            EAPImageLoader.load(
                activity,
                media.file
            ).into(binding.image)
        }

    }


    override fun moveToDetail() {
        // The dialog is dismissed before navigating in every case. A viewType other than the three
        // handled here, or a null url, therefore just closes it.
        dismiss()
        if (information.viewType == ViewType.NATIVE)
            startActivity(InformationDetailActivity.createIntent(information))
        else if (information.viewType == ViewType.WEBVIEW) {
            information.url?.let {
                openWebSite(it)
            }
        } else if (information.viewType == ViewType.URL_SCHEME) {
            information.url?.let {
                openUrlScheme(it)
            }
        }
    }


    override fun close() {
        dismiss()
    }

    override fun bind() {
        binding.information = information
    }

    /**
     * The presenter is built with this dialog as its view.
     */
    override fun createPresenter(): PopupDialogContract.Presenter {
        return PopupDialogPresenter(this)
    }
}
