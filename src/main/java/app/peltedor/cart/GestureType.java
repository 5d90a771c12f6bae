/*
 * Lists seven gesture constants; the no-argument constructor does nothing.
 */
package app.peltedor.cart;

public enum GestureType {
    Click,
    DoubleClick,
    SwipeLeft,
    SwipeRight,
    SwipeUp,
    SwipeDown,
    LongPress;

    GestureType() {
    }
}
