/*
 * Forwards the view-created event to the view's setupViews; the preferences manager defaults to
 * the SharedPreferencesManager singleton.
 */
package jp.elteFen.college.ui

import jp.elteFen.core.toolkit.sp.SharedPreferencesManager

class WineCollegeTabContainerPresenter(
    view: WineCollegeTabContainerContract.View,
    private val prefs: SharedPreferencesManager = SharedPreferencesManager.getInstance())
    : WineCollegeTabContainerContract.Presenter
{
    override val view: WineCollegeTabContainerContract.View = view

    override fun onViewCreated() {
        view.setupViews()
    }
}
