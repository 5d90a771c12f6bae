// Stand-in for the data-binding runtime's binding base (androidx.databinding.ViewDataBinding is not served): the generated bindings' root, rebind scheduling, property-change callbacks and the tagged-view lookup.
package h4;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseViewHolder implements ViewBinding {
    /** Tag prefix the data-binding layouts give a bound view without an id: binding_N puts it at index N. */
    private static final String BINDING_TAG_PREFIX = "binding_";

    /** A listener told when a bound property of the binding changes (the observable's callback). */
    public interface OnPropertyChangedCallback {
        void onPropertyChanged(BaseViewHolder sender, int propertyId);
    }

    private final View root;
    private final List<OnPropertyChangedCallback> callbacks = new ArrayList<>();
    private boolean pendingRebind;
    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (BaseViewHolder.this) {
                pendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected BaseViewHolder(int localFieldCount, View root, Object bindingComponent) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Runs the pending bindings now, on the calling thread. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules one rebind on the root's message queue (run once the root is attached). */
    public void requestRebind() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        root.post(rebindRunnable);
    }

    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (callbacks) {
            callbacks.add(callback);
        }
    }

    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
    }

    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> copy;
        synchronized (callbacks) {
            copy = new ArrayList<>(callbacks);
        }
        for (OnPropertyChangedCallback callback : copy) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    public static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    /**
     * The bound views below root, by index: a view tagged binding_N goes to N, a view whose id is a key of
     * viewsWithIds goes to that key's value, and the root goes to 0 unless it is tagged otherwise.
     */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            try {
                index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
            } catch (NumberFormatException ignored) {
                index = -1;
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index < 0 && isRoot) {
            index = 0;
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
