package jp.co.brimetec.engagementanalytics.jwt

/**
 * Claims of an MGRe token: user_id, mgre_id, tenant_code and device_id; each is null when the
 * token lacks it.
 */
data class MGReTokenPayload(val userId: Int?, val mgreId: String?, val tenantCode: String?, val deviceId: Int?)
