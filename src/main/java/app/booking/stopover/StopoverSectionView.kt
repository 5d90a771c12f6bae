// The multi-city stopover row (StopoverSectionHolder) as its intent helper holds it.
package app.booking.stopover

interface StopoverSectionView
