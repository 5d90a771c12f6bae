/*
 * The two placements that TooltipPopupPosition can store, TopCenter being its default.
 */
package composables;

public enum PopupAlignment {
   BottomCenter,
   TopCenter
}
