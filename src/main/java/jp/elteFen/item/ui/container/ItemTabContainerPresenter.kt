/*
 * Remembers the last item tab the user chose. Each selection is written to shared preferences, and
 * when the view is created it is set up first and then moved to the stored tab, if there is one.
 */
package jp.elteFen.item.ui.container

import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.datamodel.extensions.getSelectedShoppingTab
import jp.elteFen.datamodel.extensions.putSelectedShoppingTab

class ItemTabContainerPresenter(
    override val view: ItemTabContainerContract.View,
    private val prefs: SharedPreferencesManager = SharedPreferencesManager.getInstance()
) : ItemTabContainerContract.Presenter {

    override fun onViewCreated() {
        view.setupViews()
        // Must follow setupViews, because setCurrentTab needs the pager adapter that setupViews
        // builds.
        restoreTabType()
    }

    override fun onTabSelected(tabType: ItemTabType) {
        saveTabType(tabType)
    }

    private fun restoreTabType() {
        val tabType = prefs.getSelectedShoppingTab() ?: return
        view.setCurrentTab(tabType)
    }

    private fun saveTabType(tabType: ItemTabType) {
        prefs.putSelectedShoppingTab(tabType)
    }
}
