// NestedScrollView's scroll listener under its short name: d(view, scrollY) receives each scroll change.
package androidx.core.widget;

public interface k_2 extends NestedScrollView.OnScrollChangeListener {
    void d(NestedScrollView v, int scrollY);

    @Override
    default void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        d(v, scrollY);
    }
}
