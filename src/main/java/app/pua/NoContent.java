/*
 * Field-less check-in item; a single shared INSTANCE is built when the class loads.
 */
package app.pua;

public final class NoContent extends CheckInItem {
    public static final NoContent INSTANCE = new NoContent();
    
    public NoContent() {
        super();
    }
}
