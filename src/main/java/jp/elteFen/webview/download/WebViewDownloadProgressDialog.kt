/*
 * Shows a progress popup while a WebView download runs, built on the PopupDialog presenter
 * framework with no data to bind. moveToDetail and close both just dismiss it, and
 * EnotecaDownloadListener calls close on completion or error.
 */
package jp.elteFen.webview.download

import android.os.Parcel
import android.os.Parcelable
import jp.elteFen.app.databinding.WebviewProgressDialogLayoutBinding
import jp.elteFen.app.ui.dialog.PopupDialog
import jp.elteFen.app.ui.dialog.PopupDialogContract
import jp.elteFen.app.ui.dialog.PopupDialogPresenter
import jp.elteFen.core.data.DataModel
import jp.enoteca.online.R

class WebViewDownloadProgressDialog :
    PopupDialog<
            PopupDialogContract.View,
            PopupDialogContract.Presenter,
            WebviewProgressDialogLayoutBinding,
            WebViewDownloadProgressDialog.Dummy>(),
    PopupDialogContract.View {

    companion object {
        fun create(): WebViewDownloadProgressDialog {
            return WebViewDownloadProgressDialog()
        }
    }

    override fun getViewResourceId(): Int = R.layout.webview_progress_dialog_layout

    override fun createPresenter(): PopupDialogContract.Presenter = PopupDialogPresenter(this)

    override fun setupViews() {
        // A restored view needs no setup, and a new one needs none either, since the layout alone
        // shows progress.
        if (isViewRestored) return
    }

    override fun moveToDetail() {
        dismiss()
    }

    override fun close() {
        dismiss()
    }

    override fun bind() {
        // No operation
    }

    override fun setScreen() {
        // No operation
    }

    /**
     * Holds no fields and serves as the data-model type argument of PopupDialog.
     */
    class Dummy : DataModel, Parcelable {

        constructor() {
            // No operation
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // One int is written, then read back and discarded in createFromParcel, so the
            // parcel's read and write positions stay matched.
            dest.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<Dummy> {

            override fun createFromParcel(source: Parcel): Dummy {
                source.readInt()
                return Dummy()
            }

            override fun newArray(size: Int): Array<Dummy?> = arrayOfNulls<Dummy>(size)
        }
    }
}
