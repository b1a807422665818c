/*
 * Adapts a list of page configs into walkthrough fragments for a ViewPager and tracks which page
 * is focused. getItem builds a fragment by matching the config's type. setPrimaryItem records the
 * visible position in configPos and tells the listener once per newly focused page. The query
 * methods read configPos through getCurrentConfig, so they return null until a page has been
 * focused.
 */
package jp.elteFen.walkthrough.kotlin.ui.view

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import jp.elteFen.walkthrough.kotlin.domain.model.AppImagePageConfig
import jp.elteFen.walkthrough.kotlin.domain.model.ConfirmCodePinPageConfig
import jp.elteFen.walkthrough.kotlin.domain.model.LocationSearchPageConfig
import jp.elteFen.walkthrough.kotlin.domain.model.Page
import jp.elteFen.walkthrough.kotlin.domain.model.StartupSelectPageConfig
import jp.elteFen.walkthrough.kotlin.domain.model.TermsPageConfig
import jp.elteFen.walkthrough.kotlin.domain.model.WalkThroughPageConfig
import jp.elteFen.walkthrough.kotlin.ui.WalkThroughPage
import jp.elteFen.walkthrough.kotlin.ui.appimage.AppImageFragment
import jp.elteFen.walkthrough.kotlin.ui.confirm.ConfirmCodePinFragment
import jp.elteFen.walkthrough.kotlin.ui.location.search.LocationSearchFragment
import jp.elteFen.walkthrough.kotlin.ui.startupselect.StartupSelectFragment
import jp.elteFen.walkthrough.kotlin.ui.terms.TermsFragment

class WalkThroughPagerAdapter(
    fm: FragmentManager,
    private val configList: List<WalkThroughPageConfig>,
    private val walkThroughPageChangeListener: WalkThroughPageChangeListener,
) : FragmentPagerAdapter(fm) {
    /**
     * The primary fragment, kept only when it implements WalkThroughPage; it is set only from
     * inside setPrimaryItem.
     */
    var currentWalkThroughPage: WalkThroughPage? = null
        private set
    /**
     * Index into configList of the focused page; -1 until the first visible primary item is seen.
     */
    private var configPos: Int = -1
    private var currentPage: Page? = null

    fun getCurrentPage(): Page? {
        return getCurrentConfig()?.page
    }

    fun getAppImageCount(): Int {
        // Only image pages with buttonImage set are counted.
        return configList.count { config -> config is AppImagePageConfig && config.buttonImage }
    }

    /**
     * Returns null unless the focused page is an AppImagePageConfig with buttonImage set. The
     * index counts every AppImagePageConfig before configPos, with or without buttonImage.
     * Example: configs [StartupSelect, AppImage, AppImage, Terms] with configPos 2 gives
     * subList(0, 2), which holds one image page, so the result is 1.
     */
    fun getCurrentAppImageIndex(): Int? {
        return getCurrentConfig()?.let { current ->
            if (current is AppImagePageConfig && current.buttonImage) {
                configList.subList(0, configPos).count { config -> config is AppImagePageConfig }
            } else {
                null
            }
        }
    }

    fun getPageConfigIndex(pageConfig: WalkThroughPageConfig): Int? {
        // indexOf matches with equals, so the first equal config wins when there are duplicates.
        val index = configList.indexOf(pageConfig)
        return if (index >= 0) index else null
    }

    private fun getCurrentConfig(): WalkThroughPageConfig? {
        // The range check covers the initial -1 and any position outside the list.
        return if (configPos >= 0 && configPos < configList.size) {
            configList[configPos]
        } else {
            null
        }
    }

    override fun getItem(position: Int): Fragment {
        val config = configList[position]
        // Config types not listed here throw IllegalStateException, which stops the pager from
        // building that page.
        return when (config) {
            is StartupSelectPageConfig -> StartupSelectFragment.newInstance(config)
            is AppImagePageConfig -> AppImageFragment.newInstance(config)
            is TermsPageConfig -> TermsFragment.newInstance(config)
            is ConfirmCodePinPageConfig -> ConfirmCodePinFragment.newInstance(config)
            is LocationSearchPageConfig -> LocationSearchFragment.newInstance(config)
            else -> error("unknown page is selected")
        }
    }

    override fun getCount(): Int {
        return configList.size
    }

    /**
     * ViewPager calls this many times for the same position, so the configPos check makes the
     * listener fire only when the focused position changes.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
        super.setPrimaryItem(container, position, any)
        if (currentWalkThroughPage != any) {
            // A primary object that is not a WalkThroughPage exits here, before configPos is
            // updated or the listener is called.
            currentWalkThroughPage = any as? WalkThroughPage ?: return
        }
        (any as? Fragment)?.let { fragment ->
            if (fragment.isVisible && configPos != position) {
                configPos = position
                currentWalkThroughPage?.let { walkThroughPageChangeListener.onPageFocused(it) }
            }
        }
    }

    interface WalkThroughPageChangeListener {
        fun onPageFocused(walkThroughPage: WalkThroughPage)
    }
}
