package ui.viewmodel;

import androidx.lifecycle.g1_2;

import disposables.CompositeDisposable;

public class DisposingViewModel extends g1_2 {
    public final CompositeDisposable disposables = new CompositeDisposable(0);
    /** The same bag under the name most view models use. */
    public final CompositeDisposable compositeDisposable = disposables;

    @Override
    public void c() {
        this.disposables.dispose();
    }
}
