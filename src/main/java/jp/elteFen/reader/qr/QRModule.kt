/*
 * Routes one host name to the QR screen: onTargetUri compares hostName with the string resource
 * named by getTargetUriId(). On a match it starts QRActivity from the listener's activity and
 * returns true; otherwise it returns false and starts nothing.
 */
package jp.elteFen.reader.qr

import android.app.Activity
import android.content.Intent
import android.net.Uri
import jp.elteFen.core.EAPAppModule
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.util.UriModelListener
import jp.elteFen.core.ui.util.UriPageMoveListener
import jp.enoteca.online.R

class QRModule : EAPAppModule(), UriModelListener {

    override fun onTargetUri(uriPageMoveListener: UriPageMoveListener,
                             hostName: String?, uri: Uri?): Boolean {
        if (ResourceUtils.getString(targetUriId) == hostName) {
            uriPageMoveListener.activity.startActivity(QRActivity.createIntent())
            return true
        }
        return false
    }

    override fun getTargetDetailIntent(activity: Activity?, hostName: String?,
                                       detailId: String?): Intent {
        // Returns an empty Intent with no component or extras set.
        return Intent()
    }

    override fun getTargetUriId(): Int {
        return R.string.app_host_qr
    }

    companion object {

        fun init(): QRModule {
            return QRModule()
        }
    }
}
