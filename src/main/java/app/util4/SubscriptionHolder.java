/*
 * Collects RxJava disposables in a lazily created CompositeDisposable. clear disposes them and
 * drops the container. The next addRequest then builds a fresh one, since a disposed composite
 * would dispose anything added to it immediately.
 */
package app.util4;

public final class SubscriptionHolder {
  public io.reactivex.disposables.CompositeDisposable subscription;

  public final void addRequest(io.reactivex.disposables.Disposable disposable) {
    if (this.subscription == null) {
      this.subscription = new io.reactivex.disposables.CompositeDisposable();
    }

    io.reactivex.disposables.CompositeDisposable cd = this.subscription;
    if (cd != null) {
      cd.add(disposable);
    }

  }

  public final void clear() {
    io.reactivex.disposables.CompositeDisposable cd = this.subscription;
    if (cd != null) {
      cd.dispose();
    }

    this.subscription = null;
  }
}
