package androidx.viewpager2.widget;

/**
 * The small holder the compiled code builds under this short name: a kind and the object it was made for
 * (ServiceHub's byte-array loader is given one as its converter).
 */
public final class j_2 {
    public final int kind;
    public final Object owner;

    public j_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
