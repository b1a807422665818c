/*
 * Shows stores as pins on a Google map and, once distances are known, lists up to 20 of them below
 * the map. The fragment is the passive view of a presenter: lifecycle calls, taps, search
 * submissions, location results and a deep-link bus event are forwarded to it, and it calls back
 * into the view methods to move the camera, toggle loading, fill the list or navigate. The map is
 * created asynchronously in setupGoogleMap, and the presenter gets onLocationServiceStart only
 * after the map is configured and stored. The map area's height switches between half and all of a
 * computed visible height, animated by at most one AnimatorSet at a time.
 */
package jp.elteFen.store.ui.map.kotlin

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.AutoCompleteTextView
import android.widget.ImageView

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.databinding.StoreMapBinding
import jp.elteFen.app.databinding.StoreMapLocationInfoWindowBinding
import jp.elteFen.app.manager.KarteManager
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.LocationServiceSettingsInterface
import jp.elteFen.core.ui.LocationServiceSettingsResultReceiver
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.datamodel.StoreLocation
import jp.elteFen.datamodel.StoreLocationWithDistance
import jp.elteFen.datamodel.StoreLocationWithoutDistance
import jp.elteFen.store.StoreMapDeepLinkTransitionEvent
import jp.elteFen.store.ui.detail.kotlin.StoreDetailActivity
import jp.elteFen.store.ui.search.StoreAreaListFragment
import jp.elteFen.store.ui.search.kotlin.StoreSearchActivity
import jp.enoteca.online.R

/**
 * StoreMapFragment - Store Maps Fragment. 좌표에 따른 매장을 탐색하고 가까운 순서대로 리스팅
 **/
class StoreMapFragment : FragmentBase<StoreMapContract.View, StoreMapContract.Presenter, StoreMapBinding>(), StoreMapContract.View, LocationServiceSettingsResultReceiver {
  /** layout id  */
  override val viewResourceId = R.layout.store_map

  /** 화면 전환 애니메이션 셋  */
  private var animationSet: AnimatorSet? = null
  /**
   * Assigned only in setupViews on a fresh view; deactivateStoreList and
   * onDidLoadStoreListWithDistance use it.
   */
  private lateinit var adapter: StoreLocationAdapter
  /**
   * Non-null only while location updates run: startLocationUpdate treats it as the already-started
   * flag, and deactivateStoreList uses it to pick which unavailable message to show.
   */
  private var locationProviderClient: FusedLocationProviderClient? = null
  /**
   * Set and cleared together with locationProviderClient, so removeLocationUpdates receives the
   * same callback instance that was registered.
   */
  private var locationCallback: LocationCallback? = null
  /**
   * Assigned only inside the getMapAsync callback; startLocationService checks ::map.isInitialized
   * before going on.
   */
  private lateinit var map: GoogleMap
  /**
   * Taken from the menu's action view at the end of onCreateOptionsMenu; closeStorePrefectureList
   * collapses it.
   */
  private lateinit var searchView: SearchView
  /** 이벤트 구독용 관리 객체  */
  private val disposable = CompositeDisposable()

  /**
   * Set by the presenter through the contract; moveToCurrentLocation does nothing while it is
   * null.
   */
  override var currentLocation: LatLng? = null
    set(value) {
      field = value
      // The current-location button is usable only while a position is known.
      binding.currentLocationButton.isEnabled = field != null
      if (field != null) {
        // The map's own location layer is switched on once, and only if fine location permission
        // is granted at that moment; without it the position is still stored but no dot is drawn.
        if (!map.isMyLocationEnabled) {
          if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.isMyLocationEnabled = true
          }
        }
      } else {
        map.isMyLocationEnabled = false
      }
    }

  /** 이 화면의 로딩 상태  */
  override var state = StoreMapContract.LoadingState.UNAVAILABLE

  /** 마커 정보창 레이아웃 바인딩  */
  internal lateinit var infoWindowBinding: StoreMapLocationInfoWindowBinding

  /** 기본 좌표  */
  private val defaultLocation = LatLng(
      ResourceUtils.getString(R.string.default_latitude).toDouble(),
      ResourceUtils.getString(R.string.default_longitude).toDouble())

  /** 하단 네비게이션 및 액션바 높이를 제외한 표시 가능 영역 높이 계산 */
  private val height: Int by lazy {
    // Computed on first access, the first updateMapSize call from setupViews, and cached, so later
    // window size changes are not picked up.
    val designBottomNavigationHeight = resources.getDimensionPixelSize(R.dimen.store_design_bottom_navigation_height)
    // Calculate ActionBar height
    val tv = TypedValue()
    // If the theme defines actionBarSize, its complex value is converted to pixels; otherwise the
    // bottom navigation height is used in its place.
    val actionBarHeight = if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
      TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
    } else {
      designBottomNavigationHeight
    }
    // Get device height
    val rectangle = Rect()
    val window = requireActivity().window
    window.decorView.getWindowVisibleDisplayFrame(rectangle)
    // Example: a visible frame of 1800 px, an action bar of 168 px and a bottom navigation of 150
    // px give 1482 px.
    rectangle.height() - actionBarHeight - designBottomNavigationHeight // Subtract bottom navigation height
  }
  /** 매장 마커 아이콘  */
  private val pin: BitmapDescriptor by lazy {
    // The drawable is rasterized once into an ARGB bitmap at the icon dimensions, since
    // BitmapDescriptorFactory takes a bitmap; a missing resource throws rather than drawing
    // nothing.
    val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_sh_ico_marker_default, null)
      ?: throw Resources.NotFoundException("R.drawable.ic_sh_ico_marker_default not found.")
    val width = requireActivity().resources.getDimensionPixelSize(R.dimen.store_map_icon_width)
    val height = requireActivity().resources.getDimensionPixelSize(R.dimen.store_map_icon_height)
    // Bounds must be set before draw, or the drawable paints into an empty area of the bitmap.
    drawable.setBounds(0, 0, width, height)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.draw(canvas)
    BitmapDescriptorFactory.fromBitmap(bitmap)
  }
  /** 전체 화면 사이즈 여부  */
  private var isFullScreen = false

  /**
   * Casts the host activity on every access, so the host must implement
   * LocationServiceSettingsInterface or a ClassCastException is thrown.
   */
  private val locationServiceSettingsInterface: LocationServiceSettingsInterface
    get() = requireActivity() as LocationServiceSettingsInterface

  /**
   * The toolbar belongs to the host activity's layout, so it is looked up there each time.
   */
  private val toolbar: Toolbar
    get() = requireActivity().findViewById(R.id.toolbar)

  override fun sendScreenNameIfAvailable() {
    // No screen view is sent while the area list overlay is showing.
    if (binding.searchView.visibility != View.VISIBLE) {
      super.sendScreenNameIfAvailable()
    }
  }

  override fun createPresenter(): StoreMapContract.Presenter {
    return StoreMapPresenter(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Needed for onCreateOptionsMenu to be called and install the search menu.
    setHasOptionsMenu(true)
  }

  /**
   * The info-window layout is inflated without attaching it to the container; the map's info
   * window adapter returns this one root view for every marker.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // 마커 정보창에 사용하는 레이아웃
    infoWindowBinding = DataBindingUtil.inflate(
        inflater,
        R.layout.store_map_location_info_window,
        container,
        false)

    val view = super.onCreateView(inflater, container, savedInstanceState)
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The presenter is told once the view hierarchy exists.
    presenter.onViewCreated()
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)

    // Removes items added by the activity or other fragments before the store search menu is
    // inflated.
    menu.clear()
    toolbar.title = ResourceUtils.getString(R.string.store_title)

    inflater.inflate(R.menu.store_search, menu)

    // searchView
    val menuItem = menu.findItem(R.id.search_menu_search_view)
    val searchView = menuItem.actionView as SearchView

    val textColor = ResourceUtils.getColor(R.color.app_header_content_select)

    // hint、icon、canceltextColor
    val searchBtnId = intArrayOf(R.id.search_button, R.id.search_close_btn, R.id.search_go_btn, R.id.search_mag_icon, R.id.search_go_btn, R.id.search_voice_btn)
    val editText = searchView.findViewById<AutoCompleteTextView>(R.id.search_src_text)
    editText.hint = getString(R.string.store_map_search)
    editText.setHintTextColor(textColor)

    // Each listed icon inside the SearchView gets the header colour; the ids are those of the
    // appcompat SearchView layout.
    searchBtnId.indices.forEach { i -> searchView.findViewById<ImageView>(searchBtnId[i]).setColorFilter(textColor) }

    searchView.setIconifiedByDefault(true)
    // 지역 목록이 표시 중이면 검색창을 펼친 상태로 유지
    if (binding.searchView.visibility == View.VISIBLE) {
      // If the menu is rebuilt while the area list is open, the field is expanded so it matches
      // the overlay.
      searchView.isIconified = false
    }

    searchView.isSubmitButtonEnabled = false

    searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
      override fun onQueryTextSubmit(query: String): Boolean {
        presenter.onSubmitSearchQuery(query)
        // Returning false leaves the SearchView's default submit handling in place.
        return false
      }

      override fun onQueryTextChange(newText: String): Boolean {
        // Typing alone does nothing; only a submitted query reaches the presenter.
        return false
      }
    })

    // onSearchClickListener -> 검색 아이콘 눌렀을때 / onCloseListener -> 닫기 눌렀을때
    searchView.setOnSearchClickListener { presenter.onClickSearch() }
    searchView.setOnCloseListener {
      presenter.onClickClose()
      // Returning false lets the SearchView clear and collapse itself after the presenter is told.
      false
    }

    this.searchView = searchView
  }

  override fun onStart() {
    super.onStart()
    presenter.onStart()
  }

  override fun onStop() {
    presenter.onStop()
    super.onStop()
  }

  override fun onDestroy() {
    // Clears the deep-link subscription made in init.
    disposable.clear()
    super.onDestroy()
  }

  override fun setupViews() {
    // Runs before the restore check, so the map area height is applied on every call, restored or
    // not.
    updateMapSize(false)
    if (isViewRestored) {
      // 복원된 화면은 다시 설정하지 않음
      return
    }
    // The map and list are set up only for a view that is not restored.
    setupGoogleMap()

    val listener = object : StoreLocationAdapter.OnClickListener {
      override fun onDataClick(storeLocation: StoreLocationWithDistance, position: Int) {
        presenter.onClickStore(storeLocation)
      }
    }
    adapter = StoreLocationAdapter(requireContext(), listener)
    binding.storeRecyclerView.adapter = adapter
    binding.storeRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    // The list does not scroll by itself; it moves with the enclosing scroll view together with
    // the map area.
    binding.storeRecyclerView.isNestedScrollingEnabled = false
    binding.storeRecyclerView.setHasFixedSize(false)

    // In full-screen mode the touch is consumed so the scroll view stays put; in half mode
    // returning false lets it scroll normally.
    binding.scrollView.setOnTouchListener { _, _ ->
      if (isFullScreen) {
        // Fullscreen model
        // Do not scroll
        return@setOnTouchListener true
      } else {
        // Half screen model
        // Scroll
        return@setOnTouchListener false
      }
    }

    // Shares the presenter's map-click handler with map taps set in setupGoogleMap.
    binding.shopListLine.setOnClickListener { presenter.onClickMap() }

    binding.currentLocationButton.setOnClickListener { presenter.onClickCurrentLocation() }
    // Stays disabled until currentLocation gets a non-null value.
    binding.currentLocationButton.isEnabled = false
    binding.settingsBtn.setOnClickListener { presenter.onClickLocationServiceSettings() }
  }

  override fun showStorePrefectureList() {
    // The visibility check keeps repeated calls from replacing the child fragment again.
    if (binding.searchView.visibility == View.GONE) {
      childFragmentManager.beginTransaction()
          .replace(R.id.search_view, StoreAreaListFragment())
          .commit()
      binding.searchView.visibility = View.VISIBLE
    }
  }

  override fun closeStorePrefectureList() {
    if (binding.searchView.visibility == View.VISIBLE) {
      binding.searchView.visibility = View.GONE
      // Resets the background, drops focus and collapses the field so the toolbar returns to its
      // idle look.
      searchView.setBackgroundColor(ResourceUtils
          .getColor(R.color.app_header_background))
      searchView.clearFocus()
      searchView.onActionViewCollapsed()
      sendScreenNameIfVisibile()
    }
  }

  override fun goSearch(query: String) {
    startActivity(StoreSearchActivity.createIntent(query))
  }

  override fun startLocationService() {
    // map이 초기화되어 있지 않으면 호출 되어도 패스
    if (!(::map.isInitialized)) {
      // Calls made before the map is ready are dropped.
      return
    }

    // This fragment is passed as the result receiver; its onLocationServiceAvailable and
    // onLocationServiceUnavailable forward the outcome to the presenter. The false flag differs
    // from the true used in showLocationServiceSettingsDialog.
    locationServiceSettingsInterface.confirmLocationServiceSettings(this, false)
  }

  override fun stopLocationService() {
    // Local copies allow smart casts of the mutable properties.
    val locationProviderClient = locationProviderClient
    val locationCallback = locationCallback
    if (locationProviderClient != null && locationCallback != null) {
      locationProviderClient.removeLocationUpdates(locationCallback)
    }
    // Both are cleared even if only one was set, so startLocationUpdate can start fresh.
    this.locationCallback = null
    this.locationProviderClient = null
  }

  override fun moveToCurrentLocation() {
    val curLocation = currentLocation ?: return

    val position = CameraPosition.Builder()
        .target(curLocation)
        .zoom(DEFAULT_ZOOM_LEVEL)
        .build()

    // Animates to the position, while moveToDefaultLocation jumps without animation.
    map.animateCamera(CameraUpdateFactory.newCameraPosition(position))
  }

  override fun moveToDefaultLocation() {
    val position = CameraPosition.Builder()
        .target(defaultLocation)
        .zoom(DEFAULT_ZOOM_LEVEL)
        .build()

    map.moveCamera(CameraUpdateFactory.newCameraPosition(position))
  }

  override fun toggleStoreListView() {
    // Do not allowed multiple animations
    if (animationSet != null) {
      // While an animation runs, further toggles are ignored; animationSet is cleared when it ends
      // or is cancelled.
      return
    }
    isFullScreen = isFullScreen.not()
    updateMapSize(true)
  }

  override fun setLoading(isLoading: Boolean) {
    binding.loading.visibility = if (isLoading) View.VISIBLE else View.GONE
  }

  override fun activateStoreList() {
    binding.storeRecyclerView.visibility = View.VISIBLE
    binding.locationServiceUnavailableView.visibility = View.GONE
  }

  override fun deactivateStoreList() {
    adapter.reset()

    binding.storeRecyclerView.visibility = View.GONE
    binding.locationServiceUnavailableView.visibility = View.VISIBLE
    // A null client means updates never started, so the message and settings button are shown;
    // otherwise they are hidden but keep their space.
    if (locationProviderClient == null) {
      // サービス未開始時の表示
      binding.locationServiceUnavailableMessage.visibility = View.VISIBLE
      binding.settingsBtn.visibility = View.VISIBLE
    } else {
      // サービス開始済の時はサービス未開始時表示を非表示にする
      binding.locationServiceUnavailableMessage.visibility = View.INVISIBLE
      binding.settingsBtn.visibility = View.INVISIBLE
    }
  }

  override fun onDidLoadStoreListWithDistance(storeList: List<StoreLocationWithDistance>) {
    // Prevent crash
    if (!isAdded) return

    // Every store gets a pin, but only the first 20 enter the list: 35 stores give 35 markers and
    // 20 rows.
    pinStores(storeList)

    adapter.reset()
    adapter.append(storeList.take(STORE_LOCATION_LIST_MAX))

    state = StoreMapContract.LoadingState.LIST_LOADED
  }

  override fun onDidLoadStoreListWithoutDistance(storeList: List<StoreLocationWithoutDistance>) {
    // Prevent crash
    if (!isAdded) return

    pinStores(storeList)

    // Pins without a list give a different state than LIST_LOADED.
    state = StoreMapContract.LoadingState.MARK_LOADED
  }

  // 店舗リストを地図上のマーカーとして表示
  private fun pinStores(storeList: List<StoreLocation>) {
    // marker update
    map.clear()
    // map.clear removes earlier markers first; each store becomes one marker whose tag holds the
    // store object, which the info-window click handler casts back.
    storeList.forEach { data ->
      // set marker
      val markerOptions = MarkerOptions()
      markerOptions.position(LatLng(data.lat, data.lng))
      markerOptions.icon(pin)
      markerOptions.title(data.name)
      markerOptions.snippet(data.address)

      // set store data to marker tag
      map.addMarker(markerOptions)?.tag = data
    }
  }

  override fun moveToStoreDetail(storeLocation: StoreLocation) {
    // Only the store id is passed to the detail screen.
    startActivity(StoreDetailActivity.createIntent(storeLocation.id))
  }

  override fun showLocationServiceSettingsDialog() {
    locationServiceSettingsInterface.confirmLocationServiceSettings(this, true)
  }

  override fun onLocationServiceAvailable() {
    if (!isAdded) return
    // Results arriving after detachment are dropped.
    presenter.onLocationServiceAvailable()
  }

  override fun onLocationServiceUnavailable() {
    if (!isAdded) return
    presenter.onLocationServiceUnavailable()
  }

  override fun startLocationUpdate() {
    // Avoids registering a second client and callback while updates already run.
    if (locationProviderClient != null) {
      return
    }

    val req = LocationRequest.create()
    // High accuracy, requested every 5 s, accepting updates as often as every 1 s.
    req.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    req.fastestInterval = LOCATION_UPDATE_FASTEST_INTERVAL
    req.interval = LOCATION_UPDATE_INTERVAL
    locationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    locationCallback = object : LocationCallback() {
      override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        // Prevent crash
        if (!isAdded) return
        // A result without a last location counts as a failed update.
        if (locationResult.lastLocation != null) {
          presenter.onDidUpdateLocation(LatLng(locationResult.lastLocation!!.latitude, locationResult.lastLocation!!.longitude))
        } else {
          presenter.onDidFailToUpdateLocation()
        }
      }
    }

    // Callbacks are delivered on the looper of the calling thread.
    locationProviderClient!!.requestLocationUpdates(req, locationCallback!!, Looper.myLooper())
  }

  private fun updateMapSize(animation: Boolean) {
    // Example: height 1482 gives 741 in half mode or 1482 in full mode, plus the list info
    // dimension, so the list header stays visible.
    var standardHeight = if (isFullScreen) {
      // Fullscreen model
      height
    } else {
      // Half screen model
      height / 2
    }
    standardHeight += resources.getDimensionPixelSize(R.dimen.store_map_list_info)

    if (animation) {
      val animators = ArrayList<Animator>()

      // On entering full screen the scroll view is also animated back to the top, in parallel with
      // the resize.
      if (isFullScreen) {
        ValueAnimator.ofInt(binding.scrollView.scrollY, 0).apply {
          addUpdateListener { valueAnimator ->
            binding.scrollView.scrollTo(0, valueAnimator.animatedValue as Int)
          }
          animators.add(this)
        }
      }

      // Animates from the current height, and reassigning layoutParams on each frame makes the
      // view lay out again.
      ValueAnimator.ofInt(binding.rootMapArea.layoutParams.height, standardHeight).apply {
        addUpdateListener { valueAnimator ->
          binding.rootMapArea.layoutParams = binding.rootMapArea.layoutParams.apply {
            height = valueAnimator.animatedValue as Int
          }
        }
        animators.add(this)
      }
      animationSet = AnimatorSet().apply {
        // Duration and interpolator set on the set apply to every child animator.
        duration = ANIMATION_DURATION
        interpolator = AccelerateDecelerateInterpolator()
        playTogether(animators)
        addListener(object : Animator.AnimatorListener {
          override fun onAnimationStart(animation: Animator) {
            // do nothing
          }

          override fun onAnimationEnd(animation: Animator) {
            // Clearing the field lets the next toggle start a new animation.
            animationSet = null
          }

          override fun onAnimationCancel(animation: Animator) {
            animationSet = null
          }

          override fun onAnimationRepeat(animation: Animator) {
            // do nothing
          }
        })
      }
      animationSet?.start()
    } else {
      // The non-animated path applies the same height and scroll position at once.
      binding.rootMapArea.layoutParams = binding.rootMapArea.layoutParams.apply {
        height = standardHeight
      }
      if (isFullScreen) {
        binding.scrollView.scrollTo(0, 0)
      }
    }
  }

  private fun setupGoogleMap() {
    // A new SupportMapFragment is placed into the map container by the transaction below; the
    // callback runs once the map is ready.
    val mapFragment = SupportMapFragment()
    mapFragment.getMapAsync { googleMap ->
      googleMap.isIndoorEnabled = false
      googleMap.uiSettings.isCompassEnabled = false
      googleMap.uiSettings.isRotateGesturesEnabled = false
      googleMap.uiSettings.isMyLocationButtonEnabled = false
      googleMap.uiSettings.isTiltGesturesEnabled = false
      googleMap.uiSettings.isMapToolbarEnabled = false
      googleMap.stopAnimation()

      // A map tap goes to the same presenter handler as the list header line.
      googleMap.setOnMapClickListener { presenter.onClickMap() }

      // set custom title and info
      googleMap.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
        // A non-null window replaces the whole default window; the same view is reused and only
        // the title is set.
        override fun getInfoWindow(marker: Marker): View? {
          infoWindowBinding.title.text = marker.title
          return infoWindowBinding.root
        }

        // Unused because getInfoWindow already supplies the full window.
        override fun getInfoContents(marker: Marker): View? {
          return null
        }
      })

      // Markers and list rows both lead to onClickStore; here the store comes from the marker tag
      // set in pinStores.
      googleMap.setOnInfoWindowClickListener { marker ->
        presenter.onClickStore(marker.tag as StoreLocation)
      }

      val position = CameraPosition.Builder()
          .target(defaultLocation)
          .zoom(DEFAULT_ZOOM_LEVEL)
          .build()

      googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(position))
      // map is assigned only after configuration, then the presenter is told the map is ready for
      // location work.
      map = googleMap
      presenter.onLocationServiceStart()
    }
    childFragmentManager.beginTransaction().replace(R.id.map, mapFragment).commit()

    binding.mapMask.setOnTouchListener { view, event ->
      view.parent.requestDisallowInterceptTouchEvent(true)
      if (event.action == MotionEvent.ACTION_UP) {
        view.performClick()
      }
      view.onTouchEvent(event)
    }
  }

  private fun subscribeEvents() {
    disposable.add(RxEventBus
        .toFlowable(StoreMapDeepLinkTransitionEvent::class.java)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          // The state is reset to UNAVAILABLE before the presenter handles the deep link; the
          // observer runs on the main thread.
          state = StoreMapContract.LoadingState.UNAVAILABLE
          presenter.onDeepLinkTransition()
        })
  }

  init {
    // GA Track
    setScreen(ResourceUtils.getString(R.string.ga_store_map), ScreenView(ResourceUtils.getString(R.string.ga_store_map_ea)))
    // Karte
    KarteManager.sendView(ResourceUtils.getString(R.string.karte_event_store_index), ResourceUtils.getString(R.string.karte_event_store_index_ja))
    // Runs at construction time, before onCreate, so the subscription lives until onDestroy clears
    // it.
    subscribeEvents()
  }

  /**
   * Durations and intervals are in milliseconds; the zoom is a map zoom level.
   */
  companion object {
    /** 애니메이션 시간  */
    private const val ANIMATION_DURATION = 300L
    /** 초기 표시 시 줌 레벨  */
    private const val DEFAULT_ZOOM_LEVEL = 15f
    /** 위치 업데이트 간격  */
    private const val LOCATION_UPDATE_INTERVAL = 5000L
    /** 위치 업데이트 빠름 지점 간격  */
    private const val LOCATION_UPDATE_FASTEST_INTERVAL = 1000L
    /** 리스트로 표시하는 수  */
    private const val STORE_LOCATION_LIST_MAX = 20
  }
}
