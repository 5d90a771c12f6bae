// The subscriptions of a flight status search presenter: added while a search runs, all disposed when its view goes.
package async;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class SubscriptionGroup implements Disposable {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public SubscriptionGroup(int initialCapacity) {
    }

    public final boolean add(Disposable disposable) {
        return disposables.add(disposable);
    }

    @Override
    public final void dispose() {
        disposables.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return disposables.isDisposed();
    }
}
