/*
 * Writes one option's key bytes and value into a MessageDigest, once per entry.
 */
package imagecodec;

import java.security.MessageDigest;

public interface KeyUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
