package jp.co.brimetec.engagementanalytics.jwt

/**
 * Claims of an EAP token: user_id, code and device_id; each is null when the token lacks it.
 */
data class EapTokenPayload(val userId: Int?, val code: String?, val deviceId: Int?)
