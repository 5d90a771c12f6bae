package app.util4;

public final class SubscriptionHolder {
  public ju.b_2 subscription;

  public final void addRequest(io.reactivex.disposables.Disposable disposable) {
    // The container is created on demand, so addRequest() after clear() starts a fresh one.
    if (this.subscription == null) {
      this.subscription = new ju.b_2(0);
    }

    ju.b_2 cd = this.subscription;
    if (cd != null) {
      cd.a(disposable);
    }

  }

  public final void clear() {
    ju.b_2 cd = this.subscription;
    if (cd != null) {
      cd.dispose();
    }

    this.subscription = null;
  }
}
