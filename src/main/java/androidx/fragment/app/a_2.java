package androidx.fragment.app; // BackStackRecord under its short name: a fragment transaction of one FragmentManager; e replaces, d adds, g commits

public final class a_2 {
    public final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    /** replace(containerViewId, fragment, tag). */
    public final a_2 e(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** add(containerViewId, fragment, tag); opcode 1 is an add. */
    public final a_2 d(int containerViewId, Fragment fragment, String tag, int opcode) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    /** commit(). */
    public final int g() {
        return transaction.commit();
    }
}
