package o

/**
 * Constants of HotUpdater. AES_KEY is the AES-128 key (16 bytes) that keeps the zip password
 * encrypted while an update runs.
 */
object HotUpdateConstants {
    const val AES_KEY = "paritalupdateKey"
    const val CONFIG_VALUE = ""
}
