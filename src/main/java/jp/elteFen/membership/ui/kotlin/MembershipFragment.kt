/*
 * Shows the membership screen: a membership card (barcode or QR, chosen from a string resource),
 * an animated point balance, a coupon notice, banners, and either a login area or a my-page link
 * menu. Lifecycle callbacks and every user tap are forwarded to the presenter, which pushes data
 * back through the View methods here (setMember, setPoint, setLinkMenu and so on) and picks
 * navigation through the moveTo and open methods. onCreateView must assign membershipCardView
 * before setupViews or setMember use it. animationSet is the one piece of state shared between
 * setPoint and resetPoint: it marks the pending or running point animation.
 */
package jp.elteFen.membership.ui.kotlin

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import io.karte.android.variables.Variable
import io.karte.android.variables.Variables
import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.databinding.MembershipBinding
import jp.elteFen.app.manager.EnotecaPageMoveManager
import jp.elteFen.app.manager.KarteManager
import jp.elteFen.app.manager.LoginManager
import jp.elteFen.app.ui.MainActivity
import jp.elteFen.app.ui.banner.BannerClickListener
import jp.elteFen.core.toolkit.image.EAPImageLoader
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.core.ui.util.UriPageMoveListener
import jp.elteFen.core.ui.util.UriPageMoveManager
import jp.elteFen.coupon.kotlin.ui.list.CouponListActivity
import jp.elteFen.datamodel.Banner
import jp.elteFen.datamodel.Information
import jp.elteFen.datamodel.Membership
import jp.elteFen.datamodel.ViewType
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.elteFen.information.ui.detail.kotlin.InformationDetailActivity
import jp.elteFen.information.ui.list.kotlin.InformationListActivity
import jp.elteFen.information.ui.list.kotlin.InformationListAdapter
import jp.elteFen.membership.domain.model.BarcodeType
import jp.elteFen.membership.ui.kotlin.customviews.MembershipCardBaseView
import jp.elteFen.membership.ui.mypage.MyPageMenuAdapter
import jp.elteFen.membership.ui.point.PointActivity
import jp.elteFen.util.setOnDebounceClickListener
import jp.elteFen.webview.ui.enoteca.EnotecaWebViewActivity
import jp.enoteca.online.R

/**
 * Acts as the presenter's View and also as the click listener for information list items, which it
 * routes to the same presenter handler as my-page links.
 */
internal class MembershipFragment : FragmentBase<MembershipContract.View, MembershipContract.Presenter, MembershipBinding>(),
    MembershipContract.View,
    InformationListAdapter.OnClickListener {

    /**
     * Created only in setMember while an account is connected, so it stays null otherwise and
     * setLinkMenu then does nothing.
     */
    private var myPageMenuAdapter: MyPageMenuAdapter? = null
    /**
     * Points to whichever card binding matches the configured barcode type; reading it before
     * onCreateView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var membershipCardView: MembershipCardBaseView
    /**
     * Null when no point animation is waiting or running; cleared by the set's end and cancel
     * callbacks and by resetPoint.
     */
    private var animationSet: AnimatorSet? = null

    /**
     * Runs at construction, so the screen and the view event are registered once per fragment
     * instance, not each time the screen is shown again.
     */
    init {
        setScreen(
            ResourceUtils.getString(R.string.ga_membership_index),
            ScreenView(ResourceUtils.getString(R.string.ga_membership_index_ea))
        )
        KarteManager.sendView(
            ResourceUtils.getString(R.string.karte_event_member_index),
            ResourceUtils.getString(R.string.karte_event_member_index_ja)
        )
    }

    override val viewResourceId: Int = R.layout.membership

    override fun createPresenter(): MembershipContract.Presenter {
        return MembershipPresenter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call creates the view, after which binding can be read.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)

        // カードタイプの切り替え
        val barcodeType = BarcodeType.of(ResourceUtils.getString(R.string.membership_barcode_type))
        // The when lists no else branch, so each BarcodeType value must map to one of the two card
        // views here.
        membershipCardView = when (barcodeType) {
            BarcodeType.EAN13 -> binding.membershipCardEan13
            BarcodeType.QR -> binding.membershipCardQr
        }
        // Only the selected card is VISIBLE; the other is GONE so it takes no layout space.
        listOf(binding.membershipCardEan13, binding.membershipCardQr).forEach {
            it.visibility = when (it) {
                membershipCardView -> View.VISIBLE
                else -> View.GONE
            }
        }
        binding.membershipCard.visibility = View.VISIBLE

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.onViewCreated()
    }

    override fun onStart() {
        super.onStart()

        presenter.onStart()
    }

    override fun onStop() {
        // The presenter is stopped before the fragment's own onStop, the reverse of the onStart
        // order.
        presenter.onStop()

        super.onStop()
    }

    override fun setupViews() {
        // When isViewRestored is true, none of the listeners or banners below are set up again.
        if (isViewRestored) return

        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.onRefresh()
        }

        binding.availableCouponNotification.setOnDebounceClickListener {
            presenter.onClickCouponList()
        }

        membershipCardView.cardClickListener = View.OnClickListener {
            presenter.onClickCard()
        }

        binding.membershipPoint.pointHistory.setOnClickListener {
            presenter.onClickPointHistory()
        }

        // [START KARTE]
        setupKarteBanner(
            binding.karteBannerImage,
            presenter.karteValue.imageKey,
            presenter.karteValue.urlKey)
        // Same setup as the first banner, driven by the second pair of variable keys.
        setupKarteBanner(
            binding.karteBannerImage2,
            presenter.karteValue2.imageKey,
            presenter.karteValue2.urlKey)
        // [END KARTE]

        binding.membershipBanner.setOnClickListener(object : BannerClickListener {

            override fun onBannerClicked(banner: Banner) {
                presenter.onClickBanner(banner)
            }

        })
    }

    // [START KARTE]
    private fun setupKarteBanner(view: ImageView, imageKey: String, urlKey: String) {
        // Reads the banner image URL and link from two variables; trackOpen is recorded on every
        // call that finds both values present and the view visible.
        val imageValue: Variable = Variables.get(imageKey)
        val linkValue: Variable = Variables.get(urlKey)
        // An empty default stands for a missing value; in that case the view's visibility is left
        // as the layout set it.
        val url = imageValue.getString("")
        if (url.isNotEmpty()) {
            // A parse failure yields null, which hides the banner instead of throwing.
            val uri = runCatching {
                Uri.parse(url)
            }.getOrNull()
            view.visibility = if (uri != null) View.VISIBLE else View.GONE
            if (uri != null) {
                EAPImageLoader.load(context, uri).into(view)
            }
        }
        // The tap handler is attached only when a link exists and the image ended up visible.
        if (linkValue.getString("").isNotEmpty()) {
            if (view.visibility == View.VISIBLE) {
                // バナー表示トラッキング
                Variables.trackOpen(listOf(imageValue, linkValue))
                view.setOnDebounceClickListener {
                    // Tap!
                    val mainActivity = requireActivity()
                    // The tap does nothing unless the host activity is MainActivity, which is then
                    // passed to openUri.
                    if (mainActivity is MainActivity) {
                        Variables.trackClick(listOf(imageValue, linkValue))
                        val uri = linkValue.getString("")
                        sendEvent(
                            GAEvent(ResourceUtils.getString(R.string.ga_information_karute_banner_tap_category),
                                ResourceUtils.getString(R.string.ga_information_karute_banner_tap_action),
                                uri, null),
                            Event(ResourceUtils.getString(R.string.ga_information_karute_banner_tap_category_ea),
                                ResourceUtils.getString(R.string.ga_information_karute_banner_tap_action),
                                uri, null))
                        // A failure to open the link is logged as a warning and does not escape
                        // the click handler.
                        runCatching {
                            UriPageMoveManager.openUri(linkValue.getString(""), mainActivity)
                        }.onFailure {
                            EAPLogger.w(it)
                        }
                    }
                }
            }
        }
    }
    // [END KARTE]

    override fun setMember(membership: Membership) {
        // The presenter may call this after the fragment is detached; binding and requireContext
        // are then skipped.
        if (!isAdded) {
            return
        }

        // マイページリンク
        binding.membershipMypage.container.run {
            // A connected account shows the my-page menu; a new adapter is built on each call, so
            // earlier items are dropped until setLinkMenu fills it.
            if (LoginManager.isAccountConnected()) {
                myPageMenuAdapter = MyPageMenuAdapter(
                    requireContext(),
                    object : MyPageMenuAdapter.OnClickListener {
                        override fun onDataClick(data: Membership.LinkItem, position: Int) {
                            presenter.onClickInformation(data)
                        }
                    })
                with(binding.membershipMypage.recyclerView) {
                    layoutManager = LinearLayoutManager(requireContext())
                    isNestedScrollingEnabled = false
                    setHasFixedSize(true)
                    isFocusable = false
                    adapter = myPageMenuAdapter
                }
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        // 通常の会員ログイン
        binding.membershipLogin.container.run {
            // The login area shows in the opposite case to the my-page menu, so exactly one of the
            // two is visible.
            if (LoginManager.isAccountConnected()) {
                visibility = View.GONE
            } else {
                binding.membershipLogin.loginButton.setOnClickListener {
                    sendEvent(
                        GAEvent(ResourceUtils.getString(R.string.ga_membership_link),
                            ResourceUtils.getString(R.string.ga_membership_link_signin_category),
                            null, null),
                        Event(ResourceUtils.getString(R.string.ga_membership_link_ea),
                            ResourceUtils.getString(R.string.ga_membership_link_signin_category))
                    )
                    val intent = EnotecaWebViewActivity.createLoginIntent(ResourceUtils.getString(R.string.login_url))
                    // Opens the login page in a web view activity; its result returns to this
                    // fragment under request code 2637.
                    startActivityForResult(intent, 2637)
                }

                binding.membershipLogin.createAccountButton.setOnClickListener {
                    sendEvent(
                        GAEvent(ResourceUtils.getString(R.string.ga_membership_link),
                            ResourceUtils.getString(R.string.ga_membership_link_register_category),
                            null, null),
                        Event(ResourceUtils.getString(R.string.ga_membership_link_ea),
                            ResourceUtils.getString(R.string.ga_membership_link_register_category))
                    )
                    val intent = EnotecaWebViewActivity.createLoginIntent(ResourceUtils.getString(R.string.signup_url))
                    // The sign-up page uses the same login intent builder, with request code 2638.
                    startActivityForResult(intent, 2638)
                }

                visibility = View.VISIBLE
            }
        }

        // The card gets the member data whether or not an account is connected.
        membershipCardView.setMembership(membership)
    }

    /**
     * Delegates to the selected card view and returns whatever it reports.
     */
    override fun restoreMember(): Boolean {
        return membershipCardView.restoreMember()
    }

    override fun setLinkMenu(linkMenu: List<Membership.LinkItem>?) {
        // A null list or a detached fragment is ignored; with no adapter, the let block below is
        // skipped as well.
        if (linkMenu == null || !isAdded) {
            return
        }

        myPageMenuAdapter?.let {
            // reset followed by append replaces the menu's contents instead of adding to them.
            it.reset()
            it.append(linkMenu)
        }
    }

    /**
     * Counts the point total up from zero. For example, with 1200 points, an animated value of 0.5
     * shows 600 and the final value 1.0 shows 1200.
     */
    override fun setPoint(membership: Membership) {
        // ポイントのアニメーションを定義
        val animator1 = ValueAnimator.ofFloat(0f, 1f)
        binding.membershipPoint.pointNumber.text = ResourceUtils.getString(R.string.membership_info_point_format, membership.point.points)
        // Measured with the final text and UNSPECIFIED specs to get its natural width;
        // onAnimationStart fixes the view to that width so it does not resize as the count grows.
        binding.membershipPoint.pointNumber.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val width = binding.membershipPoint.pointNumber.measuredWidth
        // Cleared so the number stays empty during the delay before the animation starts.
        binding.membershipPoint.pointNumber.text = null
        animator1.addUpdateListener {
            // Frames that arrive after detachment are skipped, since binding would no longer be
            // usable.
            if (isAdded) {
                val value = it.animatedValue as Float
                binding.membershipPoint.pointNumber.text =
                    ResourceUtils.getString(R.string.membership_info_point_format, (membership.point.points * value).toLong())
            }
        }
        val animator2 = ValueAnimator.ofFloat(0f, 1f)
        val animations = AnimatorSet().apply {
            playTogether(animator1, animator2)
            // Applied to the whole set, so the count rises quickly at first and slows near the
            // final value.
            interpolator = DecelerateInterpolator()
            duration = ANIMATION_DURATION
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    animationSet = null
                }

                override fun onAnimationCancel(animation: Animator) {
                    animationSet = null
                }

                override fun onAnimationStart(animation: Animator) {
                    // The static point details and the visible number are set only when the
                    // animation really starts, not while it waits for the delay.
                    binding.membershipPoint.setMembership(membership)
                    binding.membershipPoint.message.visibility = View.VISIBLE
                    binding.membershipPoint.pointNumber.layoutParams = binding.membershipPoint.pointNumber.layoutParams.apply {
                        this.width = width
                    }
                    binding.membershipPoint.pointNumber.visibility = View.VISIBLE
                    binding.membershipPoint.pointUnit.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // NOP
                }

            })
        }
        // 表示後、即座にアニメーションを開始するとユーザにアニメーション開始が認識できないので
        // 少し待つ(UX的に)
        Handler(Looper.getMainLooper()).postDelayed({
            // Starts only if the fragment is visible and this set is still the current one; a
            // resetPoint or a newer setPoint replaces the field, so the stale delayed post does
            // nothing.
            if (isVisible && animationSet === animations) {
                animations.start()
            }
        }, ANIMATION_DELAY)
        // This is stored before the delayed start, so resetPoint can cancel an animation that is
        // still waiting. Clearing the field keeps an unstarted AnimatorSet from starting later.
        animationSet = animations
    }

    /**
     * Cancelling fires onAnimationCancel, which clears the field as well; it is also cleared
     * directly so a set that has not started cannot start later.
     */
    override fun resetPoint() {
        animationSet?.cancel()
        animationSet = null
        // INVISIBLE rather than GONE keeps the space reserved, so the layout does not shift before
        // the next setPoint.
        binding.membershipPoint.pointNumber.visibility = View.INVISIBLE
        binding.membershipPoint.pointUnit.visibility = View.INVISIBLE
    }

    override fun clearPoint() {
        // Point details are cleared before resetPoint stops any animation, which otherwise would
        // set them again when it starts.
        binding.membershipPoint.setMembership(null)
        binding.membershipPoint.message.visibility = View.INVISIBLE
        resetPoint()
    }

    override fun clearAll() {
        // Hides only the selected card; the other card is already GONE from onCreateView.
        membershipCardView.visibility = View.INVISIBLE
        clearPoint()
    }

    override fun moveToPointHistoryList() {
        startActivity(PointActivity.createIntent())
    }

    override fun setBannerList(banners: List<Banner>) {
        binding.membershipBanner.setBanners(banners)
    }

    override fun openBanner(banner: Banner) {
        // A banner without a URL is ignored entirely.
        val url = banner.url ?: return

        // The analytics event is built only when the banner has an id; banners without one still
        // open but are not tracked.
        val ae = if (banner.id != null) {
            Event(
                ResourceUtils.getString(R.string.ea_membership_banner_category),
                ResourceUtils.getString(R.string.ea_membership_banner_tap_action),
                url.toString(),
                banner.id.toString()
            )
        } else {
            null
        }

        // Only WEBVIEW and URL_SCHEME banners are acted on; any other view type neither sends the
        // event nor navigates.
        when (banner.viewType) {
            Banner.ViewType.WEBVIEW -> {
                ae?.let { sendEvent(it) }
                openWebSite(url)
            }
            Banner.ViewType.URL_SCHEME -> {
                ae?.let { sendEvent(it) }
                openUrlScheme(url)
            }
            else -> {
                // NOP
            }
        }
    }

    override fun showLinkToCouponList(show: Boolean) {
        binding.availableCouponNotification.run {
            // The height is set to 0 before measuring, so the notice grows from nothing.
            visibility = if (show) View.VISIBLE else View.GONE

            this.layoutParams.apply {
                height = 0
            }

            if (show) {
                // measure(0, 0) passes UNSPECIFIED specs, giving the view's natural height as the
                // animation target.
                measure(0, 0)
                val measuredHeight = measuredHeight

                postDelayed({
                    ValueAnimator.ofFloat(0f, 1f).apply {
                        duration = 200
                        addUpdateListener {
                            // The height grows in step with the animation fraction. For example,
                            // with a measured height of 120 px, a fraction of 0.5 gives 60 px and
                            // 1.0 gives the full 120 px.
                            layoutParams.height = (measuredHeight * it.animatedFraction).toInt()
                            requestLayout()
                        }
                    }.start()
                }, 167) // 500ms / 3
            }
        }
    }

    /**
     * Switches the window between forced full brightness and the system setting, presumably to
     * help the card's code be read; it does nothing when no activity is attached.
     */
    override fun toggleScreenBrightness() {
        activity?.let {
            val attr = it.window.attributes
            if (attr.screenBrightness == WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL) {
                attr.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                it.window.attributes = attr
            } else {
                attr.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
                it.window.attributes = attr
            }
        }
    }

    /**
     * Always returns brightness to the system setting, whatever the current value is.
     */
    override fun resetScreenBrightness() {
        activity?.let {
            it.window.attributes.apply {
                screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                it.window.attributes = this
            }
        }
    }

    override fun hideRefreshing() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Information list taps go to the same presenter handler that setMember's my-page menu uses.
     */
    override fun onDataClick(information: Information, position: Int) {
        presenter.onClickInformation(information)
    }

    override fun moveToInformation(information: Information) {
        // NATIVE opens the detail screen; the web view and URL scheme types need a non-null URL
        // and are skipped without one, as is any other view type.
        when (information.viewType) {
            ViewType.NATIVE -> {
                val intent = InformationDetailActivity.createIntent(information)
                startActivity(intent)
            }
            ViewType.WEBVIEW -> {
                information.url?.let { openWebSite(it) }
            }
            ViewType.URL_SCHEME -> {
                information.url?.let { openUrlScheme(it) }
            }
            else -> {
                // NOP
            }
        }
    }

    override fun moveToInformationList() {
        val intent = InformationListActivity.createIntent()
        startActivity(intent)
    }

    override fun moveToCouponList() {
        val intent = CouponListActivity.createIntent()
        startActivity(intent)
    }

    override fun moveToEnotecaWebView(uri: String) {
        val intent = EnotecaWebViewActivity.createIntent(uri)
        startActivity(intent)
    }

    override fun handleDeeplink(uri: Uri) {
        // If the host activity can handle in-app page moves, the URI is routed through
        // UriPageMoveManager; otherwise it is opened as a URL scheme.
        val listener = activity as? UriPageMoveListener
        if (listener != null) {
            UriPageMoveManager.openUri(uri, listener)
        } else {
            openUrlScheme(uri)
        }
    }

    override fun openWebSite(uri: Uri) {
        val manager = EnotecaPageMoveManager
        // Passes the URI as a string to an SSO web view launcher, with the possibly null host
        // activity.
        manager.startActivityForSsoWebView(activity, uri.toString())
    }

    companion object {
        /**
         * Both values are in milliseconds: ANIMATION_DELAY is the wait before the point count
         * starts, and ANIMATION_DURATION is how long the count runs.
         */
        const val ANIMATION_DELAY = 500L
        const val ANIMATION_DURATION = 1500L
    }
}
