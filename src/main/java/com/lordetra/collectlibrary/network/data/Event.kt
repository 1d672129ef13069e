/*
 * Holds one named event with its id, time and string parameters.
 */
package com.lordetra.collectlibrary.network.data

data class Event (
    val event : String,
    val eventId: String,
    val eventTime: String,
    val params: Map<String, String>
)
