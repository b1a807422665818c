package jp.elteFen.walkthrough.kotlin.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * ButtonItem
 *
 * @property type [ButtonType] enables to specify button type.
 * @property text button text.
 */
@Parcelize
data class ButtonItem(
  val type: ButtonType,
  val text: String? = null
) : Parcelable
