/*
 * Classifies failures by source (network, HTTP, API or application) in a sealed Throwable
 * hierarchy. Each subtype carries an enum id and passes an optional message to Throwable.
 */
package jp.elteFen.core

sealed class EAPError(message: String?): Throwable(message) {

    class NetworkError(val id: NetworkErrorId, message: String?): EAPError(message)
    class HttpError(val id: HttpErrorId, message: String?): EAPError(message)
    class ApiError(val id: ApiErrorId, message: String?): EAPError(message)
    class ApplicationError(val id: ApplicationErrorId, message: String?): EAPError(message)

    enum class NetworkErrorId {
        // Network connectivity
        DISCONNECTED,
        UNREACHABLE,
        UNSPECIFIED,
    }

    enum class HttpErrorId {
        CLIENT_ERROR_4XX,
        SERVER_ERROR_5XX,
    }

    /**
     * Each id holds a distinct numeric code. UNKNOWN uses -1 as the catch-all value.
     */
    enum class ApiErrorId(val code: Int) {
        INVALID_KEY(1001),
        INVALID_PTK(1002),
        UNALLOWED(1003),
        FORCE_UPDATE(1005),

        BAD_REQUEST(4000),

        TARGET_NOT_FOUND(4040),

        INVALID_PARAMETERS(4220),

        INTERNAL_SERVER_ERROR(5000),

        MAINTENANCE(5030),

        INVALID_EC_TOKEN(4011),

        UNKNOWN(-1),
    }

    enum class ApplicationErrorId {
        UNDECODABLE,
        INVALID_STATE,
        UNSPECIFIED,
        UNKNOWN
    }
}
