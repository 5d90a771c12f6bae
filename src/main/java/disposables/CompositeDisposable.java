/*
 * Every method forwards to one private RxJava composite, so the held disposables and the disposed
 * flag live there. remove disposes what it takes out and delete does not. clear disposes the
 * current items but still accepts new ones, while after dispose any added disposable is disposed
 * at once and add returns false.
 */
package disposables; // RxJava 2's CompositeDisposable under the name the compiled view models use (the int constructor is the no-argument one)

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

public class CompositeDisposable implements Disposable, DisposableContainer {
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public CompositeDisposable() {
    }

    public CompositeDisposable(int unused) {
    }

    @Override
    public boolean add(Disposable disposable) {
        return disposables.add(disposable);
    }

    @Override
    public boolean remove(Disposable disposable) {
        return disposables.remove(disposable);
    }

    @Override
    public boolean delete(Disposable disposable) {
        return disposables.delete(disposable);
    }

    public void clear() {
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
