/*
 * Callback pair that receives either a typed result or an AsmException.
 */
package tw.com.zenlatec.authsdk.asm.message;

import tw.com.zenlatec.authsdk.asm.exception.AsmException;

/**
 * ASM callback.
 */
public interface AsmCallback<T> {
    void onSuccess(T obj);

    void onError(AsmException e);
}
