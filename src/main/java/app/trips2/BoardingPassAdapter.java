/*
 * Builds Room's INSERT OR REPLACE statement and binds one entity to it. The variant is fixed at
 * construction, and createQuery and bind must agree on it: any non-zero variant is treated as the
 * warning table in both. A BoardingPass fills 31 placeholders in column order: 11 strings at 1-11,
 * dummy at 12, 12 strings at 13-24, four flags at 25-28, then the nullable loyalty JSON,
 * lastUpdated and travelReadyStatus at 29-31.
 */
package app.trips2; // The insertion adapters Room generates for BoardingPassDao: variant 0 writes BoardingPass rows, 1 BoardingPassDismissedWarning rows

import com.weldaro.copaAirlines.domainLayer.models.entities.BoardingPass;
import com.weldaro.copaAirlines.domainLayer.models.entities.BoardingPassDismissedWarning;

import app.util4.JsonHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BoardingPassAdapter extends androidx.room.EntityInsertionAdapter {
    public final BoardingPassDao dao;
    public final int variant;

    public BoardingPassAdapter(BoardingPassDao dao, x7.x_2 database, int variant) {
        super(database);
        this.dao = dao;
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        if (variant == 0) {
            // A row whose key already exists is replaced, not rejected, so saving the same pass
            // again overwrites it.
            return "INSERT OR REPLACE INTO `BoardingPass` (`bpId`,`pnr`,`pnrName`,`eTicketNumber`,`departureDateTime`,`sequenceNumber`,`terminal`,`seat`,`gate`,`beAtGate`,`barcode`,`dummy`,`name`,`lastName`,`operatingFlightNumber`,`origin`,`originCode`,`destiny`,`destinyCode`,`arrivalTime`,`operatingAirline`,`marketingFlightNumber`,`marketingAirline`,`boardingGroup`,`preferAccess`,`tsaPreCheck`,`selectee`,`noMobile`,`loyaltyInfo`,`lastUpdated`,`travelReadyStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
        return "INSERT OR REPLACE INTO `BoardingPassDismissedWarning` (`pnr`,`ticketNumber`,`departureDate`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        if (variant != 0) {
            BoardingPassDismissedWarning warning = (BoardingPassDismissedWarning) entity;
            statement.bindString(1, warning.getPnr());
            statement.bindString(2, warning.getTicketNumber());
            statement.bindString(3, warning.getDepartureDate());
            return;
        }
        BoardingPass pass = (BoardingPass) entity;
        // Array order must match the column list: index i binds to position i+1 (bpId at 1,
        // barcode at 11), so reordering the array shifts every column.
        String[] texts = {pass.getBpId(), pass.getPnr(), pass.getPnrName(), pass.getETicketNumber(), pass.getDepartureDateTime(),
                pass.getSequenceNumber(), pass.getTerminal(), pass.getSeat(), pass.getGate(), pass.getBeAtGate(), pass.getBarcode()};
        for (int i = 0; i < texts.length; i++) {
            statement.bindString(i + 1, texts[i]);
        }
        // SQLite has no boolean type, so each flag is stored as 1 or 0.
        statement.bindLong(12, pass.getDummy() ? 1L : 0L);
        String[] moreTexts = {pass.getName(), pass.getLastName(), pass.getOperatingFlightNumber(), pass.getOrigin(), pass.getOriginCode(),
                pass.getDestiny(), pass.getDestinyCode(), pass.getArrivalTime(), pass.getOperatingAirline(), pass.getMarketingFlightNumber(),
                pass.getMarketingAirline(), pass.getBoardingGroup()};
        for (int i = 0; i < moreTexts.length; i++) {
            // The offset is 13 because position 12 holds dummy: i=0 (name) binds to 13, and i=11
            // (boardingGroup) binds to 24.
            statement.bindString(i + 13, moreTexts[i]);
        }
        statement.bindLong(25, pass.getPreferAccess() ? 1L : 0L);
        statement.bindLong(26, pass.getTsaPreCheck() ? 1L : 0L);
        statement.bindLong(27, pass.getSelectee() ? 1L : 0L);
        statement.bindLong(28, pass.getNoMobile() ? 1L : 0L);
        // loyaltyInfo is stored as JSON text, and a null result binds SQL NULL instead.
        String loyaltyInfo = JsonHelper.toJsonString(pass.getLoyaltyInfo());
        if (loyaltyInfo == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, loyaltyInfo);
        }
        // lastUpdated is boxed, so null is checked before it is unboxed into bindLong.
        if (pass.getLastUpdated() == null) {
            statement.bindNull(30);
        } else {
            statement.bindLong(30, pass.getLastUpdated());
        }
        if (pass.getTravelReadyStatus() == null) {
            statement.bindNull(31);
        } else {
            statement.bindString(31, pass.getTravelReadyStatus());
        }
    }
}
