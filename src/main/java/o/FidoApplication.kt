package o

import android.app.Application
import tw.gov.belviria.mpost.manager.FidoManager

/**
 * What the bridge asks of the running application (o.MainApplication implements it): the FIDO
 * manager and the encrypt manager.
 */
interface FidoApplication {
    val fidoManager: FidoManager
    val encryptManager: Any?

    companion object {
        @JvmStatic
        fun getApplication(): Application = MainApplication.instance
    }
}
