package app.dalnevan

/** The fare family screen, as its fare rules presenter drives it. */
interface DalneVanHost {
    fun showLoading()

    fun hideLoading()

    /** Tells the traveller the flight is operated by another airline. */
    fun showNotOperatedDisclaimer()

    fun trackFareRulesEvent(params: Map<String, String>)
}
