/*
 * Checks and reads JWT strings that carry mgre_id and tenant_code claims. If decoding throws, the
 * exception goes to an optional Logger as a warning, and the method returns false or null.
 */
package jp.co.brimetec.engagementanalytics.jwt

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import jp.co.brimetec.engagementanalytics.logger.Logger

object MGReJwtUtil {
    /**
     * JvmOverloads lets Java callers leave out the logger, which then defaults to null, so
     * failures are not reported.
     */
    @JvmOverloads
    fun isMGReToken(mgreToken: String?, logger: Logger? = null): Boolean {
        if (mgreToken == null) {
            return false
        }
        try {
            val claims = JWT(mgreToken).claims
            // Both keys must exist; their values are not inspected.
            return claims.containsKey("mgre_id") && claims.containsKey("tenant_code")
        } catch(ex: DecodeException) {
            logger?.logWarn(ex)
            return false
        } catch (ex: RuntimeException) {
            logger?.logWarn(ex)
            return false
        }
    }

    @JvmOverloads
    fun toPayload(mgreToken: String?, logger: Logger? = null): MGReTokenPayload? {
        if (mgreToken == null) {
            return null
        }
        val jwt = try {
            JWT(mgreToken)
        } catch (ex: DecodeException) {
            logger?.logWarn(ex)
            return null
        } catch (ex: RuntimeException) {
            logger?.logWarn(ex)
            return null
        }
        var deviceUserId: Int? = null
        var mgreId: String? = null
        var tenantCode: String? = null
        var deviceId: Int? = null
        jwt.claims.entries.forEach {
            when(it.key) {
                "user_id" -> deviceUserId = it.value.asInt()
                "device_id" -> deviceId = it.value.asInt()
                "mgre_id" -> mgreId = it.value.asString()
                "tenant_code" -> tenantCode = it.value.asString()
            }
        }
        return MGReTokenPayload(deviceUserId, mgreId, tenantCode, deviceId)
    }
}
