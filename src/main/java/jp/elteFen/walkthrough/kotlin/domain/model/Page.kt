/*
 * Contract implemented by PageItem and PageImageItem, both of which default title to null.
 */
package jp.elteFen.walkthrough.kotlin.domain.model

import jp.co.brimetec.engagementanalytics.ScreenView

interface Page {
  val title: String?
  val navigationButtonItem: ButtonItem
  val screenName: String?
  val screenView: ScreenView?
}
