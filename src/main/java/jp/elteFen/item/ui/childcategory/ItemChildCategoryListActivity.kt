/*
 * Hosts the child category list inside a modal layout. createIntent puts a category and its child
 * list into the intent, and lazy properties read them back. setupViews sets the toolbar title and
 * adds a back arrow that finishes the activity. createFragment passes both values on to
 * ItemChildCategoryListFragment.
 */
package jp.elteFen.item.ui.childcategory

import android.content.Intent
import androidx.fragment.app.Fragment

import jp.elteFen.app.MyApplication
import jp.elteFen.core.databinding.ActivityEapModalBinding
import jp.elteFen.core.ui.kotlin.FragmentContainerActivity
import jp.elteFen.datamodel.ItemCategory
import jp.enoteca.online.R

class ItemChildCategoryListActivity : FragmentContainerActivity<ActivityEapModalBinding>() {

    override val viewResourceId: Int = R.layout.activity_eap_modal

    override val containerViewResourceId: Int = R.id.content

    /**
     * Nullable: if the extra is missing, the toolbar title is null and null goes to the fragment,
     * whose own lazy category then throws when it is read.
     */
    val category: ItemCategory? by lazy {
        intent.getParcelableExtra<ItemCategory>(BUNDLE_KEY_CATEGORY)
    }

    val children: List<ItemCategory> by lazy {
        // The !! throws a NullPointerException if the intent has no list; createIntent always puts
        // one in.
        intent.getParcelableArrayListExtra<ItemCategory>(BUNDLE_KEY_LIST)!!
    }

    override fun setupViews()
    {
        binding.toolbar.apply {
            title = category?.name
        }
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp)
            setNavigationOnClickListener { finish() }
        }
    }

    override fun createFragment(): Fragment
    {
        // Copies into a new ArrayList because newInstance needs an ArrayList for
        // putParcelableArrayList.
        return ItemChildCategoryListFragment.newInstance(category, ArrayList(children))
    }

    companion object {

        /**
         * These keys are private, so an intent only works with this screen when it comes from
         * createIntent.
         */
        private const val BUNDLE_KEY_CATEGORY = "BUNDLE_KEY_CATEGORY"
        private const val BUNDLE_KEY_LIST = "BUNDLE_KEY_LIST"

        fun createIntent(
            category: ItemCategory,
            categoryList: ArrayList<ItemCategory>): Intent =

            Intent(MyApplication.getInstance(), ItemChildCategoryListActivity::class.java)
                .putExtra(BUNDLE_KEY_CATEGORY, category)
                .putParcelableArrayListExtra(BUNDLE_KEY_LIST, categoryList)
    }
}
