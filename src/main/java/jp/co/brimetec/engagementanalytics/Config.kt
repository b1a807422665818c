package jp.co.brimetec.engagementanalytics

/**
 * E.A.の初期化に必要な各パラメータを保持するためのData Class
 *
 * @property tenant 初期化に使用するTenant
 * @property service 初期化に使用するService
 * @property env 初期化に使用するEnvironment
 */
data class Config internal constructor(val tenant: String, val service: String, val env: String)
