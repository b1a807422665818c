/*
 * Checks and reads JWT strings with the auth0 decoder. isEapToken needs a token that parses and
 * holds both user_id and code claims. toPayload copies user_id, code and device_id, leaving any
 * absent claim null.
 */
package jp.co.brimetec.engagementanalytics.jwt

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT

object JwtUtil {
    fun isEapToken(token: String?): Boolean {
        if (token == null) {
            return false
        }
        try {
            val claims = JWT(token).claims
            // Only the presence of the keys is checked; the claim values are not read.
            return claims.containsKey("user_id") && claims.containsKey("code")
        } catch (ex: DecodeException) {
            return false
        }
    }

    fun toPayload(token: String?): EapTokenPayload? {
        if (token == null) {
            return null
        }
        val jwt = try {
            JWT(token)
        } catch (ex: DecodeException) {
            // Input that does not parse gives null, not a payload whose fields are all null.
            return null
        }
        var userId: Int? = null
        var code: String? = null
        var deviceId: Int? = null
        jwt.claims.entries.forEach {
            when(it.key) {
                "user_id" -> userId = it.value.asInt()
                "device_id" -> deviceId = it.value.asInt()
                "code" -> code = it.value.asString()
            }
        }
        return EapTokenPayload(userId, code, deviceId)
    }
}
