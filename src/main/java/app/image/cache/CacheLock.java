/*
 * Pairs a reentrant lock with a plain int counter, both public for callers to use together.
 */
package app.image.cache;

import java.util.concurrent.locks.ReentrantLock;

public final class CacheLock {
    public final ReentrantLock lock = new ReentrantLock();
    public int count;
}
