/*
 * Names the ASM operations as enum constants that carry no data.
 */
package tw.com.zenlatec.authsdk.asm.status;

public enum AsmCommand {
    GetInfo,
    Register,
    Authenticate,
    Deregister,
    GetRegistrations,
    OpenSettings,
    Deregister_System,
    Deregister_Push
}
