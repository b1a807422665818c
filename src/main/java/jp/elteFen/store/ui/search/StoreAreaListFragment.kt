/*
 * Shows the prefectures that have stores in a list and passes user actions to a presenter. The
 * presenter calls setupViews from onViewCreated, and setupViews builds the adapter. onStart then
 * tells the presenter whether the adapter already holds data, so the list is fetched once and not
 * again on every return to the screen. Results arrive through onDidLoad and are appended. A
 * pull-to-refresh clears the adapter through reset before the next load. Tapping a prefecture
 * opens the store search screen for it.
 */
package jp.elteFen.store.ui.search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.databinding.StoreAreaBinding
import jp.elteFen.app.manager.KarteManager
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.SectionDataListAdapter
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.datamodel.Prefecture
import jp.elteFen.datamodel.StorePrefecture
import jp.elteFen.store.ui.search.kotlin.StoreSearchActivity
import jp.enoteca.online.R

class StoreAreaListFragment
  : FragmentBase<StoreAreaListContract.View, StoreAreaListContract.Presenter, StoreAreaBinding>(), StoreAreaListContract.View {
  private lateinit var adapter: StoreAreaListAdapter

  override val viewResourceId: Int = R.layout.store_area

  // Runs once per fragment instance at construction, so the screen names and the view event are
  // sent when the fragment is created, not each time its view is shown again.
  init {
    setScreen(ResourceUtils.getString(R.string.ga_store_search), ScreenView(ResourceUtils.getString(R.string.ga_store_search_ea)))
    KarteManager.sendView(ResourceUtils.getString(R.string.karte_event_store_area_list), ResourceUtils.getString(R.string.karte_event_store_area_list_ja))
  }

  override fun createPresenter(): StoreAreaListContract.Presenter {
    return StoreAreaListPresenter(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.onViewCreated()
  }

  override fun onStart() {
    super.onStart()
    // adapter is lateinit and assigned in setupViews, which is reached through
    // presenter.onViewCreated, so onViewCreated must have run before this line. Any adapter state
    // other than NOT_LOADED counts as loaded, and in that case the presenter skips the fetch.
    presenter.onStart(adapter.state != SectionDataListAdapter.LoadingState.NOT_LOADED)
  }

  // ===== StoreAreaListContract.View =====
  override fun setupViews() {
    val listener: StoreAreaListAdapter.OnClickListener = object : StoreAreaListAdapter.OnClickListener {
      override fun onDataClick(section: String, storePrefecture: StorePrefecture, position: Int) {
        presenter.onClick(storePrefecture)
      }
    }
    adapter = StoreAreaListAdapter(requireContext(), listener)

    binding.recyclerView.adapter = adapter
    // The divider orientation is taken from a fresh LinearLayoutManager, which is vertical by
    // default. This matches the layout manager set on the next line.
    binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), LinearLayoutManager(activity).orientation))
    binding.recyclerView.layoutManager = LinearLayoutManager(context)
    binding.recyclerView.isNestedScrollingEnabled = true
    binding.recyclerView.setHasFixedSize(true)
    //リスト上下スクロールして離したときにソフトウェアキーボード非表示
    binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // This callback fires on every scroll state change (dragging, settling and idle), so the
        // keyboard is hidden as soon as the list starts moving, not only on release.
        val inputMethodManager: InputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(recyclerView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
      }
    })
    // The presenter ignores a pull while a load is still in progress.
    binding.swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
  }

  override fun onDidLoad(storePrefectureList: List<StorePrefecture>) {
    // append adds to whatever the adapter already holds, which is why a refresh calls reset first;
    // without it the prefectures would appear twice.
    adapter.append(storePrefectureList)
  }

  override fun setRefreshing(refreshing: Boolean) {
    binding.swipeRefreshLayout.isRefreshing = refreshing
  }

  override fun reset() {
    adapter.reset()
  }

  override fun search(prefecture: Prefecture) {
    startActivity(StoreSearchActivity.createIntent(prefecture))
  }
}
