/*
 * Groups a list of events with customer id, local time, uuid and mac.
 */
package com.lordetra.collectlibrary.network.data

data class UploadRequest (
    val customerId: String,
    val eventList: List<Event>,
    val localTime: String,
    val uuid: String,
    val mac: String
)
