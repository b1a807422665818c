package jp.elteFen.app.ui.banner

import jp.elteFen.datamodel.Banner

/**
 * Told which banner of a banner carousel was tapped.
 */
interface BannerClickListener {
    /**
     * Receives the banner bound to the page that was tapped.
     */
    fun onBannerClicked(banner: Banner)
}
