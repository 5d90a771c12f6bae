// The club screen's tap on a club: selects it for the flight, or clears the flight's choice when it was already selected.
package app.prinevex.screens

/** Posts a new flightKey -> club id map on clubsByPnr, the same way PrineVexActivity.onActivityResult does. */
class ToggleClubSelectionFunction(val viewModel: ClubViewModel) : (String, String) -> Unit {
    override fun invoke(flightKey: String, clubId: String) {
        val clubsMap = viewModel.clubsByPnr.value as HashMap<String, String>? ?: return
        val hashMap = HashMap(clubsMap)
        if (hashMap[flightKey] == clubId) {
            hashMap.remove(flightKey)
        } else {
            hashMap[flightKey] = clubId
        }
        viewModel.clubsByPnr.setValue(hashMap)
    }
}
