package jp.co.brimetec.engagementanalytics

/**
 * One analytics record, filled by EngagementAnalytics.createLogItem and handed to every send
 * service; toJsonString gives its wire form.
 */
data class LogItem(
        val tenant: String,
        val service: String,
        val env: String,
        val appVer: String,
        val os: String,
        val osVer: String,
        val sdk: String,
        val model: String,
        val userId: String?,
        val userCode: String?,
        /** seconds since the epoch */
        val datetime: Long,
        val session: String,
        val category: String,
        val action: String,
        val label: String?,
        val value: String?,
        val ext1: String?,
        val ext2: String?,
        val ext3: String?,
        val ext4: String?,
        val ext5: String?,
        val ext6: String?,
        val ext7: String?,
        val ext8: String?,
        val ext9: String?,
        val ext10: String?,
        val ext11: String?,
        val ext12: String?,
        val ext13: String?,
        val ext14: String?,
        val ext15: String?,
        val ext16: String?,
        val ext17: String?,
        val ext18: String?,
        val ext19: String?,
        val ext20: String?,
        /** "BuiltIn" for the library's own events, "Custom" (or the caller's type) otherwise */
        val logType: String?
)
