/*
 * Button types that a ButtonItem selects through its type property.
 */
package jp.elteFen.walkthrough.kotlin.domain.model

/**
 * ButtonType
 */
enum class ButtonType {
  GONE,
  NORMAL,
  INVERSE
}
