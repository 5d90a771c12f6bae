package ui.viewmodel;

import androidx.lifecycle.ViewModel;

import disposables.CompositeDisposable;

public class DisposingViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable(0);
    /** The same bag under the name most view models use. */
    public final CompositeDisposable compositeDisposable = disposables;

    @Override
    public void onCleared() {
        this.disposables.dispose();
    }
}
