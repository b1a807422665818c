/*
 * Describes a tab shown as a web page. With no url, it opens an event-info web view that takes no
 * arguments; otherwise it opens EcTabWebViewFragment with that url and the page setting. The
 * companion builds the setting from a TabSetting and passes the url through.
 */
package jp.elteFen.contents

import android.net.Uri

import androidx.fragment.app.Fragment

import jp.elteFen.contents.webview.EcTabWebViewFragment
import jp.elteFen.contents.webview.EventInfoWebViewFragment
import jp.elteFen.datamodel.NewsSegment
import jp.elteFen.datamodel.TabSetting

/**
 * コンテンツリストの1タブ表す
 */
data class WebViewTab(
    override val newsPageSetting: NewsPageSetting,
    override val deeplinkUrl: Uri,
    private val url: String? = null
) : ContentListTabInterface {

    /**
     * url is a private constructor property, so it still takes part in equals and copy; two tabs
     * that differ only in url are unequal.
     */
    override fun createFragment(): Fragment {
        // A null url selects EventInfoWebViewFragment, which receives neither newsPageSetting nor
        // url; any non-null url goes to EcTabWebViewFragment.
        return if (url == null) {
            EventInfoWebViewFragment.newEventInfoInstance()
        } else {
            EcTabWebViewFragment.newInstance(url, newsPageSetting)
        }
    }

    companion object {
        /**
         * url defaults to null, so callers that omit it get the event-info page. The thumbnail
         * ratio is passed through without a default.
         */
        fun of(
            tabSetting: TabSetting,
            newsTabLocation: NewsTabLocation? = null,
            url: String? = null
        ) = WebViewTab(
            NewsPageSetting(
                title = tabSetting.name,
                segment = NewsSegment.ALL,
                screenName = tabSetting.screenName,
                tabId = tabSetting.id,
                thumbnailRatio = tabSetting.layout.thumbnailRatio,
                newsTabPosition = newsTabLocation
            ),
            tabSetting.deeplinkUrl,
            url
        )
    }
}
