package jp.elteFen.app.ui.splash

import jp.elteFen.testing.ApiStandIn
import jp.elteFen.testing.AppLauncher
import jp.elteFen.walkthrough.kotlin.ui.WalkThroughActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @get:Rule
    val standIn = ApiStandIn()

    @Test
    fun freshInstallGoesToTheWalkthrough() {
        val launcher = AppLauncher().launch().settle()

        assertEquals(listOf(SplashActivity::class.java.name, WalkThroughActivity::class.java.name),
            launcher.started.map { it.component!!.className })
        assertEquals(WalkThroughActivity::class.java, launcher.current!!::class.java)
    }
}
