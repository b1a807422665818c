/*
 * Shows the prefecture list and returns the tapped choice to the hosting activity. Once the view
 * exists, the presenter calls back setupViews, which builds the adapter and the RecyclerView. A
 * row tap goes adapter → presenter → finish. finish sets the result and closes the activity.
 * Analytics screen names are registered in init, before any view exists.
 */
package jp.elteFen.membership.ui.account.prefecture

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.databinding.PrefectureListBinding
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.datamodel.Prefecture
import jp.enoteca.online.R

class PrefectureListFragment : FragmentBase<PrefectureListContract.View, PrefectureListContract.Presenter, PrefectureListBinding>(), PrefectureListContract.View {

    override val viewResourceId: Int = R.layout.prefecture_list

    /**
     * Assigned only in setupViews, so reading it before the presenter has called that throws.
     */
    private lateinit var adapter: PrefectureListAdapter

    override fun createPresenter(): PrefectureListContract.Presenter {
        return PrefectureListPresenter(this)
    }

    init {
        setScreen(
            ResourceUtils.getString(R.string.ga_membership_prefecture_list),
            ScreenView(ResourceUtils.getString(R.string.ga_membership_prefecture_list_ea))
        )
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun setupViews() {
        adapter = PrefectureListAdapter(requireContext(), object : PrefectureListAdapter.OnClickListener {
            override fun onDataClick(data: Prefecture?) {
                presenter.onDataClick(data)
            }
        })
        // A new LinearLayoutManager defaults to vertical, so the divider matches the vertical
        // manager set below.
        val divider = DividerItemDecoration(context, LinearLayoutManager(activity).orientation)
        binding.recyclerView.addItemDecoration(divider)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.isNestedScrollingEnabled = true
        // A fixed size fits here because the adapter's item count never changes after
        // construction.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
    }

    override fun finish(prefecture: Prefecture?) {
        val intent = Intent()
        // The leading row puts a null extra, so the receiver must handle a missing prefecture.
        intent.putExtra(PrefectureListActivity.PREFECTURE_KEY, prefecture)
        // RESULT_OK is set even for the null choice, so OK alone does not mean a prefecture was
        // picked.
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    companion object {
        fun create(): PrefectureListFragment {
            return PrefectureListFragment()
        }
    }
}
