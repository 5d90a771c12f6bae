/*
 * Holds a callback and a parent reference for binding subclasses.
 */
package app.model2;

import app.network.Callback;

public abstract class Binding {

    public Callback callback;

    public BindingParent parent;
}
