// The special-request details screen that SpecialRequestPassengersPresenter shows a flight's passengers in.
package velnonex

interface VelnoNexView
