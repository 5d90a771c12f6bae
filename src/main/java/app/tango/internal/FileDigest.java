/*
 * Computes a message digest over a whole file. computeDigest packs the factory and file into an
 * array, dispatch forwards it to digestFile, and digestFile streams the file through a
 * DigestInputStream in 4096-byte reads before returning the finished hash. The static counter is
 * rewritten on each call from state, which no code here assigns, and that value picks the return
 * path.
 */
package app.tango.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;

public final class FileDigest {
    // counters for the opaque branches
    private static int counter = 1;
    private static int state;

    private static Object digestFile(Object[] args) {
        try {
            int zero = 0;
            DigestFactory factory = (DigestFactory) args[0];
            File file = (File) args[1];
            FileInputStream fileInputStream = new FileInputStream(file);
            MessageDigest digest = factory.createDigest();
            InputStream digestInputStream = new DigestInputStream(fileInputStream, digest);
            byte[] buffer = new byte[4096];
            int current = state;
            // This reduces to state + 7, so with state at 0 counter becomes 7.
            int next = ((current | 7) << 1) - (current ^ 7);
            counter = next % 128;
            int parity = next % 2;
            // reading the whole stream feeds the digest
            while ((digestInputStream.read(buffer) == -1 ? 83 : 65) != 83) {}
            int currentAfterRead = state;
            int sum = (currentAfterRead ^ 0xc) + ((currentAfterRead & 0xc) << 1);
            int after = (sum & ~0) + (sum | 0xffffffff);
            counter = after % 128;
            // sum is state + 12, and adding (sum | -1), which is -1, gives state + 11. With state
            // at 0 that is 11, which is odd, so this block is skipped and the closing return is
            // the path taken.
            if ((after % 2 != 0 ? 1 : zero) == 0) {
                digestInputStream.close();
                digest.digest();
                throw null;
            }
            digestInputStream.close();
            return digest.digest();
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught exception unchanged, so a FileNotFoundException or a
            // read IOException reaches computeDigest's caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * All three keys are ignored, and every call goes to digestFile.
     */
    public static Object dispatch(Object[] args, int key, int key1, int key2) {
        return digestFile(args);
    }

    public static byte[] computeDigest(DigestFactory factory, File file) throws IOException {
        return (byte[]) dispatch(new Object[]{factory, file}, -1488338059, 1488338059,
                (int) System.currentTimeMillis());
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
