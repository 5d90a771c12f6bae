// The airline selection screen as its presenter holds it (AirlineSelectionView2 is the activity's side of it), and the
// presenter as the screen's actions call it.
package app.presentation.airline

interface AirlineSelectionUi

interface AirlineSelectionView2 : AirlineSelectionUi

typealias IAirlineSelectionPresenter = AirlineSelectionView
