package jp.co.brimetec.engagementanalytics

/**
 * The user that log items carry; both null for a user not known yet.
 */
data class UserInfo(val userCode: String? = null, val userId: String? = null)
