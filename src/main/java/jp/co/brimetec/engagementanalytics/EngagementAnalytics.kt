/*
 * Records analytics events and hands each one to every registered send service as a LogItem, which
 * combines the fixed app and device values, the current user, a session id, a timestamp in seconds
 * and twenty Ext values. Each event first rolls the session over if the gap since the previous
 * event exceeds the timeout, then is recorded by each service, and any service whose buffer has
 * reached the byte threshold is flushed. The companion object builds the single shared instance in
 * initialize, optionally adding a Firehose service, and assigns prefs and logger, so initialize
 * must run before getInstance or installEvent.
 */
package jp.co.brimetec.engagementanalytics

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import jp.co.brimetec.engagementanalytics.configparser.ConfigParser
import jp.co.brimetec.engagementanalytics.jwt.JwtUtil
import jp.co.brimetec.engagementanalytics.jwt.MGReJwtUtil
import jp.co.brimetec.engagementanalytics.logger.Logger
import jp.co.brimetec.engagementanalytics.logger.LoggerImpl
import jp.co.brimetec.engagementanalytics.logger.NoOpLoggerImpl
import jp.co.brimetec.engagementanalytics.model.Action
import jp.co.brimetec.engagementanalytics.model.Category
import jp.co.brimetec.engagementanalytics.model.Label
import jp.co.brimetec.engagementanalytics.model.Value
import jp.co.brimetec.engagementanalytics.prefs.Prefs
import jp.co.brimetec.engagementanalytics.prefs.PrefsImpl
import jp.co.brimetec.engagementanalytics.sendservice.FirehoseSetting
import jp.co.brimetec.engagementanalytics.sendservice.KinesisFirehoseSendService
import jp.co.brimetec.engagementanalytics.sendservice.SendServiceInterface
import jp.co.brimetec.engagementanalytics.system.DefaultSystem
import jp.co.brimetec.engagementanalytics.system.SystemInterface
import jp.co.brimetec.engagementanalytics.system.TrueTimeAdjuster

/**
 * The constructor is internal, so instances come from initialize, which also assigns prefs after
 * construction; isDebug only chooses between a real and a no-op logger.
 */
class EngagementAnalytics internal constructor(
        private val fixedParam: FixedParam,
        userInfo: UserInfo?,
        isDebug: Boolean,
        private val systemInterface: SystemInterface = DefaultSystem()
) {

    /**
     * Both userCode and userId are read at the moment each LogItem is built, so changing them
     * affects only later events.
     */
    var userCode: String? = null
    var userId: String? = null

    /**
     * Assigned by initialize right after construction; calling installEvent on an instance whose
     * prefs was never set throws UninitializedPropertyAccessException.
     */
    lateinit var prefs: Prefs

    /**
     * True only when both values are non-blank; login and logout use it for a warning and still
     * send their event.
     */
    private val hasUserInfo: Boolean
        get() = !userCode.isNullOrBlank() && !userId.isNullOrBlank()

    /**
     * Replaced by startNewSession, either called directly or when getCurrentTimeSec sees the
     * timeout exceeded.
     */
    private var session = createSessionString()

    /**
     * Callers get a copy through services, so they cannot change the list except through
     * addService and the remove methods.
     */
    private val sendServices = mutableListOf<SendServiceInterface>()
    val services: List<SendServiceInterface>
        get() = sendServices.toList()

    /**
     * createLogItem reads indexes 1 to 20 of this on every event, so a value set here stays in
     * each later event until it is changed or cleared.
     */
    private val ext = Ext.create()

    /**
     * このsession最後のイベントが発生した時刻
     */
    private var lastEventMillsAt = systemInterface.currentTimeMillis()

    /**
     * flushするバッファリングサイズの閾値（byte）
     */
    var bufferSizeByte = DEFAULT_THRESHOLD_FLUSH_BYTE
        set(value) {
            // Negative values clamp to 0, e.g. -5 becomes 0; with 0 every bufferingSize is at
            // least the threshold, so each service is flushed after every event.
            field = if (value >= 0L) value else 0L
        }

    /**
     * sessionが終了する非アクティブ時間（秒）
     */
    var sessionTimeoutSec = DEFAULT_SESSION_TIMEOUT_SEC
        set(value) {
            // Zero or negative values are only logged and the previous timeout is kept.
            if (value > 0L) {
                field = value
            } else {
                // TODO warningはここで出すべきじゃなさそう
                logger.log("warning: sessionTimeoutSec must be greater than 0")
            }
        }

    val currentSession: String
        get() = session

    /**
     * Replaced by setLogger or by assigning the companion logger; services added earlier keep the
     * logger they were given in addService.
     */
    private var logger: Logger = if (isDebug) LoggerImpl() else NoOpLoggerImpl()

    /**
     * A null userInfo leaves both fields null, so hasUserInfo is false until setUser is called.
     */
    init {
        if (userInfo != null) {
            this.userCode = userInfo.userCode
            this.userId = userInfo.userId
        }
    }

    /**
     * Duplicates are detected by hashCode rather than equals, so two distinct services with equal
     * hash codes keep only the first; an added service receives this instance's current logger.
     */
    fun addService(service: SendServiceInterface): EngagementAnalytics {
        // 追加済みのServiceがないことを確認してから追加
        val addingHashcode = service.hashCode()
        if (sendServices.map { it.hashCode() }.contains(addingHashcode)) {
            return this // addingServiceは既に追加されているので何もしない
        }
        service.logger = logger
        sendServices.add(service)
        return this
    }

    fun removeService(service: SendServiceInterface): EngagementAnalytics {
        // stop is called even when the service is not in the list, and the service is stopped
        // before removal.
        service.stop()
        sendServices.remove(service)
        return this
    }

    fun removeAllServices(): EngagementAnalytics {
        // Every service is stopped first, then the list is emptied; any buffered data is not
        // flushed here.
        sendServices.forEach { sendService -> sendService.stop() }
        sendServices.clear()
        return this
    }

    /**
     * Passing null clears both fields, so later events carry no user.
     */
    fun setUser(userInfo: UserInfo?): EngagementAnalytics {
        this.userCode = userInfo?.userCode
        this.userId = userInfo?.userId
        return this
    }

    /**
     * ScreenViewの送信イベント
     *
     * @param screenView: ScreenView (required)
     */
    fun sendScreenName(screenView: ScreenView) = sendScreenName(screenView.screenName, screenView.label, screenView.value)

    /**
     * ScreenViewの送信エンドポイント
     *
     * @param screenName: String (required)
     */
    fun sendScreenName(screenName: String, label: String? = null, value: String? = null) {
        // The screen name becomes the category and the action is fixed to "view", going through
        // the same path as any built-in event.
        registerEvent(screenName, ACTION_SCREEN_NAME_STRING, label, value)
    }

    /**
     * Analyticsの送信イベント
     *
     * @param category: String: (required)
     * @param action: String (required)
     * @param label: String (option)
     * @param value: String (option)
     */
    @Deprecated(message = "use sendEvent(Category, Action, Label?, Value?)")
    fun sendEvent(category: String, action: String, label: String? = null, value: String? = null) {
        registerEvent(category, action, label, value)
    }

    /**
     * Analyticsの送信イベント
     *
     * @param category: Category: (required)
     * @param action: Action (required)
     * @param label: Label (option)
     * @param value: Value (option)
     */
    fun sendEvent(category: Category, action: Action, label: Label? = null, value: Value? = null) {
        // Unwraps the wrapper types into plain strings; a null label or value is passed as null.
        registerEvent(category.category, action.action, label?.label, value?.value)
    }

    /**
     * Analyticsの送信イベント
     */
    fun sendEvent(event: Event) = sendEvent(Category(event.category), Action(event.action), Label(event.label), Value(event.value))

    /**
     * Session開始イベント
     *
     * sessionがtimeoutした場合にはsessionを自動で変更しているが、
     * loginやlogoutなど明確にsessionを変えたいタイミングで意図的にsessionを変更することができる。
     *
     * @param clearExtValues true - 設定済みExtの値をクリア。 false - Extの値はクリアしない
     */
    fun startNewSession(clearExtValues: Boolean = false) {
        // Ext values are cleared before the new id is made, so the first event of the new session
        // already lacks them.
        if (clearExtValues) {
            clearExtValues()
            log("ext values cleared")
        }
        // Only the id changes; lastEventMillsAt is untouched, so the timeout is still measured
        // from the previous event.
        session = createSessionString()
        log("new session started")
    }

    /**
     * Ext値をセット
     *
     * @param key: Ext.Type 設定するExtType
     * @param value: String Extに設定する値
     */
    fun setExtValue(key: Ext.Type, value: String?) = ext.setValue(key, value)

    /**
     * Ext値を取得
     *
     * @param key: Ext.Type 取得するExtType
     */
    fun getExtValue(key: Ext.Type): String? = ext.getValue(key)

    /**
     * Ext値をセット
     *
     * @param id: Int 設定するIndex (valid range: 1 - 20). 無効値の場合はIllegalArgumentExceptionが発行される
     * @param value: String Extに設定する値
     */
    fun setExtValue(id: Int, value: String?) = ext.setValue(id, value)

    /**
     * Ext値を取得
     *
     * @param id: Int 取得するIndex (valid range: 1 - 20). 無効値の場合はIllegalArgumentExceptionが発行される
     */
    fun getExtValue(id: Int) = ext.getValue(id)

    /**
     * Ext値をクリア
     */
    fun clearExtValues() = ext.clear()

    /**
     * Application Eventの送信イベント
     *
     * @param action アプリ起動時： start 終了時: finish
     */
    @Deprecated(message = "use sendApplicationEvent(Action, Label?, Value?)")
    fun sendApplicationEvent(action: String, label: String? = null, value: String? = null) =
            sendApplicationEvent(Action(action), Label(label), Value(value))

    /**
     * Application Eventの送信イベント
     *
     * @param action Action
     * @param label Label
     * @param value Value
     *
     * @see Action
     * @see Label
     * @see Value
     */
    fun sendApplicationEvent(action: Action, label: Label? = null, value: Value? = null) {
        // The event goes through the normal per-service threshold check first.
        sendEvent(Category(CATEGORY_APPLICATION_STRING), action, label, value)
        // With buffering enabled every application event is sent at once; with 0 registerEvent has
        // already flushed each service, so this step is skipped.
        if (bufferSizeByte > 0) {
            flush()
        }
    }

    /**
     * アプリのインストール後初回起動
     */
    fun installEvent() {
        // The flag is written only after sending returns, so if sending throws the install event
        // is tried again next time.
        if (prefs.isInstalled.not()) {
            sendApplicationEvent(Action("start"), Label("install"))
            prefs.isInstalled = true
        }
    }

    /**
     * プッシュ in
     *
     * @param id: Push ID
     */
    fun pushEvent(id: String) {
        // The push id is sent as the value with action "start" and label "push".
        sendApplicationEvent(Action("start"), Label("push"), Value(id))
    }

    /**
     * 来店
     *
     * @param storeCode 来店した場合はcustomer_uid、来店していない場合は指定する必要なし
     */
    fun inStoreEvent(storeCode: String? = null) {
        // A null storeCode is wrapped as Value(null), so the event is still sent with no value.
        sendApplicationEvent(Action("start"), Label("in_store"), Value(storeCode))
    }

    /**
     * ログイン
     */
    fun loginEvent() {
        // The warning does not stop the event; it is sent even without user information.
        if (hasUserInfo.not()) logger.log("[WARNING] ***** loginEvent should be called with user_id and user_code *****")
        sendApplicationEvent(Action("user_type"), Label("member"))
    }

    /**
     * ログアウト
     */
    fun logoutEvent() {
        if (hasUserInfo.not()) logger.log("[WARNING] ***** logoutEvent should be called with user_id and user_code *****")
        sendApplicationEvent(Action("user_type"), Label("guest"))
    }

    /**
     * 新規会員登録
     */
    fun newUserEvent() {
        sendApplicationEvent(Action("start"), Label("new_user"))
    }

    /**
     * カスタムイベントを送信
     *
     * @param category: String: (required)
     * @param action: String (required)
     * @param label: String (option)
     * @param value: String (option)
     * @param logType: String("Custom") (option)
     */
    fun sendCustomEvent(category: String, action: String, label: String? = null, value: String? = null, logType: String = "Custom") {
        // Unlike built-in events, which use "BuiltIn", this passes the caller's logType, "Custom"
        // by default.
        registerEvent(category, action, label, value, logType)
    }

    /**
     * カスタムイベントを送信
     *
     * @param event: Event (required)
     * @param logType: String("Custom") (option)
     */
    fun sendCustomEvent(event: Event, logType: String = "Custom") {
        sendCustomEvent(event.category, event.action, event.label, event.value, logType)
    }

    /**
     * @return sessionId
     */
    private fun createSessionString(): String = systemInterface.sessionString()

    /**
     * flush
     * データバッファリング時にデータを即時送信する
     */
    fun flush() {
        // Each service is flushed whatever its current buffering size.
        sendServices.forEach { sendService ->
            flush(sendService)
        }
    }


    private fun log(message: String) {
        logger.log(message)
    }

    /**
     * Arguments are evaluated left to right, so getCurrentTimeSec runs before session is read; if
     * it starts a new session, this item already carries the new id.
     */
    private fun createLogItem(
            category: String,
            action: String,
            label: String? = null,
            value: String? = null,
            logType: String): LogItem = LogItem(
            fixedParam.tenant,
            fixedParam.service,
            fixedParam.env,
            fixedParam.appVer,
            fixedParam.os,
            fixedParam.osVer,
            fixedParam.sdk,
            fixedParam.model,
            userId,
            userCode,
            getCurrentTimeSec(),
            session,
            category,
            action,
            label,
            value,
            ext.getValue(1),
            ext.getValue(2),
            ext.getValue(3),
            ext.getValue(4),
            ext.getValue(5),
            ext.getValue(6),
            ext.getValue(7),
            ext.getValue(8),
            ext.getValue(9),
            ext.getValue(10),
            ext.getValue(11),
            ext.getValue(12),
            ext.getValue(13),
            ext.getValue(14),
            ext.getValue(15),
            ext.getValue(16),
            ext.getValue(17),
            ext.getValue(18),
            ext.getValue(19),
            ext.getValue(20),
            logType
    )

    /**
     * sendService毎にログアイテムをrecordLogする
     */
    private fun registerEvent(
            category: String,
            action: String,
            label: String? = null,
            value: String? = null,
            logType: String = "BuiltIn") {
        // One item is built and the same object is passed to every service.
        val item = createLogItem(category, action, label, value, logType)
        sendServices.forEach { service ->
            service.recordLog(item)
            logger.log("current buffering size = ${service.bufferingSize}, bufferSize = $bufferSizeByte, $service")
            // The check is per service: with a threshold of 1000 bytes, a service holding 1200
            // bytes is flushed while one holding 400 keeps buffering.
            if (service.bufferingSize >= bufferSizeByte) {
                flush(service)
            }
        }
        // Logged once after every service has recorded the item, whether or not any flush
        // happened.
        log("registered: ${item.toJsonString()}")
    }

    private fun flush(service: SendServiceInterface) {
        log("$service flushing: buffer size = ${service.bufferingSize}")
        service.flush()
    }

    /**
     * Example with the 1800 s timeout: last event at 1,000,000 ms and now 2,900,001 ms gives a gap
     * of 1,900,001 > 1,800,000, so a new session starts; a gap of exactly 1,800,000 keeps the
     * session.
     */
    private fun getCurrentTimeSec(newSession: Boolean = false): Long {
        val currentMills = systemInterface.currentTimeMillis()
        if (newSession || (currentMills - lastEventMillsAt > sessionTimeoutSec * 1000L)) {
            startNewSession()
        }
        // Updated on every event, so the timeout counts from the most recent event, not from the
        // session start.
        lastEventMillsAt = currentMills
        // Integer division truncates, e.g. 2,900,001 ms becomes 2900 s.
        return currentMills / 1000L
    }

    /**
     * Changes only this instance's logger; services already added keep theirs.
     */
    fun setLogger(logger: Logger) {
        this.logger = logger
    }

    companion object {
        /**
         * Holds the instance from the latest initialize call; a second call replaces it.
         */
        private var _instance: EngagementAnalytics? = null
        @JvmStatic
        fun getInstance(): EngagementAnalytics = _instance ?: throw IllegalStateException("Must initialize EngagementAnalytics before using getInstance()")

        @JvmStatic
        fun initialize(
                context: Context,
                configXml: Int,
                userInfo: UserInfo? = null,
                isDebug: Boolean = false
        ): EngagementAnalytics {
            // Throws NullPointerException if the parser returns null for the given XML resource.
            val result = ConfigParser.toConfig(context, configXml)!!
            return initialize(context, result.config, result.firehoseSetting, userInfo, isDebug)
        }

        @JvmStatic
        fun initialize(
                context: Context,
                config: Config,
                userInfo: UserInfo? = null,
                isDebug: Boolean = false
        ) =
                initialize(context, config, null, userInfo, isDebug)

        @JvmStatic
        fun initialize(
                context: Context,
                config: Config,
                firehoseSetting: FirehoseSetting? = null,
                userInfo: UserInfo? = null,
                isDebug: Boolean = false
        ): EngagementAnalytics {
            // TrueTimeAdjuster takes the companion's enableTrueTime and logger at this moment, so
            // both must be set before initialize to take effect there.
            TrueTimeAdjuster.enable = enableTrueTime
            TrueTimeAdjuster.logger = logger

            val fixedParam = FixedParam(
                    config.tenant,
                    config.service,
                    config.env,
                    getAppVersion(context),
                    os,
                    osVer,
                    sdk,
                    model
            )
            // Debug logging needs both the caller's flag and a debuggable app; either false gives
            // the no-op logger.
            val isAppDebug = isDebug && isAppDebug(context)
            val engagementAnalytics = EngagementAnalytics(fixedParam, userInfo, isAppDebug)
            firehoseSetting?.let {
                // A RuntimeException while creating the service is only logged as a warning, and
                // the instance is still built and returned without that service.
                try {
                    val service = KinesisFirehoseSendService.createService(
                            context,
                            it.identityPoolId,
                            it.streamName,
                            it.region
                    )
                    engagementAnalytics.addService(service)
                } catch (e: RuntimeException) {
                    e.let { t -> logger?.logWarn(t) }
                }
            }

            engagementAnalytics.prefs = PrefsImpl(context)
            // A non-null companion logger replaces the instance logger, but the Firehose service
            // added above keeps the logger it received in addService.
            logger?.let { engagementAnalytics.logger = it }

            // Published only after prefs and logger are set, so getInstance never returns an
            // instance without prefs from this path.
            _instance = engagementAnalytics
            return engagementAnalytics
        }

        /**
         * 企業のTokenをユーザ情報に変換
         */
        @JvmStatic
        fun tokenToEngagementAnalyticsUser(token: String?): UserInfo? {
            // The EAP check runs first; a token matching neither format, or whose payload parses
            // to null, yields null.
            if (token == null) return null
            return when {
                JwtUtil.isEapToken(token) -> {
                    JwtUtil.toPayload(token)?.let { UserInfo(it.code, it.userId?.toString()) }
                }
                MGReJwtUtil.isMGReToken(token) -> {
                    MGReJwtUtil.toPayload(token)?.let { UserInfo(it.tenantCode, it.mgreId) }
                }
                else -> null
            }
        }

        private fun isAppDebug(context: Context?): Boolean {
            // A null context or one without an applicationContext counts as not debuggable.
            if (context?.applicationContext == null) return false
            return context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        }

        private fun getAppVersion(context: Context): String {
            // Without a package manager the version is the fixed "x.y.z"; a null versionName
            // throws NullPointerException.
            if (context.packageManager == null) return "x.y.z"
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
        }
        private val os get() = "android"
        /**
         * When the platform value is null the fixed fallback string is used; the same holds for
         * model below.
         */
        private val osVer get() = Build.VERSION.RELEASE ?: "1.2.3-test"
        private val model get() = Build.MODEL ?: "model_unit_test"
        private val sdk get() = "0.9.0"

        /**
         * 時刻のズレを補正するかどうか。default false
         */
        var enableTrueTime = false

        /**
         * Setting a non-null logger also pushes it to the current instance; setting null leaves
         * the instance's logger as it was.
         */
        var logger: Logger? = null
            set(value) {
                field = value
                if (value != null) {
                    _instance?.logger = value
                }
            }

        // TODO removeできないようにする。testing用のメソッド。
        fun clearInstance() {
            // After this getInstance throws IllegalStateException until initialize is called
            // again.
            _instance = null
        }

        private const val ACTION_SCREEN_NAME_STRING = "view"
        private const val CATEGORY_APPLICATION_STRING = "application"

        /**
         * 30 × 60 = 1800 seconds of inactivity before a new session.
         */
        private const val DEFAULT_SESSION_TIMEOUT_SEC = 30L * 60 // 30分
        /**
         * With 0, every event is flushed immediately by registerEvent.
         */
        private const val DEFAULT_THRESHOLD_FLUSH_BYTE = 0L // バッファリングを有効にするには、1以上を設定すること
    }

    /**
     * Built once in initialize and copied field by field into every LogItem; it does not change
     * for the life of the instance.
     */
    data class FixedParam(val tenant: String, val service: String, val env: String, val appVer: String,
                          val os: String, val osVer: String, val sdk: String, val model: String)
}
