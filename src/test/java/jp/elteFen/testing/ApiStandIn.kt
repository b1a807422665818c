package jp.elteFen.testing

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URL
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.file.StandardOpenOption
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/**
 * Runs the API stand-in (python3 stubs/api/server.py) on port 8090, where app_api_base_url points,
 * around each test of a class (@get:Rule). Its data is stubs/api/data.json, or what [dataVariant]
 * makes of it for a test that needs another state.
 *
 * While it runs, RxJava's io/computation schedulers and the Android main-thread scheduler are
 * trampolines, so an API call through the app's observers has finished when it returns.
 */
class ApiStandIn(private val dataVariant: ((JSONObject) -> Unit)? = null) : ExternalResource() {

    private var process: Process? = null
    private val activities = mutableListOf<Activity>()
    private var portLock: FileLock? = null
    private lateinit var log: File

    /** The data the stand-in answers from, as read at its start. */
    lateinit var data: JSONObject
        private set

    override fun before() {
        // One stand-in at a time on this machine: test runs of several checkouts share the port.
        portLock = FileChannel.open(File(System.getProperty("java.io.tmpdir"), "api-stand-in-$PORT.lock").toPath(),
            StandardOpenOption.CREATE, StandardOpenOption.WRITE).lock()
        // What this test starts is taken down after it (NewProcess clears what a process keeps).
        activities.clear()
        // Registered on this test's Application (NewProcess gives each test a new one), so only
        // this test's activities are collected.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { activities += activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        // Providers are installed before any activity runs, as on a device.
        installProviders()
        var dataFile = File(root, "stubs/api/data.json")
        data = JSONObject(dataFile.readText())
        // The variant changes the parsed data first. It is then written to a temp file, so
        // data.json stays unchanged and data matches what the server serves.
        dataVariant?.let { change ->
            change(data)
            dataFile = File.createTempFile("api-data", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        }
        // stderr is merged into the log that requests() reads.
        process = ProcessBuilder("python3", File(root, "stubs/api/server.py").path, "--port", "$PORT", "--data", dataFile.path)
            .redirectErrorStream(true)
            .redirectOutput(File.createTempFile("api-stand-in", ".log").apply { deleteOnExit(); log = this })
            .start()
        // The handlers below are set only after the server answers, so a failed start leaves Rx
        // untouched.
        waitForPort()
        // These handlers apply on every Schedulers.io() and computation() call, so work scheduled
        // after this runs inline.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        // The init handler covers the scheduler that AndroidSchedulers creates once; the other
        // covers each mainThread() call.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    override fun after() {
        // try/finally releases the server and the lock even when closing an activity throws.
        try {
            // The activities still alive (e.g. subscribed to app-wide events) are destroyed, last first.
            activities.asReversed().filter { !it.isDestroyed }
                .forEach { ReflectionHelpers.getField<ActivityController<*>>(shadowOf(it), "controller").close() }
        } finally {
            // Reset so the next test starts from default schedulers (AppLauncher swaps in a
            // TestScheduler).
            RxJavaPlugins.reset()
            RxAndroidPlugins.reset()
            process?.destroy()
            // Waits for the process to exit, so the port is free before the lock is released to
            // the next run.
            process?.waitFor()
            // Closing the channel releases the file lock.
            portLock?.channel()?.close()
        }
    }

    /** Runs what was posted to the main looper. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Signs in as the member with [memberCode] (a new member when none has it) and keeps the
     * token where the app's API calls read it.
     */
    fun signIn(memberCode: String = "") {
        val connection = URL("http://localhost:$PORT/v1/authorize").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("x-api-key", "test")
        connection.outputStream.use { it.write("member_code=$memberCode".toByteArray()) }
        // A missing "content", token, code or pin throws JSONException here.
        val content = JSONObject(connection.inputStream.bufferedReader().readText()).getJSONObject("content")
        SharedPreferencesManager.getInstance()
            .putUserInfo(content.getString("token"), content.getString("code"), content.getString("pin"), "")
    }

    /** The requests the stand-in was sent so far, one "METHOD path status body" line each, in order. */
    fun requests(): List<String> = log.readLines().filter { it.startsWith("GET ") || it.startsWith("POST ") }

    /**
     * The manifest's content providers (Firebase's and Picasso's start), by init order, as Android
     * installs them when the app's process starts; Robolectric leaves them out.
     */
    @Suppress("UNCHECKED_CAST")
    private fun installProviders() {
        val application = RuntimeEnvironment.getApplication()
        // providers is null when the manifest declares none. A higher initOrder installs first, as
        // Android orders them.
        application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority) }
    }

    private fun waitForPort() {
        // 100 tries 100 ms apart: about 10 s before giving up.
        repeat(100) {
            // Checked each round, so a server that exits fails at once; its output is in the log.
            check(process!!.isAlive) { "The API stand-in did not start" }
            try {
                Socket("localhost", PORT).close()
                return
            } catch (e: java.io.IOException) {
                Thread.sleep(100)
            }
        }
        error("The API stand-in did not open port $PORT")
    }

    companion object {
        /**
         * Must match the port in app_api_base_url.
         */
        const val PORT = 8090

        /** The project's root, the folder holding stubs/ (tests run in app/). */
        val root: File = generateSequence(File("").absoluteFile) { it.parentFile }
            .first { File(it, "stubs/api/server.py").exists() }
    }
}
