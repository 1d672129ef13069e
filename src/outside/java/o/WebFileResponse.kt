/*
 * Response record that echoes a file entry's origin, uuid and name, with a result code and
 * message.
 */
package o

data class WebFileResponse(
    val origin: String,
    val uuid: String,
    val name: String,
    val returnCode: String,
    val returnMsg: String
) {
    /**
     * Identity fields are copied from the file entry and status fields from the result.
     */
    constructor(file: FileEntry, result: HybridResult) : this(
        file.origin, file.uuid, file.name, result.returnCode, result.returnMsg
    )

    override fun toString(): String {
        return "UpdateWebFileResponse(origin=" + this.origin + ", uuid=" + this.uuid + ", name=" + this.name +
            ", returnCode=" + this.returnCode + ", returnMsg=" + this.returnMsg + ")"
    }
}
