/*
 * Hosts the recommended-products screen as a view driven by a presenter. onViewCreated tells the
 * presenter to start, and the presenter calls back into setupViews, then onDidLoad, setRefreshing,
 * openUri or moveToEnotecaWebView as results arrive. Each loaded section becomes a
 * RecommendSectionView in a container, and item taps, read-more taps and analytics events from
 * those views pass back through this fragment to the presenter or to sendEvent. Screen-name
 * analytics are sent when the fragment becomes visible and again on each resume after the first.
 */
package jp.elteFen.item.ui.recommend

import android.net.Uri
import android.os.Bundle
import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.databinding.FragmentItemRecommendBinding
import jp.elteFen.app.manager.EnotecaPageMoveManager
import jp.elteFen.app.manager.KarteManager
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.datamodel.RecommendSection
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.enoteca.online.R
import java.util.concurrent.atomic.AtomicBoolean

/**
 * おすすめ商品ページ　Fragment
 */
class ItemRecommendListFragment : FragmentBase<ItemRecommendListContract.View, ItemRecommendListContract.Presenter, FragmentItemRecommendBinding>(), ItemRecommendListContract.View, RecommendSectionView.SectionViewListener {
    private val screenName: String = ResourceUtils.getString(R.string.ga_item_recommend)
    private val screenView: ScreenView = ScreenView(ResourceUtils.getString(R.string.ga_item_recommend_ea))
    /**
     * Starts false, and getAndSet returns the previous value. The first onResume therefore only
     * flips the flag, and every later resume re-sends the screen name.
     */
    private var isReturnToForeground = AtomicBoolean(false)
    override val viewResourceId: Int
        get() = R.layout.fragment_item_recommend

    public override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    /**
     * 再表示
     */
    override fun onResume() {
        super.onResume()
        // 再表示時にGAに画面名を送信
        if (isReturnToForeground.getAndSet(true)) {
            sendScreenNameIfVisible()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    /**
     * Calls sendScreenNameIfVisible after super has stored the new hint. That method checks
     * userVisibleHint, so a hint of false sends nothing, and a hint of true sends the screen and
     * the Karte view.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        sendScreenNameIfVisible()
        if (isVisibleToUser) {
            // キーボードが展開されていたら閉じる
            hideKeyboard(binding.root)
        }
    }

    override fun createPresenter(): ItemRecommendListContract.Presenter {
        return ItemRecommendListPresenter(this)
    }

    /**
     * 初期設定
     */
    override fun setupViews() {
        // 遷移元から戻ってきたときはリスナー設定を行わない
        if (isViewRestored) {
            // A restored view still calls onReady so the presenter can continue. It skips
            // attaching the swipe-refresh listener a second time.
            presenter.onReady()
            return
        }

        // 初回起動時のみ処理
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
        presenter.onReady()
    }

    /**
     * 読み込み完了
     */
    override fun onDidLoad(sections: List<RecommendSection?>) {
        // Posting delays the rebuild until the container's next message-loop turn. The isAdded
        // check drops the update if the fragment was detached in the meantime, which matters
        // because requireContext would throw then. Old children are removed first so that a reload
        // replaces the sections instead of appending them. A null section is still passed to
        // setSection, and an empty list leaves the container blank.
        binding.container.post {
            if (!isAdded) {
                return@post
            }
            binding.container.removeAllViews()
            sections.forEach { section: RecommendSection? ->
                val view: RecommendSectionView = RecommendSectionView(requireContext())
                view.setSection(section)
                view.setListener(this@ItemRecommendListFragment)
                binding.container.addView(view)
            }
        }
    }

    /**
     * リフレッシュ状態設定
     * @param refreshing Boolean
     */
    override fun setRefreshing(refreshing: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = refreshing
        // The progress overlay follows the same flag as the swipe spinner, so it is visible only
        // while refreshing is true.
        binding.progressLayout.visibility = if (refreshing) android.view.View.VISIBLE else android.view.View.GONE
    }

    /**
     * 外部URIを開く
     */
    override fun openUri(uri: Uri) {
        openUrlScheme(uri)
    }

    /**
     * SSOウェブビューを表示する
     * @param url String
     */
    override fun moveToEnotecaWebView(url: String){
        val activity = activity
        // With no activity, or with the fragment detached, the SSO web view cannot be started, so
        // the request is only logged and then dropped.
        if ((activity == null) || (!isAdded)) {
            EAPLogger.w("activity is null or fragment is not added.")
            return
        }

        EnotecaPageMoveManager.startActivityForSsoWebView(activity, url)
    }

    /**
     * イベント送信
     * @param gaEvent GAEvent
     * @param eaEvent Event
     */
    override fun sendEapEvent(gaEvent: GAEvent, eaEvent: Event) {
        sendEvent(gaEvent, eaEvent)
    }

    /**
     * おすすめ商品セルクリック
     * @param item SectionItem
     */
    override fun onClickItem(item: RecommendSection.SectionItem) {
        presenter.onClickItem(item)
    }

    /**
     * 「もっと見る」クリック
     * @param uri Uri?
     */
    override fun onClickReadMore(uri: Uri?) {
        // The presenter's onClickReadMore takes a non-null Uri, so a null from a section view is
        // logged and ignored rather than passed on.
        if (uri != null) {
            presenter.onClickReadMore(uri)
        } else {
            EAPLogger.w("uri must be not null")
        }
    }

    /**
     * イベント送信
     * @param ga GAEvent
     * @param ea Event
     */
    override fun onSendEvent(ga: GAEvent, ea: Event) {
        sendEvent(ga, ea)
    }

    /**
     * GA　画面名送信
     */
    private fun sendScreenNameIfVisible() {
        // Shared by onResume and setUserVisibleHint. It sends to both the screen tracker and
        // KarteManager, and only while the fragment is visible to the user.
        if (!userVisibleHint) {
            return
        }
        sendScreen(screenName, screenView)
        KarteManager.sendView(
            ResourceUtils.getString(R.string.karte_event_item_recommend),
            ResourceUtils.getString(R.string.karte_event_item_recommend_ja)
        )
    }

    companion object {
        fun newInstance(): ItemRecommendListFragment {
            return ItemRecommendListFragment()
        }
    }
}
