package screen

/**
 * A screen that can be the current target of navigation.SliderListener (MyTripsFragment while
 * resumed).
 */
interface ScreenHost
