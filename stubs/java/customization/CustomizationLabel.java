// Stand-in for the document reader SDK's customizable labels of the chip screen (the vendor's reader, a device-side engine with a vendor service, is not served).
package customization;

public enum CustomizationLabel {
    RFID_PROCESSING_SCREEN_HINT_LABEL,
    RFID_PROCESSING_SCREEN_PROGRESS_LABEL,
    RFID_PROCESSING_SCREEN_RESULT_LABEL
}
