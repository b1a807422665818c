/*
 * Shows the app version, the stored user code and the text of the bundled license.txt asset, all
 * bound to the layout through a single VersionModel. Analytics screen and view events are sent
 * from the init block, when the fragment object is built.
 */
package jp.elteFen.app.ui.version.kotlin

import android.os.Bundle
import android.view.View
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.R
import jp.elteFen.app.databinding.VersionBinding
import jp.elteFen.app.domain.model.VersionModel
import jp.elteFen.app.manager.KarteManager
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.toolkit.version.EAPUtility
import jp.elteFen.core.ui.kotlin.BasicFragment
import kotlin.io.readText

class VersionFragment : BasicFragment<VersionBinding>() {

    override val viewResourceId: Int = R.layout.version
    /**
     * Lazy, so the asset is read through resources only when first used in onViewCreated, after
     * the fragment has a context. Later uses reuse the same string.
     */
    private val license: String by lazy {
        resources.assets.open("license.txt").bufferedReader().readText()
    }

    init {
        setScreen(ResourceUtils.getString(R.string.ga_version), ScreenView(ResourceUtils.getString(R.string.ga_version_ea)))
        KarteManager.sendView(ResourceUtils.getString(R.string.karte_event_version), ResourceUtils.getString(R.string.karte_event_version_ja))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.version = VersionModel(
            version = EAPUtility.getVersion(),
            id = SharedPreferencesManager.getInstance().userCode,
            license = license
        )
    }

}
