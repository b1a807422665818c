/*
 * Sets up the fixed sequence of walkthrough pages that the app shows and exposes it through
 * pageConfigList. The sequence has four image pages, then the terms page, then the location page,
 * then a final image page, and last the start-up selection page. Each page pairs a navigation
 * button with two analytics resources: a screen name and a separate ScreenView built from the
 * matching "_ea" string. The terms, location and start pages are named properties declared above
 * the list, so the list can include those same instances.
 */
package jp.elteFen.walkthrough.kotlin

import android.net.Uri
import android.view.Gravity
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.walkthrough.kotlin.domain.model.AppImagePageConfig
import jp.elteFen.walkthrough.kotlin.domain.model.ButtonItem
import jp.elteFen.walkthrough.kotlin.domain.model.ButtonType
import jp.elteFen.walkthrough.kotlin.domain.model.LocationSearchPageConfig
import jp.elteFen.walkthrough.kotlin.domain.model.PageImageItem
import jp.elteFen.walkthrough.kotlin.domain.model.PageItem
import jp.elteFen.walkthrough.kotlin.domain.model.StartupSelectPageConfig
import jp.elteFen.walkthrough.kotlin.domain.model.TermsPageConfig
import jp.elteFen.walkthrough.kotlin.domain.model.WalkThroughPageConfig
import jp.elteFen.walkthrough.kotlin.domain.model.WalkThroughSettingInterface
import jp.enoteca.online.R

/**
 * As a Kotlin object, this is created on first access. Every ResourceUtils.getString call below
 * runs once at that moment, so the resources must be readable by then, and the resolved text stays
 * fixed afterwards. Properties initialize in declaration order, which is why the three named pages
 * must stay above pageConfigList.
 */
object WalkThroughSetting: WalkThroughSettingInterface {
    /**
     * This page has a GONE button type, so it offers no navigation button, and it has no title or
     * image. It is declared first but placed at the very end of pageConfigList.
     */
    val startPageConfig: StartupSelectPageConfig = StartupSelectPageConfig(
        page = PageItem(
            navigationButtonItem = ButtonItem(
                ButtonType.GONE
            ),
            screenName = ResourceUtils.getString(R.string.ga_walkthrough_auth_state_selection),
            screenView = ScreenView(
                ResourceUtils.getString(R.string.ga_walkthrough_auth_state_selection_ea)
            )
        )
    )

    /**
     * Declared as a property so the same instance is placed in pageConfigList and can also be
     * referred to directly. Its screen name reuses the same resource as the fourth image page.
     */
    val termsPageConfig = TermsPageConfig(
        page = PageItem(
            navigationButtonItem = ButtonItem(
                type = ButtonType.NORMAL,
                text = ResourceUtils.getString(R.string.button_accept_text)
            )

            , screenName = ResourceUtils.getString(R.string.ga_walkthrough_04)
            , title = ResourceUtils.getString(R.string.walkthrough_terms_title)
            , screenView = ScreenView(ResourceUtils.getString(R.string.ga_walkthrough_04_ea))
        ),
        termsUri = Uri.parse(ResourceUtils.getString(R.string.terms_url_walk_through))
    )

    /**
     * Unlike the other image pages, it is wrapped in LocationSearchPageConfig and sets no gravity.
     * It reuses the same "next" button text as the image pages and sits sixth in the list, right
     * after the terms page.
     */
    val gpsInfoConfig = LocationSearchPageConfig(
        page = PageImageItem(
            image= R.drawable.hiroo,
            navigationButtonItem = ButtonItem(
                type = ButtonType.NORMAL,
                text = ResourceUtils.getString(R.string.walkthrough_button_start_next_text)
            )

            , screenName = ResourceUtils.getString(R.string.ga_walkthrough_location)
            , screenView = ScreenView(ResourceUtils.getString(R.string.ga_walkthrough_location_ea))
        )
    )

    /**
     * Only the first image page aligns TOP with CENTER_HORIZONTAL; the next three use BOTTOM, and
     * the final image page passes no gravity. Screen names skip 05 because the terms page uses
     * ga_walkthrough_04 and the last image page uses ga_walkthrough_06.
     */
    override val pageConfigList: List<WalkThroughPageConfig> = listOf(
        AppImagePageConfig(
            PageImageItem(
                image = R.drawable.image01,
                navigationButtonItem = ButtonItem(
                    type = ButtonType.NORMAL,
                    text = ResourceUtils.getString(R.string.walkthrough_button_start_next_text)
                )

                , screenName = ResourceUtils.getString(R.string.ga_walkthrough_01)
                , screenView = ScreenView(ResourceUtils.getString(R.string.ga_walkthrough_01_ea))
            ),
            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        ),
        AppImagePageConfig(
            PageImageItem(
                image = R.drawable.image02,
                navigationButtonItem = ButtonItem(
                    type = ButtonType.NORMAL,
                    text = ResourceUtils.getString(R.string.walkthrough_button_start_next_text)
                )

                , screenName = ResourceUtils.getString(R.string.ga_walkthrough_02)
                , screenView = ScreenView(ResourceUtils.getString(R.string.ga_walkthrough_02_ea))
            ),
            gravity = Gravity.BOTTOM
        )
        , AppImagePageConfig(
            PageImageItem(
                image = R.drawable.image03,
                navigationButtonItem = ButtonItem(
                    type = ButtonType.NORMAL,
                    text = ResourceUtils.getString(R.string.walkthrough_button_start_next_text)
                )

                , screenName = ResourceUtils.getString(R.string.ga_walkthrough_03)
                , screenView = ScreenView(ResourceUtils.getString(R.string.ga_walkthrough_03_ea))
            ),
            gravity = Gravity.BOTTOM
        )
        , AppImagePageConfig(
            PageImageItem(
                image = R.drawable.image04,
                navigationButtonItem = ButtonItem(
                    type = ButtonType.NORMAL,
                    text = ResourceUtils.getString(R.string.walkthrough_button_start_next_text)
                )

                , screenName = ResourceUtils.getString(R.string.ga_walkthrough_04)
                , screenView = ScreenView(ResourceUtils.getString(R.string.ga_walkthrough_04_ea))
            ),
            gravity = Gravity.BOTTOM
        )
        , termsPageConfig
        , gpsInfoConfig
        , AppImagePageConfig(
            PageImageItem(
                image = R.drawable.image05,
                navigationButtonItem = ButtonItem(
                    type = ButtonType.NORMAL,
                    text = ResourceUtils.getString(R.string.walkthrough_button_start_next_text)
                )

                , screenName = ResourceUtils.getString(R.string.ga_walkthrough_06)
                , screenView = ScreenView(ResourceUtils.getString(R.string.ga_walkthrough_06_ea))
            )
        )
        , startPageConfig
    )
}
