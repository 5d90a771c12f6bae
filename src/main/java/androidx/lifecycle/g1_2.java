package androidx.lifecycle; // ViewModel under the short name the compiled view models extend: c() is onCleared

public abstract class g1_2 extends ViewModel {
    /** onCleared: called when the view model's owner is gone for good. */
    public void c() {
    }

    @Override
    protected void onCleared() {
        c();
    }
}
