package network

import io.ktor.http.HttpStatusCode

/** The middleware's failure statuses that the auth flows tell apart. */
enum class ApiStatusCode(val code: Int) {
    /** 400: the request misses a required field. */
    BAD_REQUEST(400),

    /** 401: the password given does not match. */
    INVALID_PASSWORD(401),

    /** 404: no user has the given phone number. */
    USER_NOT_FOUND(404),

    /** 500: the middleware failed. */
    INTERNAL_SERVER_ERROR(500),

    /** Any other status. */
    UNKNOWN(-1);

    companion object {
        fun from(status: HttpStatusCode): ApiStatusCode =
            entries.firstOrNull { it.code == status.value } ?: UNKNOWN
    }
}
