/*
 * Event that names which item tab type to move to.
 */
package jp.elteFen.app.event

import jp.elteFen.item.ui.container.ItemTabType

data class ItemTabTransitionEvent(val tabType: ItemTabType)
