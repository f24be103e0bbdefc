package kp

/** A CMS page could not be loaded: [code] 3 wraps a failed request or resolution in [cause]. */
class PageException(val code: Int, message: String?, cause: Throwable?) : Exception(message, cause) {
    constructor(message: String) : this(0, message, null)
    constructor(code: Int, cause: Throwable) : this(code, cause.message, cause)
}
