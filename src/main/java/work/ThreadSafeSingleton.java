/*
 * Single shared StringResources instance, created at class load and exposed as INSTANCE.
 */
package work;

import util.StringResources;

public final class ThreadSafeSingleton extends StringResources {

    public static final ThreadSafeSingleton INSTANCE = new ThreadSafeSingleton();
}
