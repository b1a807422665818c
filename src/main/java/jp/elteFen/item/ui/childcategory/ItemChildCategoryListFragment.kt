/*
 * Shows a category's child categories as a list and sends taps through the presenter. newInstance
 * stores the arguments, and lazy properties read them back. onCreate builds the analytics screen
 * from the category, onViewCreated notifies the presenter, and setupViews builds the RecyclerView
 * and passes the children to presenter.setListData. Rows arrive through onDidLoad. Taps go to
 * presenter.onDataClick, which can answer through the three move methods.
 */
package jp.elteFen.item.ui.childcategory

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.databinding.FragmentItemChildCategoryBinding
import jp.elteFen.app.manager.EnotecaPageMoveManager
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.datamodel.ItemCategory
import jp.elteFen.item.ui.searchresults.ItemSearchResultsActivity
import jp.enoteca.online.R

class ItemChildCategoryListFragment
    : FragmentBase<ItemChildCategoryListContract.View, ItemChildCategoryListContract.Presenter, FragmentItemChildCategoryBinding>(),
    ItemChildCategoryListContract.View, ItemChildCategoryListAdapter.OnClickListener {

    override val viewResourceId = R.layout.fragment_item_child_category

    // First read in onCreate; throws IllegalStateException when there are no arguments or when a
    // null category was passed to newInstance.
    val category: ItemCategory by lazy {
        arguments?.getParcelable<ItemCategory>(BUNDLE_KEY_CATEGORY) ?: throw IllegalStateException("bundle and category must be set")
    }

    val children: List<ItemCategory> by lazy {
        arguments?.getParcelableArrayList<ItemCategory>(BUNDLE_KEY_LIST) ?: throw IllegalStateException("bundle and child category list must be set")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The category's id and name fill the format arguments of the screen-name string, in that
        // order.
        val name = ResourceUtils.getString(R.string.ga_item_child_category, category.id, category.name)
        // The event-analytics ScreenView takes the category name and its id converted to a string.
        val view = ScreenView(ResourceUtils.getString(R.string.ga_item_child_category_ea), category.name, category.id.toString())
        setScreen(name, view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun createPresenter(): ItemChildCategoryListContract.Presenter = ItemChildCategoryListPresenter(this)

    override fun setupViews() {

        // After a restore, the adapter is not rebuilt and setListData is not called again.
        if (isViewRestored) return

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ItemChildCategoryListFragment.context)
            isNestedScrollingEnabled = true
            setHasFixedSize(true)
            // A null context falls through to requireContext, which throws IllegalStateException
            // rather than letting null reach the adapter.
            adapter = ItemChildCategoryListAdapter(this@ItemChildCategoryListFragment.context ?: requireContext(), this@ItemChildCategoryListFragment)
        }

        presenter.setListData(children)
    }

    override fun onDidLoad(itemCategoryList: List<ItemCategory>) {
        (binding.recyclerView.adapter as ItemChildCategoryListAdapter).append(itemCategoryList)
    }

    override fun onDataClick(data: ItemCategory, position: Int) {
        presenter.onDataClick(data)
    }

    override fun reset() {
        (binding.recyclerView.adapter as ItemChildCategoryListAdapter).reset()
    }

    override fun moveToSearchResults(category: ItemCategory) {
        startActivity(ItemSearchResultsActivity.createIntent(category))
    }

    override fun moveToChildCategoryList(category: ItemCategory) {
        // Opens another instance of this screen one level down, copying the tapped category's
        // childCategories into an ArrayList for the intent.
        startActivity(ItemChildCategoryListActivity.createIntent(category, ArrayList(category.childCategories)))
    }

    override fun moveToEnotecaWebView(url: String) {
        // Skips navigation once the fragment is detached, because activity would then be null and
        // the cast would fail.
        if (isAdded)
        {
            EnotecaPageMoveManager.startActivityForSsoWebView(activity as Activity, url)
        }
    }

    companion object {

        /**
         * Same strings as the activity's keys, but these are separate constants used for the
         * fragment bundle, not the intent.
         */
        private const val BUNDLE_KEY_CATEGORY = "BUNDLE_KEY_CATEGORY"
        private const val BUNDLE_KEY_LIST = "BUNDLE_KEY_LIST"

        fun newInstance(
            category: ItemCategory?,
            list: ArrayList<ItemCategory>
        ): ItemChildCategoryListFragment =

            ItemChildCategoryListFragment().apply {
                arguments = Bundle().apply {
                    // category may be null here; the lazy getter then throws the first time it is
                    // read.
                    putParcelable(BUNDLE_KEY_CATEGORY, category)
                    putParcelableArrayList(BUNDLE_KEY_LIST, list)
                }
            }
    }
}
