package jp.elteFen.walkthrough.kotlin.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * ButtonItem
 *
 * @property type [ButtonType] enables to specify button type.
 * @property title button title.
 */
@Parcelize
data class ButtonItem(
  val type: ButtonType,
  val title: String? = null
) : Parcelable
