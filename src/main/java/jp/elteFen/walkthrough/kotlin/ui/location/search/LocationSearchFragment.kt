package jp.elteFen.walkthrough.kotlin.ui.location.search

import android.os.Bundle

import jp.elteFen.app.databinding.FragmentLocationSearchBinding
import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.core.toolkit.image.EAPImageLoader
import jp.elteFen.core.ui.LocationServiceSettingsInterface
import jp.elteFen.core.ui.LocationServiceSettingsResultReceiver
import jp.elteFen.walkthrough.kotlin.domain.model.LocationSearchPageConfig
import jp.elteFen.walkthrough.kotlin.ui.WalkThroughFragmentBase
import jp.elteFen.walkthrough.kotlin.ui.WalkThroughPageViewInterface
import jp.enoteca.online.R

/**
 * The walkthrough page asking for the location: its button runs the location settings and
 * permission check of the walkthrough, and the walkthrough goes on whatever the answer.
 */
class LocationSearchFragment : WalkThroughFragmentBase<LocationSearchContract.View, LocationSearchContract.Presenter, FragmentLocationSearchBinding>(),
        LocationSearchContract.View, LocationServiceSettingsResultReceiver {

    companion object {
        private const val CONFIG_KEY = "config"

        fun newInstance(config: LocationSearchPageConfig): LocationSearchFragment {
            return LocationSearchFragment().apply { arguments = Bundle().apply { putParcelable(CONFIG_KEY, config) } }
        }
    }

    private val config by lazy {
        arguments?.getParcelable<LocationSearchPageConfig>(CONFIG_KEY) ?: error("config must be set")
    }

    override val viewResourceId: Int = R.layout.fragment_location_search

    override fun createPresenter(): LocationSearchContract.Presenter = LocationSearchContract.Presenter(this)

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = config.page
        EAPImageLoader.load(requireContext(), config.page.image).fit().into(binding.appealimage)
    }

    override fun onPageStart() {
        val screenName = config.page.screenName ?: return
        val screenView = config.page.screenView ?: return
        setScreen(screenName, screenView)
    }

    override fun onNextPage() {
        (activity as? LocationServiceSettingsInterface)?.confirmLocationServiceSettings(this, false)
                ?: onLocationServiceUnavailable()
    }

    override fun onLocationServiceAvailable() {
        coordinator?.onPageFinished()
    }

    override fun onLocationServiceUnavailable() {
        coordinator?.onPageFinished()
    }
}

/** The page has nothing to load: its presenter only holds the page. */
object LocationSearchContract {
    interface View : EnotecaApiErrorReceiver, WalkThroughPageViewInterface, ViewInterface<View, Presenter>

    class Presenter(override val view: View) : PresenterInterface<View, Presenter>
}
