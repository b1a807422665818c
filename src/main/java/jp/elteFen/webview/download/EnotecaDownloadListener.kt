/*
 * Handles WebView download requests by handing each file to the system DownloadManager, then
 * opening it in a viewer app once it finishes. onDownloadStart first checks the storage permission
 * on API 28 and below, then passes through downloadWithErrorHandling into download. download shows
 * a progress dialog, copies the page's cookie and user agent onto the request, enqueues it and
 * registers a one-shot completion receiver. The downloadStarted flag and the dialog field are
 * shared between that receiver, the error path and the delayed permission retry. The flag keeps a
 * retry from enqueuing a second copy while one is already in flight.
 */
package jp.elteFen.webview.download

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.ContextThemeWrapper
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.util.Locale
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.toolkit.widget.AlertDialogFragment
import jp.enoteca.online.R

open class EnotecaDownloadListener(
    private val context: Context,
    private val resourceUtils: ResourceUtils,
    private val cookieManager: CookieManager
) :
    DownloadListener {

    companion object {
        private const val REQUEST_CODE = 20023
    }

    /**
     * Set to true as download begins and back to false when a completion broadcast arrives; the
     * delayed retry in onDownloadStart skips starting a download while it is true.
     */
    internal var downloadStarted: Boolean = false
    /**
     * Becomes true after the first system permission prompt. Later attempts where no rationale is
     * to be shown are then treated as a lasting denial, and the user is sent to app settings
     * instead.
     */
    private var requestPermissionAtLeastOnce = false
    /**
     * Holds the progress dialog of the latest download; each call to download replaces it. The
     * completion receiver or the error handler closes it.
     */
    internal var dialog: WebViewDownloadProgressDialog? = null

    private val REQUEST_PERMISSION_MESSAGE: String
        get() = resourceUtils.getString(R.string.dialog_webview_require_storage_permission_message)

    /**
     * Returns only the last path segment of the quoted filename, or null if the header is null,
     * has no quoted filename, or the segment is empty, "." or "..".
     */
    private fun getAttachFilename(contentDisposition: String?): String? {
        if (contentDisposition == null) {
            return null
        }

        // e.g. contentDisposition="attachment; filename="sample.pdf""
        val name = Regex("filename=\"(.+)\"").find(contentDisposition)?.groups?.get(1)?.value ?: return null
        // Both separators are stripped so the name cannot point outside the Downloads folder, e.g.
        // "docs/../a.pdf" becomes "a.pdf" and "x\\b.txt" becomes "b.txt".
        val baseName = name.substringAfterLast('/').substringAfterLast('\\')
        return baseName.takeIf { it.isNotEmpty() && it != "." && it != ".." }
    }

    private fun guessMimeType(filename: String?): String? {
        if (filename == null) {
            return null
        }

        // The extension is lowercased before lookup, so "Report.PDF" yields "pdf" and then
        // "application/pdf".
        val ext = MimeTypeMap.getFileExtensionFromUrl(filename).lowercase(Locale.getDefault())
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
    }

    /**
     * Also runs from the delayed retry, so it may be reached after onDownloadStart has returned;
     * any exception is left to downloadWithErrorHandling.
     */
    private fun download(
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        downloadStarted = true

        // show progress dialog
        getFragmentManager(context)?.let {
            val dialog = WebViewDownloadProgressDialog.create().apply {
                show(it)
            }
            this.dialog = dialog
        }

        // get Cookie value from CookieManager
        val cookie = cookieManager.getCookie(url)

        val uri = Uri.parse(url)
        val filename = getAttachFilename(contentDisposition)

        // estimate mimetype of the downloading file
        val estimatedMimetype = guessMimeType(filename) ?: mimetype

        val request = DownloadManager.Request(uri)
        // DownloadManager makes its own HTTP request, so the WebView's session cookie and user
        // agent must be copied onto it.
        request.addRequestHeader("Cookie", cookie)
        request.addRequestHeader("User-Agent", userAgent)
        request.addRequestHeader("Content-Type", mimetype)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // Without a usable file name, DownloadManager chooses its default destination and name.
        if (filename != null) {
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
        }
        if (estimatedMimetype != null) {
            request.setMimeType(estimatedMimetype)
        }

        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadId = manager.enqueue(request)
        EAPLogger.d("download start: url=$url, downloadId=$downloadId")

        // Register a receiver to catch complete event in order to:
        //  - close progress dialog
        //  - start an activity to view the downloaded file
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                context?.unregisterReceiver(this)
                EAPLogger.d("download finished: url=$url, downloadId=$downloadId")

                downloadStarted = false
                dialog?.close()

                // A null intent ends handling here. A missing extra gives -1, which never equals
                // an enqueued id, so nothing is opened.
                val completedId = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) ?: return
                if (completedId != downloadId) return

                // The content URI is handed to a viewer with read permission granted. A failure
                // such as no app able to open the type is shown as a toast instead of crashing.
                val localUri = manager.getUriForDownloadedFile(completedId)
                val intent = Intent(Intent.ACTION_VIEW)
                if (estimatedMimetype != null) {
                    intent.setDataAndType(localUri, estimatedMimetype)
                }
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                runCatching {
                    context?.startActivity(intent)
                }.onFailure {
                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                    EAPLogger.w("cannot download pdf. cause: $it")
                }
            }
        }

        // From API 33 a runtime receiver needs an explicit export flag. It is exported so the
        // completion broadcast sent by the system download service can reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(
                receiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                Context.RECEIVER_EXPORTED
            )
        } else {
            context.registerReceiver(
                receiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        }
    }

    /**
     * Catches any exception from download, such as a rejected enqueue or destination, logs it,
     * shows its message and closes the progress dialog.
     */
    internal fun downloadWithErrorHandling(
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        try {
            download(
                url = url,
                userAgent = userAgent,
                contentDisposition = contentDisposition,
                mimetype = mimetype,
                contentLength = contentLength
            )
        } catch (e: Exception) {
            EAPLogger.w(e)
            Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
            dialog?.close()
        }
    }

    internal fun isPermissionGranted(context: Context): Boolean {
        return ActivityCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Tells whether the manifest declares WRITE_EXTERNAL_STORAGE. Any exception, including a null
     * permission list when none are declared, yields false.
     */
    private fun isRequestedWritePermission(): Boolean {
        try {
            val packageInfo: PackageInfo =
                context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)

            return packageInfo.requestedPermissions.any { it == android.Manifest.permission.WRITE_EXTERNAL_STORAGE }

        } catch (e: Exception) {
            EAPLogger.w(e)
        }

        return false
    }

    override fun onDownloadStart(
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // On API 28 and below, writing to the public Downloads folder needs this permission; if it
        // is not declared, a runtime request could never succeed, so the download is refused.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !isRequestedWritePermission()) {
            val errorMessage = resourceUtils.getString(R.string.error_could_not_download)
            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
            EAPLogger.w(IllegalStateException("${android.Manifest.permission.WRITE_EXTERNAL_STORAGE} is not declared"))
            return
        }

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !isPermissionGranted(context)) {
            // Permission prompts and dialogs need a FragmentActivity; if the context does not
            // unwrap to one, the request is dropped silently.
            val activity = context.getActivity() as? FragmentActivity ?: return

            // The first attempt always shows the system prompt. Later attempts where no rationale
            // is to be shown are treated as a lasting denial and offer the app settings screen.
            if (requestPermissionAtLeastOnce &&
                !ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                AlertDialogFragment.newInstance(
                    title = null,
                    message = REQUEST_PERMISSION_MESSAGE,
                    positiveButtonText = ResourceUtils.getString(R.string.dialog_ok),
                    negativeButtonText = ResourceUtils.getString(R.string.dialog_cancel),
                    dialogListener = object : AlertDialogFragment.DialogListener {
                        override fun onPositiveButtonClick() {
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            intent.data = Uri.parse("package:${activity.packageName}")
                            activity.startActivity(intent)
                        }

                        override fun onNegativeButtonClick() {
                            // No operation.
                        }
                    }
                ).showDialog(activity.supportFragmentManager, null)
            } else {
                requestPermissionAtLeastOnce = true
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_CODE
                )
            }

            // Checks once after 5000 ms and starts the download only if the activity is alive, no
            // download has begun and permission is now granted. A slower answer drops the request,
            // and so does a thread without a Looper.
            Looper.myLooper()?.let {
                Handler(it).postDelayed({
                    if (!activity.isDestroyed && !downloadStarted && isPermissionGranted(context)) {
                        downloadWithErrorHandling(
                            url = url,
                            userAgent = userAgent,
                            contentDisposition = contentDisposition,
                            mimetype = mimetype,
                            contentLength = contentLength
                        )
                    }
                }, 5000)
            }
            return
        }

        // Reached on API 29 and above, or when permission is already granted.
        downloadWithErrorHandling(
            url = url,
            userAgent = userAgent,
            contentDisposition = contentDisposition,
            mimetype = mimetype,
            contentLength = contentLength
        )
    }

    /**
     * Walks the ContextWrapper chain through baseContext until an Activity is found; a null or
     * non-wrapper context gives null.
     */
    private fun Context?.getActivity(): Activity? {
        if (this == null) return null
        if (this is ContextWrapper) {
            return if (this is Activity) this else this.baseContext.getActivity()
        }
        return null
    }

    /**
     * Only AppCompatActivity, directly or behind ContextThemeWrapper layers, yields a manager; any
     * other context gives null and no progress dialog.
     */
    private fun getFragmentManager(context: Context): FragmentManager? {
        return when (context) {
            is AppCompatActivity -> context.supportFragmentManager
            is ContextThemeWrapper -> getFragmentManager(context.baseContext)
            else -> null
        }
    }
}
