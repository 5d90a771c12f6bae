package typecheck;

import app.api.CallableDecl;

/** Compares the types of two callables; with allowCopies, copies of one declaration count as equal. */
public final class DescriptorTypeEquality {
    public final CallableDecl first;
    public final CallableDecl second;
    public final boolean allowCopies;

    public DescriptorTypeEquality(CallableDecl first, CallableDecl second, boolean allowCopies) {
        this.first = first;
        this.second = second;
        this.allowCopies = allowCopies;
    }
}
