package jp.elteFen.walkthrough.kotlin.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * LocationSearchPageConfig
 */
@Parcelize
data class LocationSearchPageConfig(override val page: PageImageItem) : WalkThroughPageConfig,
  Parcelable
