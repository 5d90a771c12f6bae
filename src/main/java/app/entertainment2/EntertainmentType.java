/*
 * Row types stored as view tags. The holder's click handler switches on ordinal, so SHOW_PASS must
 * stay first and MAGAZINE second.
 */
package app.entertainment2;

public enum EntertainmentType {
    SHOW_PASS,
    MAGAZINE
}
