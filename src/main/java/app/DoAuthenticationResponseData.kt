/*
 * Carries two strings from an authentication reply: the responses and a result.
 */
package app

data class DoAuthenticationResponseData(
    val authResponses: String,
    val result: String
)
