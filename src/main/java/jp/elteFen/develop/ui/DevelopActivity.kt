/*
 * Runs a developer menu screen with two modes, chosen by the launching intent. Without data, it
 * wires the message buttons that reset login state or open test links and screens. With data, it
 * hides that container, shows a web-view test panel and adds a DevelopWebViewFragment. In test
 * mode each URL button records its id in activeViewId and fills the URL field, and the load button
 * turns that id into a header set, prints it and loads the URL with it.
 */
package jp.elteFen.develop.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil

import jp.elteFen.app.MyApplication
import jp.elteFen.app.databinding.ActivityDevelopBinding
import jp.elteFen.app.ui.MainActivity
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.EAPBaseActivity
import jp.elteFen.webview.ui.base.BaseWebViewActivity
import jp.elteFen.webview.ui.enoteca.EnotecaWebViewActivity
import jp.elteFen.webview.ui.enoteca.EnotecaWebViewFragment
import jp.enoteca.online.R

class DevelopActivity : EAPBaseActivity() {
    /**
     * Id of the last tapped URL button. It stays -1 until one is tapped; in that case
     * setTextHeaders matches neither the login nor the SSO buttons and sends only the call header.
     */
    var activeViewId: Int = -1
    private lateinit var binding: ActivityDevelopBinding

    companion object {
        /**
         * The intent carries no data, so the screen opens in menu mode rather than web-view test
         * mode.
         */
        fun createIntent(): Intent {
            return Intent(MyApplication.getInstance(), DevelopActivity::class.java)
        }
    }

    override fun getAnalyticsPageData(): String? = null

    /**
     * The binding must be set before initToolbar and showVersion, since both reach their views
     * through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_develop)
        initToolbar()
        showVersion()
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            title = "開発者メニュー"
            setNavigationIcon(R.drawable.ic_close_accent_24dp)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }


    /**
     * Wires all six message buttons, then switches to the web-view test page only when the
     * launching intent has a data URI.
     */
    private fun showVersion() {
        // Clears stored user info, the analytics user code and every cookie, and starts a new
        // analytics session; flush writes the cookie removal to storage.
        binding.message1.setOnClickListener {
            AlertDialog.Builder(this)
                    .setTitle("開発用")
                    .setMessage(" SharedPreferencesManager.getInstance().removeUserInfo(); を行いました")
                    .create().show()
            SharedPreferencesManager.getInstance().removeUserInfo()
            MyApplication.getGAManager().clearUserCode()
            MyApplication.getGAManager().startNewSession(true)
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        }
        binding.message2.setOnClickListener {
            // Sends the develop link, formatted with the app scheme, as an implicit view intent,
            // so the system picks the handler.
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(ResourceUtils.getString(R.string.sidemenu_develop_link_url, getString(R.string.appScheme)))
            })
        }
        binding.message3.setOnClickListener {
            startActivity(Intent(baseContext, EnotecaWebViewActivity::class.java).apply {
                data = Uri.parse(getString(R.string.sidemenu_develop_link_url, getString(R.string.appScheme)))
            })
        }
        binding.message4.setOnClickListener {
            startActivity(Intent(baseContext, BaseWebViewActivity::class.java).apply {
                data = Uri.parse(getString(R.string.sidemenu_link_url))
            })
        }
        binding.message5.setOnClickListener {
            // Relaunches this activity with a data URI, which makes the new instance open in
            // web-view test mode.
            startActivity(Intent(baseContext, DevelopActivity::class.java).apply {
                data = Uri.parse(getString(R.string.sidemenu_link_url))
            })
        }
        binding.message6.setOnClickListener {
            startActivity(Intent(baseContext, MainActivity::class.java).apply {
                data = Uri.parse("enoteca-app://barcode")
            })
        }
        intent.data?.let {
            initWebViewTestPage()
        }
    }

    /**
     * Gives the tapped button a gray background and every other button a clear one, so only one
     * looks selected.
     */
    private fun buttonSelected(targetView: View) {
        getButtonViewList().forEach {
            it.key.background = getDrawable(if (targetView.id == it.key.id) R.color.coupon_text_color_gray else R.color.clear)
        }
    }

    /**
     * Each tap stores the button's id for header selection, then puts that button's mapped URL in
     * the URL field, where the tester can still edit it before loading.
     */
    private fun buttonCLickListener() {
        getButtonViewList().forEach {
            it.key.setOnClickListener { view ->
                activeViewId = it.key.id
                buttonSelected(view)
                binding.urlParameter.setText(it.value)
            }
        }
    }

    /**
     * Built anew on each call from the current binding. Two buttons can share a URL and differ
     * only in the headers chosen for them.
     */
    private fun getButtonViewList(): Map<AppCompatButton, String> {
        return mapOf(
                binding.login1 to "https://shop.example/auth/login",
                binding.login2 to "https://shop.example/auth/login",
                binding.new1 to "https://shop.example/signup/form",
                binding.new2 to "https://shop.example/signup/form",
                binding.sso2 to "https://shop.example/item/list?_color=1&_qty=1",
                binding.loginCompleted to "https://stub.example/stub/login_completed/index.html",
                binding.signupCompleted to "https://stub.example/stub/signup_completed/index.html",
                binding.requiredToken to "https://stub.example/stub/required_token/index.html",
                binding.logout to "https://stub.example/stub/logout/index.html",
                binding.refreshTokenError to "https://stub.example/stub/refresh_token_error/index.html"
        )
    }

    private fun initWebViewTestPage() {
        binding.container.visibility = View.GONE
        binding.webViewTest.visibility = View.VISIBLE
        buttonCLickListener()
        // Does nothing unless the container holds an EnotecaWebViewFragment, which the
        // DevelopWebViewFragment added below is.
        binding.loadURLButton.setOnClickListener {
            // WebViewにセット
            // The container holds the web-view fragment added below; its web view loads the URL.
            supportFragmentManager.findFragmentById(R.id.webView).let {
                if (it is EnotecaWebViewFragment) {
                    (it.requireView().findViewById(R.id.web_view) as WebView).loadUrl(binding.urlParameter.text.toString(), setTextHeaders())
                }
            }
        }
        // Adds the test fragment once per test-mode setup, seeded with the side menu link URL.
        supportFragmentManager.beginTransaction().apply {
            add(R.id.webView, DevelopWebViewFragment.newInstance(getString(R.string.sidemenu_link_url)))
            commit()
        }
    }

    /**
     * Derives two flags from activeViewId. For example, after tapping login2 the first flag is
     * false, because login2 is excluded, and the second is true, so guest headers are used; after
     * sso2 the first flag is true.
     */
    private fun setTextHeaders(): Map<String, String> {
        // login1/new1: 即ログイン, login2/new2: ゲストログイン, sso1/sso2: 通常遷移
        val webHttpHeaders = this.getWebHttpHeaders(
                activeViewId != binding.login1.id && activeViewId != binding.new1.id
                        && activeViewId != binding.login2.id && activeViewId != binding.new2.id
                        && (activeViewId == binding.sso1.id || activeViewId == binding.sso2.id),
                activeViewId != binding.login1.id && activeViewId != binding.new1.id
                        && (activeViewId == binding.login2.id || activeViewId == binding.new2.id)
        )
        var headerText = ""
        // パラメータ表示
        webHttpHeaders.forEach { header ->
            headerText += "${header.key}:${header.value}\n"
        }
        // Shows the headers as key:value lines before they are returned for loading, so the tester
        // can check what is sent.
        binding.hedderParam.setText(headerText)
        return webHttpHeaders
    }

    /**
     * Account headers take precedence over guest ones, and the call header pair is added in every
     * branch. The member codes come from whatever the tester typed into the number fields.
     */
    private fun getWebHttpHeaders(accountConnected: Boolean, guestLogin: Boolean): Map<String, String> {
        val header = ResourceUtils.getString(R.string.enoteca_web_header_call) to ResourceUtils.getString(R.string.enoteca_web_header_call_parameter)
        if (accountConnected) {
            //　通常遷移
            return mapOf(
                    ResourceUtils.getString(R.string.enoteca_web_header_access_token) to SharedPreferencesManager.getInstance().getEnotecaAccessToken(),
                    ResourceUtils.getString(R.string.enoteca_web_header_refresh_token) to SharedPreferencesManager.getInstance().getEnotecaRefreshToken(),
                    ResourceUtils.getString(R.string.enoteca_web_header_master_member_code) to binding.mainNamber.text.toString()
            ) + header
        } else if (guestLogin) {
            // ゲストログインの場合
            return mapOf(
                    ResourceUtils.getString(R.string.enoteca_web_header_guest_member_code) to binding.gestNamber.text.toString()
            ) + header
        } else {
            // 即ログイン
            return mapOf(header)
        }
    }
}
