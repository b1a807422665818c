/*
 * Registers the barcode screen as a target for in-app URIs. When the incoming host equals the
 * app_host_barcode string, onTargetUri starts BarcodeActivity with its default result type and
 * returns true; any other host returns false.
 */
package jp.elteFen.reader.barcode

import android.app.Activity
import android.content.Intent
import android.net.Uri
import jp.elteFen.core.EAPAppModule
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.util.UriModelListener
import jp.elteFen.core.ui.util.UriPageMoveListener
import jp.enoteca.online.R

class BarcodeModule : EAPAppModule(), UriModelListener {

    companion object {
        fun init() = BarcodeModule()
    }

    override fun getTargetUriId(): Int = R.string.app_host_barcode

    override fun onTargetUri(
        uriPageMoveListener: UriPageMoveListener,
        hostName: String?,
        uri: Uri?
    ): Boolean {
        if (ResourceUtils.getString( targetUriId) == hostName) {
            uriPageMoveListener.activity.startActivity(BarcodeActivity.createIntent())
            return true
        }
        return false
    }

    /**
     * This module offers no detail page, and an empty Intent is returned whatever the arguments.
     */
    override fun getTargetDetailIntent(
        activity: Activity?,
        hostName: String?,
        detailId: String?
    ): Intent = Intent()
}
