package kotlin.jvm.internal;

/* An object reference cell that lambdas share (Kotlin's Ref.ObjectRef under its short name): a holds the value. */
public final class x_2 {
    public Object a;
}
