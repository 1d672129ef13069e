/*
 * Notification details: app ID and key with defaults, a nullable token, an open flag.
 */
package model

data class GetNotificationInfoData(
    val appID: String = "YOUR_APP_ID",
    val appKey: String = "YOUR_APP_KEY",
    val token: String?,
    val isNotificationOpen: Boolean
)
