/*
 * Shows one item's detail under a presenter. The fragment takes the item from its arguments,
 * builds its adapters and listeners in setupViews, and forwards each click, page change and
 * refresh to the presenter. The presenter answers through the View methods here. onDidLoad refills
 * the binding, the image pager, the page dots, the labels and the spec table from a loaded
 * ItemDetail. After a layout pass it calls the presenter again, so the presenter can ask whether
 * the description was cut short. setupViews must run before onDidLoad, because the adapters are
 * lateinit.
 */
package jp.elteFen.item.ui.itemdetail

import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import jp.elteFen.app.databinding.FragmentItemDetailBinding
import jp.elteFen.app.manager.EnotecaPageMoveManager
import jp.elteFen.app.ui.mediaviewer.MediaViewerActivity
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.datamodel.Item
import jp.elteFen.datamodel.ItemDetail
import jp.elteFen.item.ui.searchresults.ItemSearchResultsLabelAdapter
import jp.enoteca.online.R

/**
 * Item detail: image pager, name and price, labels, spec table, description and the button to the
 * item's page in the online store. The item from the arguments is replaced by the loaded detail.
 */
class ItemDetailFragment : FragmentBase<ItemDetailContract.View, ItemDetailContract.Presenter, FragmentItemDetailBinding>(),
    ItemDetailContract.View {

    override val viewResourceId: Int = R.layout.fragment_item_detail

    override lateinit var item: Item

    /**
     * Created in setupViews and refilled in place by onDidLoad; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageAdapter: ItemDetailImageAdapter
    private lateinit var specAdapter: ItemDetailSpecAdapter
    private lateinit var labelAdapter: ItemSearchResultsLabelAdapter

    override fun createPresenter(): ItemDetailContract.Presenter = ItemDetailPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the item is already there for anything the base class runs
        // from it. Arguments without KEY_ITEM, which newInstance puts there, make the fragment
        // fail at once.
        item = arguments?.getParcelable(KEY_ITEM) ?: throw IllegalStateException("arguments must be set.")
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun setupViews() {
        // On a restored view, the adapters and listeners from the earlier setup are kept as they
        // are.
        if (isViewRestored) return

        imageAdapter = ItemDetailImageAdapter(requireContext())
        imageAdapter.setOnClickListener(object : ItemDetailImageAdapter.ImageClickListener {
            override fun onClick(pos: Int) {
                presenter.onClickImage(pos)
            }
        })
        binding.itemDetailImages.viewpager.adapter = imageAdapter
        binding.itemDetailImages.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = selectIndicator(position)
        })

        labelAdapter = ItemSearchResultsLabelAdapter(requireContext())
        binding.itemDetailTitle.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.itemDetailTitle.recyclerView.adapter = labelAdapter

        specAdapter = ItemDetailSpecAdapter(requireContext())
        binding.itemDetailSpec.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.itemDetailSpec.recyclerView.isNestedScrollingEnabled = false
        binding.itemDetailSpec.recyclerView.adapter = specAdapter

        hideReadAllButton()
        binding.itemDetailDescription.readAll.setOnClickListener { presenter.onClickReadAll() }
        binding.itemDetailDescription.onlineStoreButton.setOnClickListener { presenter.onClickStore() }
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
    }

    override fun onDidLoad(itemDetail: ItemDetail) {
        binding.item = itemDetail
        // Applies the bound values now rather than on the next frame, so the views below and the
        // later layout pass see the new text.
        binding.executePendingBindings()

        imageAdapter.clear()
        imageAdapter.append(itemDetail.media.map { it.thumbnail })
        imageAdapter.notifyDataSetChanged()
        binding.itemDetailImages.imageIndicator.removeAllViews()
        // Adds one dot per media entry, each padded by the mini margin on all sides; with no media
        // the indicator stays empty.
        itemDetail.media.forEach { _ ->
            binding.itemDetailImages.imageIndicator.addView(ImageView(context).apply {
                setImageResource(R.drawable.page_indicator)
                val margin = resources.getDimensionPixelSize(R.dimen.default_mini_margin)
                setPadding(margin, margin, margin, margin)
            })
        }
        // Marks the dot of the page the pager shows now, since the new dots all start unselected.
        selectIndicator(binding.itemDetailImages.viewpager.currentItem)

        labelAdapter.reset()
        labelAdapter.append(itemDetail.labels)
        specAdapter.reset()
        specAdapter.append(itemDetail.spec?.items ?: emptyList())

        // The description must be laid out before the presenter asks whether it was cut short.
        binding.root.post {
            // The fragment may be detached by the time the posted block runs, and then the
            // presenter is not called.
            if (isAdded) presenter.onViewDataLoaded()
        }
    }

    override fun isDescriptionEllipsized(): Boolean {
        val layout = binding.itemDetailDescription.descriptionText.layout ?: return false
        // Before the first layout there is no layout, so the answer is false. Otherwise only the
        // last laid-out line counts: with maxLines 3 and a longer text, line index 2 holds the
        // ellipsis, its count is above 0 and the result is true.
        return layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0
    }

    override fun showPrice(price: String, isSale: Boolean) {
        binding.itemDetailTitle.mainPrice.text = price
        // A sale price is drawn bold in the sale colour; any other price uses the normal text
        // colour and weight.
        binding.itemDetailTitle.mainPrice.setTextColor(ContextCompat.getColor(requireContext(), if (isSale) R.color.item_sale_price_color else R.color.app_text_color))
        binding.itemDetailTitle.mainPrice.setTypeface(null, if (isSale) Typeface.BOLD else Typeface.NORMAL)
    }

    override fun showOldPrice(oldPrice: String) {
        binding.itemDetailTitle.oldPrice.text = oldPrice
        binding.itemDetailTitle.oldPriceLayout.visibility = View.VISIBLE
    }

    override fun hideOldPrice() {
        binding.itemDetailTitle.oldPriceLayout.visibility = View.GONE
    }

    override fun showReadAllButton() {
        binding.itemDetailDescription.readAll.visibility = View.VISIBLE
    }

    override fun showDescriptionAll() {
        // Lifting the line limit lets the whole description lay out; the read-all button is left
        // as it is.
        binding.itemDetailDescription.descriptionText.maxLines = Int.MAX_VALUE
    }

    override fun hideReadAllButton() {
        binding.itemDetailDescription.readAll.visibility = View.GONE
    }

    override fun setRefreshing(refreshing: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = refreshing
    }

    override fun showImage(pos: Int) {
        binding.itemDetailImages.viewpager.currentItem = pos
    }

    override fun moveToPhotoView(itemDetail: ItemDetail, initialPos: Int) {
        startActivity(MediaViewerActivity.createIntent(ItemDetailMediaVieweeModel(itemDetail), initialPos))
    }

    override fun moveToOnlineStore(uri: Uri) {
        EnotecaPageMoveManager.startActivityForSsoWebView(activity, uri.toString())
    }

    private fun selectIndicator(position: Int) {
        val indicator = binding.itemDetailImages.imageIndicator
        // Only the child at position is selected; a position past the last dot leaves none
        // selected.
        for (i in 0 until indicator.childCount) {
            indicator.getChildAt(i).isSelected = i == position
        }
    }

    companion object {
        private const val KEY_ITEM = "key_item"

        /**
         * Stores the item as a Parcelable under KEY_ITEM, which onCreate reads back.
         */
        fun newInstance(item: Item): ItemDetailFragment = ItemDetailFragment().also {
            it.arguments = Bundle().apply { putParcelable(KEY_ITEM, item) }
        }
    }
}
