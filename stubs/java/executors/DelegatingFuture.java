// Stand-in for the library's settable future (not public there): a CompletableFuture that is set from outside.
package executors;

import futures.ResultFuture;

import java.util.concurrent.CompletableFuture;

public class DelegatingFuture extends CompletableFuture<Object> implements ResultFuture {
    public static int STATE;

    @Override
    public boolean set(Object value) {
        return complete(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
