package ju; // RxJava 2's CompositeDisposable under its short name: a(disposable) is add, each member hands on to one CompositeDisposable

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class b_2 implements Disposable {
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The int only tells call sites apart. */
    public b_2(int variant) {
    }

    public boolean a(Disposable disposable) {
        return disposables.add(disposable);
    }

    /** clear(). */
    public void b() {
        disposables.clear();
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
