/*
 * Callback whose kind picks the expected argument type: kind 0 casts the argument to Unit, every
 * other kind casts it to Boolean, and the value is then dropped.
 */
package app.managebooking;

import lang.Unit;

import callbacks.Callback;

public final class TypedCallback implements Callback {
    /**
     * One shared instance per kind, from 0 to 4.
     */
    public static final TypedCallback first, second, third, fourth, fifth;
    public final int kind;

    static {
        first = new TypedCallback(0);
        second = new TypedCallback(1);
        third = new TypedCallback(2);
        fourth = new TypedCallback(3);
        fifth = new TypedCallback(4);
    }

    public TypedCallback(int mArity) {
        this.kind = mArity;
    }

    @Override // callbacks.Callback
    public void call(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast is the only effect, so an argument of the wrong type throws
                // ClassCastException.
                Unit unit = (Unit) obj;
                return;
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                final Boolean bool = (Boolean) obj;
                return;
        }
    }
}
