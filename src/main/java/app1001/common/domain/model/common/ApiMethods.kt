/*
 * Lists five HTTP request methods as enum constants.
 */
package app1001.common.domain.model.common

enum class ApiMethods {
    GET,
    POST,
    PUT,
    DELETE,
    PATCH
}
