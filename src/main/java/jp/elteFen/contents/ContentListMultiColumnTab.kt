/*
 * Marks a content list tab that also carries a multi-column layout setting.
 */
package jp.elteFen.contents

import jp.elteFen.contents.ui.list.MultiColumnSetting

interface ContentListMultiColumnTab : ContentListTabInterface {
    val columnSetting: MultiColumnSetting
}
