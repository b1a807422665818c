/*
 * Shows one walkthrough page from a LocationSearchPageConfig passed in the arguments, binding the
 * page data into the layout and loading its image. When the walkthrough moves on, the page first
 * hands itself to the activity's location service check as the result receiver. Either answer of
 * that check advances the walkthrough through the presenter.
 */
package jp.elteFen.walkthrough.kotlin.ui.location.search

import android.os.Bundle

import jp.elteFen.app.databinding.FragmentLocationSearchBinding
import jp.elteFen.core.toolkit.image.EAPImageLoader
import jp.elteFen.core.ui.LocationServiceSettingsInterface
import jp.elteFen.core.ui.LocationServiceSettingsResultReceiver
import jp.elteFen.walkthrough.kotlin.domain.model.LocationSearchPageConfig
import jp.elteFen.walkthrough.kotlin.ui.WalkThroughFragmentBase
import jp.elteFen.walkthrough.kotlin.ui.appimage.AppImageContract
import jp.elteFen.walkthrough.kotlin.ui.appimage.AppImagePresenter
import jp.enoteca.online.R

/**
 * The walkthrough's location page, an image page whose button first runs the walkthrough's
 * location settings and permission check; the walkthrough goes on whatever the answer.
 */
class LocationSearchFragment : WalkThroughFragmentBase<AppImageContract.View, AppImageContract.Presenter, FragmentLocationSearchBinding>(),
        AppImageContract.View, LocationServiceSettingsResultReceiver {

    companion object {
        private const val CONFIG_KEY = "config"

        fun newInstance(config: LocationSearchPageConfig): LocationSearchFragment {
            return LocationSearchFragment().apply { arguments = Bundle().apply { putParcelable(CONFIG_KEY, config) } }
        }
    }

    /**
     * Read from the arguments on first use; a missing config throws IllegalStateException.
     */
    private val config by lazy {
        arguments?.getParcelable<LocationSearchPageConfig>(CONFIG_KEY) ?: error("config must be set")
    }

    override val viewResourceId: Int = R.layout.fragment_location_search

    override fun createPresenter(): AppImageContract.Presenter = AppImagePresenter(this)

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = config.page
        EAPImageLoader.load(requireContext(), config.page.image).fit().into(binding.appealimage)
    }

    override fun onPageStart() {
        presenter.onPageStart()
        // The screen is reported only when the config has both a screen name and a screen view.
        val screenName = config.page.screenName ?: return
        val screenView = config.page.screenView ?: return
        setScreen(screenName, screenView)
    }

    /**
     * If the activity offers no location settings check, the presenter is told to go next at once.
     * Otherwise the two callbacks below do that once the check ends.
     */
    override fun onNextPage() {
        (activity as? LocationServiceSettingsInterface)?.confirmLocationServiceSettings(this, false)
                ?: presenter.onClickNext()
    }

    override fun onLocationServiceAvailable() {
        presenter.onClickNext()
    }

    override fun onLocationServiceUnavailable() {
        presenter.onClickNext()
    }
}
