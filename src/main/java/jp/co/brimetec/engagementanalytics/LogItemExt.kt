/*
 * Serialises a LogItem into a flat JSON object string for sending, and tells built-in log items
 * apart from others by their logType value.
 */
package jp.co.brimetec.engagementanalytics

import org.json.JSONObject

fun LogItem.toJsonString(): String {
    val jsonMap = hashMapOf(
        "tenant" to this.tenant,
        "service" to this.service,
        "env" to this.env,
        "app_ver" to this.appVer,
        "os" to "android",
        "os_ver" to this.osVer,
        "sdk" to this.sdk,
        "model" to this.model,
        "user_id" to this.userId,
        "user_code" to this.userCode,
        "datetime" to this.datetime,
        "session" to this.session,
        "category" to this.category,
        "action" to this.action,
        "label" to this.label,
        "value" to this.value,
        "ext1" to this.ext1,
        "ext2" to this.ext2,
        "ext3" to this.ext3,
        "ext4" to this.ext4,
        "ext5" to this.ext5,
        "ext6" to this.ext6,
        "ext7" to this.ext7,
        "ext8" to this.ext8,
        "ext9" to this.ext9,
        "ext10" to this.ext10,
        "ext11" to this.ext11,
        "ext12" to this.ext12,
        "ext13" to this.ext13,
        "ext14" to this.ext14,
        "ext15" to this.ext15,
        "ext16" to this.ext16,
        "ext17" to this.ext17,
        "ext18" to this.ext18,
        "ext19" to this.ext19,
        "ext20" to this.ext20
    )
    // Entries with a null value are filtered out, so missing fields are left out of the JSON
    // rather than written as null. "os" is always present with the fixed value "android".
    return JSONObject(jsonMap.filter { it.value != null }).toString()
}

/**
 * True only for an exact, case-sensitive match on "BuiltIn".
 */
fun LogItem.isBuiltInType(): Boolean = this.logType == "BuiltIn"
