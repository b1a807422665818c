package jp.elteFen.walkthrough.kotlin.domain.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import jp.co.brimetec.engagementanalytics.ScreenView
import kotlinx.parcelize.Parcelize

/**
 * PageImageItem represents the content of a menu screen containing only an image.
 *
 * @property image a R.drawable image id.
 * @property title String
 * @property navigationButtonItem [ButtonItem]
 * @property screenName String
 * @property screenView [ScreenView]
 */
@Parcelize
data class PageImageItem(
  @DrawableRes
  val image: Int,
  override val navigationButtonItem: ButtonItem,
  override val screenName: String?,
  override val screenView: ScreenView?,
  override val title: String? = null
) : Page, Parcelable
