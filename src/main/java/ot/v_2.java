package ot;

/**
 * The kinds of token a JSON reader meets, named as Moshi's JsonReader.Token.
 */
public enum v_2 {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
