/*
 * Each invoke returns a new NativeBridge, usable as a factory function.
 */
package tw.gov.belviria.mpost.ui

object MainActivityNativeBridgeFactory : () -> NativeBridge {
    override fun invoke() = NativeBridge()
}
