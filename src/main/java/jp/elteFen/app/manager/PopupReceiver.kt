/*
 * Callbacks for PopupManager; onPopup returns false to defer the popup.
 */
package jp.elteFen.app.manager

import jp.elteFen.datamodel.Information
import jp.elteFen.datamodel.News

interface PopupReceiver {

    fun onPopupNone() {}

    fun onPopup(news: News): Boolean

    fun onPopup(information: Information): Boolean
}
