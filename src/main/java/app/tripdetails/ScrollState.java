package app.tripdetails;

/**
 * Two scroll states, Top and None, carrying no data.
 */
public enum ScrollState {
    Top,
    None
}
