// The view that SelectAirportResponseHandler fills with the airports (SelectAirportActivity implements it).
package app.selectairport

interface SelectAirportCallback
