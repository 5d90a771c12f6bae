/*
 * Fragment base whose layout is inflated through the Fragment(int) constructor. It holds a binding
 * that bindingInflater creates from the view and that exists only while the view does.
 */
package viewBinding;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public abstract class ViewBindingFragment<T> extends Fragment {
    public final Function1<View, T> bindingInflater;
    public T binding;

    public ViewBindingFragment(int contentLayoutId, Function1<View, T> bindingInflater) {
        super(contentLayoutId);
        this.bindingInflater = bindingInflater;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView, so binding is null outside the view's lifetime and
        // holds no destroyed view.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so the binding is created only once the view exists, and reading it
        // before this point gives null.
        binding = bindingInflater.invoke(view);
    }
}
