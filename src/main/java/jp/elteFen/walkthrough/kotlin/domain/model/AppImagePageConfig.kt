package jp.elteFen.walkthrough.kotlin.domain.model

import android.os.Parcelable
import android.view.Gravity
import kotlinx.parcelize.Parcelize

/**
 * AppImagePageConfig
 *
 * @property page [PageImageItem]
 * @property gravity the page text gravity.
 * @property buttonImage Should button be used image background.
 */
@Parcelize
data class AppImagePageConfig(
  override val page: PageImageItem,
  val gravity: Int = Gravity.TOP,
  val buttonImage: Boolean = true
) : WalkThroughPageConfig, Parcelable
