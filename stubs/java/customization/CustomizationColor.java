// Stand-in for the document reader SDK's customizable colours of the chip screen (the vendor's reader, a device-side engine with a vendor service, is not served), each with the colour it has
// when the app sets none.
package customization;

public enum CustomizationColor {
    RFID_PROCESSING_SCREEN_BACKGROUND(0xFFFFFFFF),
    RFID_PROCESSING_SCREEN_PROGRESS_BAR(0xFF1E6FD9),
    RFID_PROCESSING_SCREEN_PROGRESS_BAR_BACKGROUND(0xFFD0D7E0),
    RFID_PROCESSING_SCREEN_LOADING_BAR(0xFF1E6FD9),
    RFID_PROCESSING_SCREEN_HINT_LABEL_BACKGROUND(0xFF2B2B2B),
    RFID_PROCESSING_SCREEN_HINT_LABEL_TEXT(0xFFFFFFFF),
    RFID_PROCESSING_SCREEN_PROGRESS_LABEL_TEXT(0xFF000000),
    RFID_PROCESSING_SCREEN_RESULT_LABEL_TEXT(0xFF000000);

    public final int defaultColor;

    CustomizationColor(int defaultColor) {
        this.defaultColor = defaultColor;
    }
}
