package jp.elteFen.walkthrough.kotlin.domain.model

import android.os.Parcelable
import jp.co.brimetec.engagementanalytics.ScreenView
import kotlinx.parcelize.Parcelize

/**
 * PageItem represents the contents of a menu page containing text.
 *
 * @property title String
 * @property navigationButtonItem ButtonItem
 * @property screenName String
 * @property screenView ScreenView
 */
@Parcelize
data class PageItem(
  override val navigationButtonItem: ButtonItem,
  override val screenName: String?,
  override val screenView: ScreenView?,
  override val title: String? = null
) : Page, Parcelable
