package o;

import java.security.MessageDigest;

/**
 * A cache key that writes itself into a digest.
 */
public interface KeyComponent {
    void updateDigest(MessageDigest messageDigest);
}
