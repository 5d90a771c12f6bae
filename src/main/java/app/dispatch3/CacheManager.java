// A pre-acquired session reference that HandlerTask implements: post() releases it on its owner's thread.
package app.dispatch3;

public interface CacheManager {
    void post();
}
