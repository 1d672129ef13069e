package app

import o.RequestInfo

/**
 * sendLogEvent: the event name and, optionally, a JSON object of its values as text.
 */
data class SendLogEventRequest(override val name: String, override val origin: String, override val uuid: String,
    val args: SendLogEventRequestData?) : RequestInfo

data class SendLogEventRequestData(val name: String?, val data: String?)
