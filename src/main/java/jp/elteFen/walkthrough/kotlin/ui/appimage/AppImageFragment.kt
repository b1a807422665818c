/*
 * Shows one walk-through page with an image and appeal text, built from an AppImagePageConfig
 * passed in the fragment arguments. newInstance stores the config in a Bundle, and config reads it
 * back on first use. onViewCreated binds the page and loads its image. onPageStart applies the
 * text gravity and reports the screen. onNextPage hands control to AppImagePresenter, which ends
 * the page through the coordinator.
 */
package jp.elteFen.walkthrough.kotlin.ui.appimage

import android.os.Bundle
import jp.elteFen.app.databinding.FragmentAppImageBinding
import jp.elteFen.core.toolkit.image.EAPImageLoader
import jp.elteFen.walkthrough.kotlin.domain.model.AppImagePageConfig
import jp.elteFen.walkthrough.kotlin.ui.WalkThroughFragmentBase
import jp.enoteca.online.R

class AppImageFragment : WalkThroughFragmentBase<AppImageContract.View, AppImageContract.Presenter, FragmentAppImageBinding>(), AppImageContract.View {
    companion object {

        private const val CONFIG_KEY = "config"

        fun newInstance(appImagePageConfig: AppImagePageConfig): AppImageFragment {
            val fragment = AppImageFragment()
            val bundle = Bundle()
            bundle.putParcelable(CONFIG_KEY, appImagePageConfig)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Lazy, so the arguments are read on first use; a fragment created without newInstance throws
     * IllegalStateException here.
     */
    private val config by lazy {
        val bundle = arguments ?: error("bundle must be set")
        bundle.getParcelable<AppImagePageConfig>(CONFIG_KEY) ?: error("config must be set")
    }

    override val viewResourceId: Int = R.layout.fragment_app_image

    override fun onPageStart() {
        presenter.onPageStart()
        binding.appealText.gravity = config.gravity

        // Screen reporting is skipped unless both screenName and screenView are non-null.
        val screenName = config.page.screenName ?: return
        val screenView = config.page.screenView ?: return
        setScreen(screenName, screenView)
    }

    override fun onNextPage() {
        presenter.onClickNext()
    }

    override fun createPresenter(): AppImageContract.Presenter = AppImagePresenter(this)

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {

        binding.page = config.page
        val wrapper = EAPImageLoader.load(requireContext(), config.page.image)
        // The image05 drawable gets a crop value of 80, and every other image gets 48.
        if (config.page.image == R.drawable.image05){
            wrapper.centerCrop(80)
        }else{
            wrapper.centerCrop(48)
        }
        wrapper.fit().into(binding.appealimage)
    }
}
