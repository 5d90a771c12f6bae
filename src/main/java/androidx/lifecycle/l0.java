package androidx.lifecycle;

/** MutableLiveData under the short name that the compiled view models use: j sets the value, d reads it. */
public class l0<T> extends MutableLiveData<T> {
    public l0() {
    }

    public l0(T value) {
        super(value);
    }

    public void j(T value) {
        setValue(value);
    }

    public T d() {
        return getValue();
    }

    /** observe under the short name the compiled activities call. */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
