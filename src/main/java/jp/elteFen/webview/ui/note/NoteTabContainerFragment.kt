/*
 * Hosts three note web-view tabs in a ViewPager with a tab strip, and implements the view side of
 * the note tab contract. It supplies its presenter through createPresenter. When the view exists,
 * onViewCreated forwards to the presenter, which calls setupViews to attach the pager adapter and
 * send the screen-view event. Separately, onCreate subscribes to NoteDeepLinkTransitionTabEvent on
 * the event bus so that an event can switch the visible tab, and onDestroy disposes that
 * subscription.
 */
package jp.elteFen.webview.ui.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment

import com.google.android.material.appbar.AppBarLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.databinding.FragmentTicketContainerBinding
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.membership.ui.account.AccountActivity
import jp.elteFen.webview.ui.note.event.NoteDeepLinkTransitionTabEvent
import jp.enoteca.online.R

class NoteTabContainerFragment :
    FragmentBase<
        NoteTabContainerContract.View,
        NoteTabContainerContract.Presenter,
        FragmentTicketContainerBinding
        >(),
    NoteTabContainerContract.View {

    companion object {
        fun newInstance(): NoteTabContainerFragment {
            return NoteTabContainerFragment()
        }
    }

    private lateinit var pagerAdapter: NoteTabContainerFragmentPagerAdapter
    override val viewResourceId: Int = R.layout.fragment_ticket_container
    // These fields are filled only by retrieveDefaultLayoutParams and stay null or 0 when the
    // container is not a CoordinatorLayout child.
    private var rootView: ViewGroup? = null
    private var layoutParams: CoordinatorLayout.LayoutParams? = null
    private var layoutBottomMargin: Int = 0
    private var appBarParams: AppBarLayout.LayoutParams? = null
    private var bottomNavLayoutParams: CoordinatorLayout.LayoutParams? = null

    private val disposable = CompositeDisposable()

    override fun createPresenter(): NoteTabContainerContract.Presenter {
        return NoteTabContainerPresenter(
            this
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A null container, meaning the fragment has no parent view, skips the capture entirely.
        container?.run { retrieveDefaultLayoutParams(this) }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The subscription starts before any view exists, so the event handler must check the
        // binding before touching the pager.
        subscribeEvent()
    }

    override fun onDestroy() {
        // Disposing here matches subscribing in onCreate, so the bus stops delivering events to
        // this fragment instance.
        disposable.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.onViewCreated()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Makes the activity rebuild its options menu now that this fragment is attached.
        requireActivity().invalidateOptionsMenu()
    }

    override fun setupViews() {
        setupViewPager()
        sendScreenName()
    }

    /**
     * ユーザー登録案内ダイアログ表示。なにもしない
     */
    override fun showUserNameRegistrationAlertDialog() {
        // do nothing
    }

    /**
     * 会員サービスへの登録ページ表示
     */
    override fun moveToAccountRegistrationPage() {
        startActivity(AccountActivity.createIntent(false))
    }

    /**
     * ログアウト時の処理。なにもしない
     */
    override fun enotecaLogout(message: String, fragment: Fragment) {
        // do nothing
    }

    // Acts only when the container sits in a CoordinatorLayout. It then looks up the toolbar and
    // bottom navigation from the window's root view, and expects an AppBarLayout parent and a
    // CoordinatorLayout parent respectively, or the casts fail.
    private fun retrieveDefaultLayoutParams(container: ViewGroup) {
        if (container.layoutParams is CoordinatorLayout.LayoutParams) {
            rootView = container
            layoutParams = container.layoutParams as CoordinatorLayout.LayoutParams
            layoutBottomMargin = layoutParams!!.bottomMargin
            appBarParams = container.rootView.findViewById<View>(R.id.toolbar).layoutParams as AppBarLayout.LayoutParams
            bottomNavLayoutParams = container.rootView.findViewById<View>(R.id.bottomNavigation).layoutParams as CoordinatorLayout.LayoutParams
        }
    }

    private fun setupViewPager() {
        pagerAdapter = NoteTabContainerFragmentPagerAdapter(childFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        // The limit equals the tab count (3), so every page stays alive once created and its web
        // view is not rebuilt on swiping.
        binding.viewPager.offscreenPageLimit = pagerAdapter.tabItems.size
        // Tab labels come from the adapter's getPageTitle.
        binding.tabs.setupWithViewPager(binding.viewPager)
    }

    private fun sendScreenName() {
        // The same string serves as both the screen name and the ScreenView name.
        setScreen(
            ResourceUtils.getString(R.string.ga_wine_note_index),
            ScreenView(
                ResourceUtils.getString(R.string.ga_wine_note_index),
                null,
                null
            )
        )
    }

    // Results are moved to the main thread because the pager may only be changed on the UI thread.
    private fun subscribeEvent() {
        disposable.add(
            RxEventBus.toFlowable(NoteDeepLinkTransitionTabEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { jumpEvent ->
                    jumpEvent.tabIndex?.let { index ->
                        if (isBinding && this.isAdded) {
                            // Events with a null tabIndex are ignored. The isBinding and isAdded
                            // checks drop events that arrive before binding or after detachment.
                            // ViewPager clamps the index, so 5 selects the last tab (2).
                            binding.viewPager.setCurrentItem(index, true)
                        }
                    }
                }
        )
    }
}
