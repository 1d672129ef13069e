/*
 * Each invoke returns a new BridgeManager, usable as a factory function.
 */
package tw.gov.belviria.mpost.ui

object MainActivityBridgeManagerFactory : () -> BridgeManager {
    override fun invoke(): BridgeManager {
        return BridgeManager()
    }
}
