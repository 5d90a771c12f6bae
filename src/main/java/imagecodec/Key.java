/*
 * Contract for keys: equals, hashCode and a MessageDigest update must agree. CHARSET fixes string
 * bytes as UTF-8.
 */
package imagecodec;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    boolean equals(Object obj);

    int hashCode();

    void updateDiskCacheKey(MessageDigest messageDigest);
}
