package jp.elteFen.walkthrough.kotlin.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * ConfirmCodePinPageConfig
 *
 * @property page [PageItem]
 */
@Parcelize
data class ConfirmCodePinPageConfig(override val page: PageItem) : WalkThroughPageConfig,
  Parcelable
