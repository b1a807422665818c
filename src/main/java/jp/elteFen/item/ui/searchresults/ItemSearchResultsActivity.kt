/*
 * Hosts the category search results screen. Either createIntent overload stores an ItemCategory
 * extra. The activity reads that extra once into category, shows its name as the toolbar title and
 * passes it to ItemSearchResultsFragment, which fills the content container. Later, the fragment
 * can replace the title through setPageTitle.
 */
package jp.elteFen.item.ui.searchresults

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.elteFen.app.MyApplication
import jp.elteFen.core.databinding.ActivityEapModalBinding
import jp.elteFen.core.ui.kotlin.FragmentContainerActivity
import jp.elteFen.datamodel.ItemCategory
import jp.enoteca.online.R

/**
 * 商品検索結果画面のコンテナアクティビティ
 */
class ItemSearchResultsActivity :
    FragmentContainerActivity<ActivityEapModalBinding>() {

    companion object {
        /** 検索項目 */
        private const val BUNDLE_KEY_CATEGORY = "BUNDLE_KEY_CATEGORY"

        /**
         * A null category is stored as is, so category resolves to null and the toolbar starts
         * without a title.
         */
        fun createIntent(itemCategory: ItemCategory?): Intent {
            return Intent(MyApplication.getInstance(), ItemSearchResultsActivity::class.java)
                .putExtra(BUNDLE_KEY_CATEGORY, itemCategory)
        }

        /**
         * A bare id is wrapped through ItemCategory.create, so both overloads store the same extra
         * type under the one key that category reads.
         */
        fun createIntent(categoryId: Long): Intent {
            return Intent(MyApplication.getInstance(), ItemSearchResultsActivity::class.java)
                .also {
                    it.putExtra(BUNDLE_KEY_CATEGORY, ItemCategory.create(categoryId))
                }
        }
    }

    override val viewResourceId = R.layout.activity_eap_modal

    override val containerViewResourceId = R.id.content

    /**
     * Read lazily on first use, after the activity has its intent. It is null when the extra is
     * absent or is not an ItemCategory.
     */
    val category by lazy { intent.getParcelableExtra<ItemCategory>(BUNDLE_KEY_CATEGORY) }

    override fun setupViews() {
        with (binding) {
            /* ツールバー */
            toolbar.title = category?.name
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp)
            toolbar.setNavigationOnClickListener { finish() }

            /* ツールバーが必要な画面でスクロールした場合に影がなくならないようにする */
            val sla = StateListAnimator()
            val elevation = resources.getDimension(R.dimen.default_micro_margin)
            // An empty state set matches every view state, so this one animator holds the app bar
            // elevation at the micro-margin dimension in whatever state the bar is in.
            sla.addState(
                intArrayOf(),
                ObjectAnimator.ofFloat(appBarLayout,"elevation",elevation)
            )
            appBarLayout.stateListAnimator = sla
        }
    }

    override fun createFragment(): Fragment = ItemSearchResultsFragment.newInstance(category)

    fun setPageTitle(pageTitle: String?) {
        // A null title leaves the current toolbar title unchanged instead of clearing it.
        pageTitle?.also { binding.toolbar.title = it }
    }

}
