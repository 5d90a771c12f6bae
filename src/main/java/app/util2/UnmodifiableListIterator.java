/*
 * Base for read-only list iterators: add, set and remove each throw UnsupportedOperationException,
 * so subclasses provide only traversal.
 */
package app.util2;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class UnmodifiableListIterator implements ListIterator, Iterator {
    public final void unsupported() {
        throw new UnsupportedOperationException();
    }


    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }


    @Override
    public final void remove() {
        unsupported();
        throw null;
    }


    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
