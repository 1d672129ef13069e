package tw.com.zenlatec.authsdk.asm.message;

/**
 * ASM response Listener.
 */
public interface AsmResponseListener {
    /**
     * Takes the raw AsmResponse, so the type of the response data is not checked here.
     */
    void onResponse(AsmResponse response);
}
