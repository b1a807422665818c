/*
 * Hosts ItemDetailFragment in a modal layout whose toolbar back icon closes the screen. The item
 * is read from the intent extra that either createIntent writes. If that extra is missing when the
 * item is first read, the !! assertion throws a NullPointerException.
 */
package jp.elteFen.item.ui.itemdetail

import android.content.Intent
import androidx.fragment.app.Fragment

import jp.elteFen.app.MyApplication
import jp.elteFen.core.databinding.ActivityEapModalBinding
import jp.elteFen.core.ui.kotlin.FragmentContainerActivity
import jp.elteFen.datamodel.Item
import jp.elteFen.datamodel.ItemSummary
import jp.enoteca.online.R

/**
 * @see ItemDetailFragment
 */
class ItemDetailActivity :
        FragmentContainerActivity<ActivityEapModalBinding>() {

    override val viewResourceId = R.layout.activity_eap_modal

    override val containerViewResourceId = R.id.content

    /**
     * Read lazily on first access, so the extra must be present by then; createFragment is one
     * such reader.
     */
    val item: Item by lazy {
        intent.getParcelableExtra<Item>(KEY_ITEM)!!
    }

    override fun setupViews() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun createFragment(): Fragment = ItemDetailFragment.newInstance(item)

    companion object {

        private const val KEY_ITEM = "key_item"

        fun createIntent(item: Item): Intent =
                Intent(MyApplication.getInstance(), ItemDetailActivity::class.java)
                        .putExtra(KEY_ITEM, item)

        // Stores only the id, wrapped by ItemSummary.create, under the same key that the item
        // property reads.
        fun createIntent(itemId: Long): Intent =
                Intent(MyApplication.getInstance(), ItemDetailActivity::class.java)
                        .apply { putExtra(KEY_ITEM, ItemSummary.create(itemId)) }

    }
}
