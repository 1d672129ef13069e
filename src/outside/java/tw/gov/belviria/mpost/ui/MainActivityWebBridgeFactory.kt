package tw.gov.belviria.mpost.ui

/**
 * Creates the WebBridge instance used by MainActivity.
 */
object MainActivityWebBridgeFactory : () -> WebBridge {
    override fun invoke(): WebBridge {
        // Each call returns a new WebBridge; no instance is cached or shared.
        return WebBridge()
    }
}
