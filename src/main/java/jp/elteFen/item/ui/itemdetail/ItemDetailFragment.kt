package jp.elteFen.item.ui.itemdetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import jp.elteFen.app.databinding.FragmentItemDetailBinding
import jp.elteFen.app.ui.mediaviewer.MediaViewerActivity
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.datamodel.Item
import jp.elteFen.datamodel.ItemDetail
import jp.enoteca.online.R

/**
 * An item's detail: images, name and price, spec and description, loaded by id (GET v1/items/{id})
 * on every start and on pull to refresh.
 */
class ItemDetailFragment : FragmentBase<ItemDetailContract.View, ItemDetailContract.Presenter, FragmentItemDetailBinding>(),
        ItemDetailContract.View {

    companion object {
        private const val KEY_ITEM = "key_item"

        fun newInstance(item: Item): ItemDetailFragment {
            return ItemDetailFragment().apply { arguments = Bundle().apply { putParcelable(KEY_ITEM, item) } }
        }
    }

    override val viewResourceId: Int = R.layout.fragment_item_detail

    override lateinit var item: Item

    private lateinit var imageAdapter: ItemDetailImageAdapter
    private lateinit var specAdapter: ItemDetailSpecAdapter

    override fun createPresenter(): ItemDetailContract.Presenter = ItemDetailPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        item = arguments?.getParcelable(KEY_ITEM) ?: error("item must be set")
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
        imageAdapter = ItemDetailImageAdapter(requireContext())
        imageAdapter.setOnClickListener(object : ItemDetailImageAdapter.ImageClickListener {
            override fun onClick(pos: Int) = presenter.onClickImage(pos)
        })
        binding.itemDetailImages.viewpager.adapter = imageAdapter
        specAdapter = ItemDetailSpecAdapter(requireContext())
        binding.itemDetailSpec.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.itemDetailSpec.recyclerView.adapter = specAdapter
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
        binding.itemDetailDescription.readAll.setOnClickListener { presenter.onClickReadAll() }
        binding.itemDetailDescription.onlineStoreButton.setOnClickListener { presenter.onClickStore() }
    }

    override fun onDidLoad(itemDetail: ItemDetail) {
        binding.item = itemDetail
        binding.itemDetailImages.item = itemDetail
        binding.itemDetailTitle.item = itemDetail
        binding.itemDetailSpec.spec = itemDetail.spec
        binding.itemDetailDescription.item = itemDetail
        imageAdapter.clear()
        imageAdapter.append(itemDetail.media.map { it.file })
        specAdapter.reset()
        specAdapter.append(itemDetail.spec?.items.orEmpty())
        binding.executePendingBindings()
        // The texts are laid out before the presenter asks whether the description was cut.
        binding.root.post { if (isAdded) presenter.onViewDataLoaded() }
    }

    override val isDescriptionEllipsized: Boolean
        get() = binding.itemDetailDescription.descriptionText.layout?.let { layout ->
            layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0
        } ?: false

    override fun showPrice(price: String, isSale: Boolean) {
        binding.itemDetailTitle.mainPrice.text = price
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
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
