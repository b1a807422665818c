/*
 * Shows the paged information list and routes taps on it. The presenter from createPresenter is
 * told of onViewCreated and onStart and answers through the View methods; since adapter is
 * lateinit and only assigned in setupViews, setupViews has to run before any onDidLoad or reset.
 * Scrolling near the end asks the presenter for more, and pull-to-refresh asks it to refresh. A
 * tap goes from the adapter to onDataClick and on to the presenter, which picks moveToDetail,
 * moveToWebView or openUrlScheme; each of these logs analytics before navigating.
 */
package jp.elteFen.information.ui.list.kotlin

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Date
import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.databinding.InformationListBinding
import jp.elteFen.app.manager.EnotecaPageMoveManager
import jp.elteFen.app.manager.KarteManager
import jp.elteFen.app.ui.MainActivity
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.core.toolkit.sp.PrefsKey
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.core.ui.listener.LoadMoreScrollListener
import jp.elteFen.core.ui.util.UriPageMoveListener
import jp.elteFen.core.ui.util.UriPageMoveManager
import jp.elteFen.datamodel.Information
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.elteFen.information.ui.detail.kotlin.InformationDetailActivity
import jp.enoteca.online.R

class InformationListFragment : FragmentBase<InformationListContract.View, InformationListContract.Presenter, InformationListBinding>(), InformationListContract.View, InformationListAdapter.OnClickListener, UriPageMoveListener {

    /**
     * Runs at construction, before any view exists, so the screen names are registered and the
     * Karte view is sent once per fragment instance rather than on every onStart.
     */
    init {
        setScreen(ResourceUtils.getString(R.string.ga_information_list), ScreenView(ResourceUtils.getString(R.string.ga_information_list_ea)))
        KarteManager.sendView(ResourceUtils.getString(R.string.karte_event_information_index), ResourceUtils.getString(R.string.karte_event_information_index_ja))
    }

    override val viewResourceId: Int = R.layout.information_list

    override fun createPresenter(): InformationListContract.Presenter = InformationListPresenter(this)

    private lateinit var adapter: InformationListAdapter

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun setupViews() {
        adapter = InformationListAdapter(requireContext(), this)
        // The throwaway LinearLayoutManager only supplies its default vertical orientation, which
        // matches the manager set on the list below.
        val dividerItemDecoration = DividerItemDecoration(requireContext(), LinearLayoutManager(activity).orientation)
        binding.listView.addItemDecoration(dividerItemDecoration)
        binding.listView.layoutManager = LinearLayoutManager((requireContext()))
        binding.listView.isNestedScrollingEnabled = true
        binding.listView.setHasFixedSize(true)
        binding.listView.adapter = adapter
        // Requests the next page when the list is scrolled near its end
        binding.listView.addOnScrollListener(object : LoadMoreScrollListener(binding.listView.layoutManager as LinearLayoutManager) {
            override fun onLoadMore() {
                presenter.onLoadMore()
            }
        })
        binding.refreshingView.setOnRefreshListener { presenter.onRefresh() }
    }

    override fun onDidLoad(informationList: List<Information>, lastUpdatedAt: Date?) {
        // Stored in whole seconds by integer division, e.g. 1500 ms becomes 1; a null time leaves
        // the previously stored value untouched.
        lastUpdatedAt?.let { SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_INFORMATION_LAST_UPDATED_AT, lastUpdatedAt.time / 1000) }
        // Items are appended to what the adapter already holds, so pages accumulate; only reset
        // empties the list.
        adapter.append(informationList)
    }

    override fun onDidLoad(informationList: List<Information>) {
        adapter.append(informationList)
    }

    override fun setRefreshing(refreshing: Boolean) {
        binding.refreshingView.setRefreshing(refreshing)
    }

    override fun reset() {
        adapter.reset()
    }

    override fun moveToDetail(information: Information) {
        sendEvent(information)
        this@InformationListFragment.startActivity(InformationDetailActivity.createIntent(information))
    }

    override fun moveToWebView(information: Information) {
        sendEvent(information)
        // With a null url the event is still logged but nothing opens.
        information.url?.let { EnotecaPageMoveManager.startActivityForSsoWebView(activity, it.toString()) }
    }

    override fun openUrlScheme(information: Information) {
        sendEvent(information)
        // Passing this as the UriPageMoveListener lets the manager call back moveUriEvent below.
        UriPageMoveManager.openUri(information.url, this)
    }

    /**
     * Logs the same action as a GAEvent and as an engagement analytics Event, using the id and
     * title as label, then sends a Karte view named from them.
     */
    private fun sendEvent(information: Information) {
        sendEvent(
            GAEvent(ResourceUtils.getString(R.string.ga_information_link_category), ResourceUtils.getString(R.string.ga_information_link_action), ResourceUtils.getString(R.string.ga_information_link_label, information.id, information.title)),
            Event(ResourceUtils.getString(R.string.ga_information_link_category_ea), ResourceUtils.getString(R.string.ga_information_link_action), information.title, information.id.toString())
        )
        KarteManager.sendView(ResourceUtils.getString(R.string.karte_event_information_detail, information.id, information.title), ResourceUtils.getString(R.string.karte_event_information_detail_ja))
    }

    override fun onDataClick(information: Information, position: Int) {
        presenter.onDataClick(information)
    }

    override fun moveUriEvent(name: String?, id: String?, selectTabId: Int?, uri: Uri?) {
        // A tab id means MainActivity is restarted as a fresh task that replaces the current back
        // stack, with the scheme name, any uri and the current time as extras; id is unused in
        // this branch. Without a tab id the application handles name and id.
        if (selectTabId != null) {
            val intent = Intent(activity, MainActivity::class.java)
            if (uri != null) {
                intent.data = uri
            }
            val bundle = Bundle().apply {
                putString("url_scheme", name)
            }
            intent.putExtras(bundle)
            intent.putExtra("KeyNotificationTimestamp", System.currentTimeMillis())
            // CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, so both are set.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Requires the fragment to be attached; otherwise activity is null and the !! throws.
            activity!!.startActivity(intent)
        } else {
            EAPBaseApplication.getInstance().moveUriEvent(activity, name, id)
        }
    }
}
