/*
 * Concrete message type that adds only a public no-argument constructor to BaseMessage.
 */
package o;

public final class TSTInfo extends BaseMessage {
    public TSTInfo() {
    }
}
