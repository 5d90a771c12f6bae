/*
 * Enum with two constants: FACE_UP at ordinal 0, FACE_DOWN at ordinal 1.
 */
package app.boardingpass;

public enum CardOrientation {

    FACE_UP,
    FACE_DOWN
}
