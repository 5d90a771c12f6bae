package ui.viewmodel;

import androidx.lifecycle.g1_2;

import disposables.CompositeDisposable;

public class DisposingViewModel extends g1_2 {
    public final CompositeDisposable disposables = new CompositeDisposable(0);

    @Override
    public void c() {
        this.disposables.dispose();
    }
}
