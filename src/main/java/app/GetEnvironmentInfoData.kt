/*
 * Holds the build type and two API endpoint strings; both endpoints have defaults, so
 * @JvmOverloads lets Java callers pass only the build type.
 */
package app

data class GetEnvironmentInfoData @JvmOverloads constructor(
       val buildType: String,
       val pushApi: String = "https://push-api.example",
      val zenlatecApi: String = "https://zenlatec-api.example"
) {
    override fun toString(): String {
        return "GetEnvironmentInfoData(buildType=$buildType, pushApi=$pushApi, zenlatecApi=$zenlatecApi)"
    }
}
