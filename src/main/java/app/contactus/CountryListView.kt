// The country picker (SelectCountryActivity) as its ContactNumbersPresenter's view.
package app.contactus

interface CountryListView
