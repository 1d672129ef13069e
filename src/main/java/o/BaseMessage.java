package o;

/**
 * Base of TSTInfo, which declares only a constructor.
 */
public class BaseMessage {
}
