/*
 * Carries device details (identifier, version, brand, type, language) and app details (name,
 * version, debug flag) for a device-info reply; equals, hashCode and copy come from the data
 * class.
 */
package app

data class  GetDeviceInfoResponseData (
      val deviceUUID: String,
       val deviceVersion: String,
        val  deviceBrand: String,
        val deviceType: String,
        val deviceLanguage: String,
        val appName: String,
        val  appVersion: String,
        val isDebug: Boolean
) {
    /**
     * Lists all eight fields in the order they are declared.
     */
    override fun toString(): String {
        return "GetDeviceInfoResponseData(deviceUUID=$deviceUUID, deviceVersion=$deviceVersion, deviceBrand=$deviceBrand, deviceType=$deviceType, deviceLanguage=$deviceLanguage, appName=$appName, appVersion=$appVersion, isDebug=$isDebug)"
    }
}
