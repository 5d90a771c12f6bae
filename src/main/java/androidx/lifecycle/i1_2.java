package androidx.lifecycle; // ViewModelProvider.Factory under the short name the compiled factories implement: a(Class) is create

public interface i1_2 extends ViewModelProvider.Factory {
    g1_2 a(Class cls);

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass);
    }
}
