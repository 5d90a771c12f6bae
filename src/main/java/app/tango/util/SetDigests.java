/*
 * Hashes a set of strings: digest packs the factory and the set into an array, and dispatch
 * ignores its keys and passes the array to computeDigest. That method gets a MessageDigest from
 * the factory, feeds it the bytes of each string in TextEncoding.charset in the set's iteration
 * order, and returns the final hash. The same strings in a different iteration order can produce a
 * different hash.
 */
package app.tango.util;

import java.security.MessageDigest;
import java.util.Iterator;
import java.util.Set;

public final class SetDigests {
    private static int flowCounter;
    private static int flowMirror = 1;

    public static Object dispatch(Object[] args, int key, int check, int time) {
        // The key, check and time arguments play no part here, so every call computes the digest.
        return computeDigest(args);
    }

    public static byte[] digest(DigestFactory factory, Set<String> set) {
        return (byte[]) dispatch(new Object[]{factory, set}, -132274881, 132274881, (int) System.currentTimeMillis());
    }

    // Feeds every string of the set into a fresh digest and returns the hash.
    private static Object computeDigest(Object[] args) {
        DigestFactory factory = (DigestFactory) args[0];
        Set set = (Set) args[1];
        int counter = flowCounter;
        int either = counter | 0x65;
        int step = (either << 1) - (~(counter & 0x65) & either);
        flowMirror = step % 128;
        if (step % 2 == 0) {
            factory.create();
            set.iterator();
            throw null;
        }
        // A new digest comes from the factory on each call, so no hashing state carries over
        // between calls.
        MessageDigest digest = factory.create();
        Iterator iterator = set.iterator();
        int mirror = flowMirror + 93 - 1;
        int next = ((mirror | 0xffffffff) << 1) - ~mirror;
        flowCounter = next % 128;
        int parity = next % 2;
        while (iterator.hasNext()) {
            int current = flowMirror;
            int xor = current ^ 0xb;
            int carry = -(-((current & 0xb) << 1));
            int sum = ((xor | carry) << 1) - (carry ^ xor);
            flowCounter = sum % 128;
            int sumParity = sum % 2;
            // Strings go in back to back with no separator, so the hash covers their concatenated
            // bytes; an empty set gives the digest of empty input.
            digest.update(((String) iterator.next()).getBytes(TextEncoding.charset));
            int updated = flowMirror;
            int doubled = (updated ^ 0x41 | updated & 0x41) << 1;
            int negated = -(~updated & 0x41 | updated & ~0x41);
            int total = (doubled ^ negated) + ((negated & doubled) << 1);
            flowCounter = total % 128;
            int totalParity = total % 2;
        }
        // MessageDigest.digest finishes the hash and resets the digest object.
        byte[] hash = digest.digest();
        int last = flowMirror;
        int finalStep = (last ^ 0x4e) + ((last & 0x4e) << 1) - 1;
        flowCounter = finalStep % 128;
        int finalParity = finalStep % 2;
        return hash;
    }
}
