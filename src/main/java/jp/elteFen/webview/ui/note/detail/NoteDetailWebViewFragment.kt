/*
 * Shows a note detail page and adds edit and delete actions to the options menu. newInstance
 * stores the URL and analytics arguments, and onCreate takes the last path segment of that URL as
 * targetId. The edit item loads an edit URL built from targetId. The delete item asks for
 * confirmation, then POSTs to a delete URL built from the same id. targetId must be set in
 * onCreate before either menu action runs.
 */
package jp.elteFen.webview.ui.note.detail

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.toolkit.widget.AlertDialogFragment
import jp.elteFen.webview.ui.enoteca.EnotecaWebViewFragment
import jp.enoteca.online.R

/**
 * note詳細Webviewに表示されている記事アクション
 */
open class NoteDetailWebViewFragment : EnotecaWebViewFragment() {

    companion object {
        /**
         * The screen name and screen view may be null, and the bottom icon flag is always false.
         */
        fun newInstance(url: String, screenName: String?, screenView: String?): NoteDetailWebViewFragment {
            val fragment = NoteDetailWebViewFragment()
            val bundle = Bundle()
            bundle.putString("target_URL", url);
            bundle.putString("BUNDLE_KEY_ANALYTICS_NAME", screenName)
            bundle.putString("BUNDLE_KEY_ANALYTICS_VIEW", screenView)
            bundle.putBoolean("BUNDLE_KEY_BUTTOM_ICON", false)
            fragment.arguments = bundle
            return fragment
        }
    }

    /** 詳細ID */
    var targetId: String = ""

    /**
     * URL読み込み
     *
     * @param url url
     */
    fun postLoadUrl(url: String) {
        // Sends an HTTP POST with an empty body instead of a GET, which the delete action relies
        // on.
        mBinding.webView.postUrl(url, byteArrayOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments から url取得
        arguments?.let { bundle ->
            bundle.getString("target_URL")?.let { targetUrl ->
                val uri = Uri.parse(targetUrl)
                var list: List<String> = uri.path!!.split("/")
                targetId = list!![list.size - 1]
                EAPLogger.d("onCreate: uri" + targetId)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // This fragment's menu items are inflated before the base class adds its own.
        inflater.inflate(R.menu.recipe_front_and_back_and_note_detail, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * オプションメニュー呼び出し
     *
     * @param item アイテム
     * @return すでに処理された場合は true、処理を続行する必要がある場合は false を返します
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both handled branches return false, so Android keeps offering the selection to other
        // handlers instead of consuming it here.
        when (item.itemId) {
            R.id.note_edit -> {
                // 編集
                updateButton()
                // The edit page is opened with an ordinary URL load, with targetId placed into the
                // string resource.
                val url = ResourceUtils.getString(R.string.notes_detail_edit_url, targetId)
                loadUrl(url)
                return false
            }
            R.id.note_delete -> {
                // 削除
                val alertDialogFragment: AlertDialogFragment = AlertDialogFragment.newInstance(
                        null,
                        ResourceUtils.getString(R.string.wain_note_detail_delete),
                        ResourceUtils.getString(R.string.settings_app_end_yes),
                        ResourceUtils.getString(R.string.settings_app_end_no),
                        object : AlertDialogFragment.DialogListener {
                            // The delete request is sent only after the user confirms, and it is
                            // sent as a POST through postLoadUrl.
                            override fun onPositiveButtonClick() {
                                updateButton()
                                val url = ResourceUtils.getString(R.string.notes_detail_delete_url, targetId)
                                postLoadUrl(url)
                            }

                            override fun onNegativeButtonClick() {
                            }
                        })
                // Back presses and outside taps cannot dismiss the dialog, so the user has to
                // press one of its two buttons.
                alertDialogFragment.isCancelable = false
                // The fragment must be attached here, because fragmentManager is null otherwise
                // and !! would throw.
                val fragmentManager: FragmentManager = fragmentManager!!
                alertDialogFragment.show(fragmentManager, alertDialogFragment.tag)
                return false
            }
        }
        // Any other menu item is left to the base web view fragment.
        return super.onOptionsItemSelected(item)
    }

}
