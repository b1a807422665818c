package jp.elteFen.walkthrough.kotlin.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * StartupSelectPageConfig
 */
@Parcelize
data class StartupSelectPageConfig(override val page: PageItem) : WalkThroughPageConfig,
  Parcelable
