/*
 * Runs as a two-argument suspend action that empties the three caches held by one CacheManager.
 * Calling invoke, or create with a new completion, builds a fresh instance carrying the same
 * manager. invokeSuspend then takes the product, story and user caches from the manager's delegate
 * fields and clears them in that order. It returns Unit without ever returning the suspended
 * marker.
 */
package app.cache;

import app.storage.ProductCache;
import app.storage.StoryCache;
import app.storage.UserCache;
import app.presentation.airline.Preconditions;
import core.Unit;
import coroutines.Continuation;
import functions.SuspendAction;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;

// Clears the product, story and user caches of a CacheManager.
public final class CacheClearCoroutine extends SuspendLambda implements SuspendAction {
  public final CacheManager manager;

  public CacheClearCoroutine(CacheManager manager, Continuation continuation) {
    // The 2 passed to SuspendLambda matches the two parameters that invoke accepts.
    super(2, continuation);
    this.manager = manager;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    // The value argument is ignored; only the manager and the new completion carry over.
    return new CacheClearCoroutine(this.manager, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Preconditions.throwOnFailure(result);
    CacheManager cacheManager = this.manager;
    ProductCache productCache = (ProductCache) cacheManager.productCache$delegate.getValue();
    productCache.clear();
    StoryCache storyCache = (StoryCache) cacheManager.storyCache$delegate.getValue();
    storyCache.clear();
    UserCache userCache = (UserCache) cacheManager.userCache$delegate.getValue();
    userCache.clear();
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    Continuation continuation = (Continuation) completion;
    CacheClearCoroutine coroutine = new CacheClearCoroutine(this.manager, continuation);
    // The scope argument is dropped, and the body runs at once with Unit as its resumed result.
    return coroutine.invokeSuspend(Unit.INSTANCE);
  }
}
