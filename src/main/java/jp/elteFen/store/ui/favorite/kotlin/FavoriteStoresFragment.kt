/*
 * Shows the user's favorite stores in a list, lets them enter a selection mode to pick stores and
 * remove them after a confirmation dialog, and opens a store's details or the store map. The
 * fragment is the view side of a presenter contract: lifecycle calls, clicks and refreshes go to
 * FavoriteStoresPresenter, which calls back onDidLoad, onDidUpdate, restore, reset, toggle and the
 * mode-switch methods. The mode lives in presenter.viewMode (1 normal, 2 selection) and is
 * mirrored by adapter.viewType, and changeViewType flips the latter, so the two must be changed
 * together. The loaded rows survive recreation through the saved-instance bundle.
 */
package jp.elteFen.store.ui.favorite.kotlin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.databinding.FavoriteStoresBinding
import jp.elteFen.app.event.RxFavoriteStoresChangeEvent
import jp.elteFen.app.manager.KarteManager
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.toolkit.widget.AlertDialogFragment
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.datamodel.FavoriteStore
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.elteFen.store.domain.model.FavoriteStoreViewModel
import jp.elteFen.store.ui.detail.kotlin.StoreDetailActivity
import jp.elteFen.webview.ui.enoteca.StoreMapActivity
import jp.enoteca.online.R

class FavoriteStoresFragment: FragmentBase<FavoriteStoresContract.View, FavoriteStoresContract.Presenter, FavoriteStoresBinding>(), FavoriteStoresContract.View, FavoriteStoresAdapter.OnClickListener, OnBackPressedListener {
    companion object {
        private val FAVORITE_STORES_KEY = "favorite_stores"
        private val REQUEST_CODE = 4567
    }

    /**
     * Holds rows read back from saved state between onCreate and restore. restore hands them to
     * the adapter and clears this field, and onStart reports whether any are pending.
     */
    private var favoriteStores: List<FavoriteStoreViewModel>? = null
    private lateinit var adapter: FavoriteStoresAdapter

    override fun enotecaLogout(url: String, origin: Fragment) {
        super<FavoriteStoresContract.View>.enotecaLogout(url, origin)
    }

    override val viewResourceId: Int
        get() = R.layout.favorite_stores

    override var isLoaded: Boolean = false

    /**
     * Rebuilt on every read from the adapter rows marked selected. For example, with three rows
     * and only the second selected, it yields one store.
     */
    override val selectedFavoriteStores: List<FavoriteStore>
        get() = adapter.items.filter { it.isSelected }.map { it.favoriteStore }

    /**
     * Each assignment rebuilds the activity toolbar, even when the value is unchanged. true shows
     * the delete label. false with viewMode 2 shows a back arrow that returns to mode 1 and clears
     * selections. false otherwise shows the title, a close button, and the edit label only when
     * the list has rows.
     */
    override var editable: Boolean = false
        set(value) {
            field = value
            if (field) {
                toolbar.title = ""
                toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp)
                toolbar.setNavigationOnClickListener { changeStartMode() }
                (removeButton as TextView).text = getString(R.string.store_favorites_delete)
                removeButton.visibility = View.VISIBLE
            } else {
                if (presenter.viewMode == 2) {
                    toolbar.title = ""
                    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp)
                    toolbar.setNavigationOnClickListener {
                        presenter.viewMode = 1
                        changeViewType()
                        changeView()
                        editable = false
                    }
                    removeButton.visibility = View.GONE
                    adapter.items.forEach { it.isSelected = false }
                    adapter.notifyDataSetChanged()
                } else {
                    toolbar.setTitle(R.string.store_favorites_title)
                    toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp)
                    toolbar.setNavigationOnClickListener { requireActivity().finish() }
                    removeButton.visibility = if (adapter.items.size > 0) View.VISIBLE else View.GONE
                    (removeButton as TextView).text = getString(R.string.store_favorites_edit)
                }
            }
        }

    /**
     * Looked up in the host activity on each access, so the fragment must be attached.
     * removeButton is a child of this toolbar.
     */
    private val toolbar: Toolbar
        get() = requireActivity().findViewById<View>(R.id.toolbar) as Toolbar

    private val removeButton: View
        get() = toolbar.findViewById<View>(R.id.button)

    /**
     * Runs at construction, before any view exists, so the analytics screen and the view event are
     * set once per fragment instance.
     */
    init {
        // screen name for analytics
        setScreen(ResourceUtils.getString(R.string.ga_store_favorites), ScreenView(ResourceUtils.getString(R.string.ga_store_favorites_ea)))
        KarteManager.sendView(ResourceUtils.getString(R.string.karte_event_favorite_store_list), ResourceUtils.getString(R.string.karte_event_favorite_store_list_ja))
    }

    override fun createPresenter(): FavoriteStoresContract.Presenter {
        return FavoriteStoresPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key is present only when onSaveInstanceState ran after a load.
        if (savedInstanceState != null && savedInstanceState.containsKey(FAVORITE_STORES_KEY)) {
            favoriteStores = savedInstanceState.getParcelableArrayList<FavoriteStoreViewModel>(FAVORITE_STORES_KEY)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun onStart() {
        super.onStart()

        // Passes whether saved rows are waiting to be handed over through restore.
        presenter.onStart(favoriteStores != null)
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Before the first load nothing is written. This also guarantees that the lateinit adapter
        // exists when it is read.
        if (isLoaded) {
            val favoriteStores = adapter.items
            outState.putParcelableArrayList(FAVORITE_STORES_KEY, ArrayList(favoriteStores))
        }

        super.onSaveInstanceState(outState)
    }

    override fun setupViews() {
        // One listener serves both the edit and the delete label that the editable setter switches
        // between.
        removeButton.setOnClickListener { presenter.onClickRemove() }

        // The lambda sends an analytics event and opens the store map. It does nothing when the
        // fragment has no activity.
        adapter = FavoriteStoresAdapter(requireContext(), this, {
            activity?.let {
                sendEvent(GAEvent(ResourceUtils.getString(R.string.ga_store_favorites_ea),ResourceUtils.getString(R.string.ga_store_favorites_action_link_store_index)), Event(ResourceUtils.getString(R.string.ga_store_favorites_ea),ResourceUtils.getString(R.string.ga_store_favorites_action_link_store_index)))
                it.startActivity(StoreMapActivity.createIntent())}
                })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.isNestedScrollingEnabled = true
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        binding.swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
    }

    /**
     * append adds to whatever the adapter already holds. Setting editable to false then redraws
     * the toolbar, so the edit button appears once rows exist.
     */
    override fun onDidLoad(stores: List<FavoriteStore>) {
        isLoaded = true
        adapter.append(FavoriteStoreViewModel.convert(stores))
        editable = false
    }

    /**
     * Replaces all rows, returns to mode 1, redraws, and posts the codes of the remaining stores
     * on RxEventBus.
     */
    override fun onDidUpdate(stores: List<FavoriteStore>) {
        adapter.reset()
        adapter.append(FavoriteStoreViewModel.convert(stores))
        presenter.viewMode = 1
        // This flips adapter.viewType, so it ends at 1 only if it was 2 before.
        changeViewType()
        changeView()
        editable = false
        RxEventBus.post(RxFavoriteStoresChangeEvent(stores.map { it.storeCode }))
    }

    override fun setRefreshing(value: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = value
        binding.progress.visibility = if (value) View.VISIBLE else View.GONE
    }

    override fun restore() {
        // The pending rows are consumed once. Nulling the field makes a later onStart report that
        // nothing is waiting.
        if (favoriteStores != null) {
            isLoaded = true
            adapter.append(favoriteStores!!)
            favoriteStores = null
        }
    }

    override fun reset() {
        isLoaded = false
        adapter.reset()
    }

    /**
     * Changes the model's selection, then redraws only that row.
     */
    override fun toggle(favoriteStore: FavoriteStoreViewModel, index: Int) {
        favoriteStore.toggle()
        adapter.notifyItemChanged(index)
    }

    override fun onDataClick(vo: FavoriteStoreViewModel, position: Int) {
        presenter.onDataClick(vo, position)
        sendEvent(GAEvent(ResourceUtils.getString(R.string.ga_store_favorites_ea),ResourceUtils.getString(R.string.ga_store_favorites_action_link_store_detail_view),vo.favoriteStore.id.toString()), Event(ResourceUtils.getString(R.string.ga_store_favorites_ea),ResourceUtils.getString(R.string.ga_store_favorites_action_link_store_detail_view),vo.favoriteStore.id.toString()))
    }

    override fun startStoreDetailActivity(id: Long) {
        startActivityForResult(StoreDetailActivity.createIntent(id), REQUEST_CODE)
    }

    /**
     * REQUEST_CODE pairs with startStoreDetailActivity. Only an OK result from that screen reloads
     * the list; any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            presenter.onRefresh()
        }
    }

    override fun changeView() {
        adapter.notifyDataSetChanged()
    }

    override fun changeViewType() {
        // 2 becomes 1, and any other value, including 1, becomes 2.
        adapter.viewType = if (adapter.viewType == 2) 1 else 2
    }

    override fun showConfirmDialog() {
        // The positive button asks the presenter to unfavorite the stores; cancel does nothing.
        val dialogFragment = AlertDialogFragment.newInstance(null, ResourceUtils.getString(R.string.store_favorites_delete_confirm), ResourceUtils.getString(android.R.string.ok), ResourceUtils.getString(android.R.string.cancel), object : AlertDialogFragment.DialogListener {
            override fun onPositiveButtonClick() {
                presenter.unfavorite()
            }

            override fun onNegativeButtonClick() {}
        })
        dialogFragment.show(fragmentManager!!, "")
    }

    /**
     * In selection mode, back only leaves selection; in any other mode it closes the activity.
     */
    override fun onBackPressed() {
        if (presenter.viewMode == 2) {
            changeStartMode()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Clears the selections, then runs the same sequence as onDidUpdate. viewMode must be 1 before
     * editable is assigned, or the setter would take its mode-2 branch.
     */
    private fun changeStartMode() {
        adapter.items.forEach { it.isSelected = false }
        presenter.viewMode = 1
        changeViewType()
        changeView()
        editable = false
    }
}
