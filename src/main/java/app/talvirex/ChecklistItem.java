/*
 * Four checklist entries; declaration order fixes each constant's ordinal.
 */
package app.talvirex;

public enum ChecklistItem {
    PACK_SUITCASE,
    CHECK_PASSPORT,
    BOOK_HOTEL,
    PLAN_ACTIVITIES
}
