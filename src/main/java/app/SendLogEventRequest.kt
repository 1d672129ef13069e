package app

import o.checkInitialised

/**
 * sendLogEvent: the event name and, optionally, a JSON object of its values as text.
 */
data class SendLogEventRequest(override val name: String, override val origin: String, override val uuid: String,
    val args: SendLogEventRequestData?) : checkInitialised

data class SendLogEventRequestData(val name: String?, val data: String?)
