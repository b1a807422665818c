/*
 * Holds the page setting and deeplink for a list tab shown by ContentSougouListFragment; of builds
 * them from a TabSetting, and createFragment passes the setting on.
 */
package jp.elteFen.contents

import android.net.Uri

import androidx.fragment.app.Fragment

import jp.elteFen.contents.ui.sougou.ContentSougouListFragment
import jp.elteFen.datamodel.NewsSegment
import jp.elteFen.datamodel.TabSetting

data class SougouListTab(
    override val newsPageSetting: NewsPageSetting,
    override val deeplinkUrl: Uri
) : ContentListTabInterface {

    /**
     * A new fragment is created per call; only newsPageSetting reaches it.
     */
    override fun createFragment(): Fragment {
        return ContentSougouListFragment.create(newsPageSetting)
    }

    companion object {
        /**
         * Name becomes title, id becomes tabId, segment is fixed to ALL, and the layout's
         * thumbnail ratio is used unchanged with no fallback.
         */
        fun of(
            tabSetting: TabSetting,
            newsTabLocation: NewsTabLocation? = null
        ) = SougouListTab(
            NewsPageSetting(
                title = tabSetting.name,
                segment = NewsSegment.ALL,
                screenName = tabSetting.screenName,
                tabId = tabSetting.id,
                thumbnailRatio = tabSetting.layout.thumbnailRatio,
                newsTabPosition = newsTabLocation
            ),
            tabSetting.deeplinkUrl
        )
    }
}
