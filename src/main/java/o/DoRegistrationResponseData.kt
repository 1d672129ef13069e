/*
 * Pairs registration response text with a result string, both non-null.
 */
package o

data class DoRegistrationResponseData(
    val regResponses:String,
    val result:String
)
