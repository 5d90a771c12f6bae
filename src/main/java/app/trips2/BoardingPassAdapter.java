package app.trips2; // The insertion adapters Room generates for BoardingPassDao: variant 0 writes BoardingPass rows, 1 BoardingPassDismissedWarning rows

import com.weldaro.copaAirlines.domainLayer.models.entities.BoardingPass;
import com.weldaro.copaAirlines.domainLayer.models.entities.BoardingPassDismissedWarning;

import app.util4.JsonHelper;
import b8.i_2;

import java.util.List;

public final class BoardingPassAdapter extends x7.e_2 {
    public final BoardingPassDao dao;
    public final int variant;

    public BoardingPassAdapter(BoardingPassDao dao, x7.x_2 database, int variant) {
        super(database);
        this.dao = dao;
        this.variant = variant;
    }

    @Override
    public final String d() {
        if (variant == 0) {
            return "INSERT OR REPLACE INTO `BoardingPass` (`bpId`,`pnr`,`pnrName`,`eTicketNumber`,`departureDateTime`,`sequenceNumber`,`terminal`,`seat`,`gate`,`beAtGate`,`barcode`,`dummy`,`name`,`lastName`,`operatingFlightNumber`,`origin`,`originCode`,`destiny`,`destinyCode`,`arrivalTime`,`operatingAirline`,`marketingFlightNumber`,`marketingAirline`,`boardingGroup`,`preferAccess`,`tsaPreCheck`,`selectee`,`noMobile`,`loyaltyInfo`,`lastUpdated`,`travelReadyStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
        return "INSERT OR REPLACE INTO `BoardingPassDismissedWarning` (`pnr`,`ticketNumber`,`departureDate`) VALUES (?,?,?)";
    }

    @Override
    public final void g(i_2 statement, Object entity) {
        if (variant != 0) {
            BoardingPassDismissedWarning warning = (BoardingPassDismissedWarning) entity;
            statement.s(1, warning.getPnr());
            statement.s(2, warning.getTicketNumber());
            statement.s(3, warning.getDepartureDate());
            return;
        }
        BoardingPass pass = (BoardingPass) entity;
        String[] texts = {pass.getBpId(), pass.getPnr(), pass.getPnrName(), pass.getETicketNumber(), pass.getDepartureDateTime(),
                pass.getSequenceNumber(), pass.getTerminal(), pass.getSeat(), pass.getGate(), pass.getBeAtGate(), pass.getBarcode()};
        for (int i = 0; i < texts.length; i++) {
            statement.s(i + 1, texts[i]);
        }
        statement.R(12, pass.getDummy() ? 1L : 0L);
        String[] moreTexts = {pass.getName(), pass.getLastName(), pass.getOperatingFlightNumber(), pass.getOrigin(), pass.getOriginCode(),
                pass.getDestiny(), pass.getDestinyCode(), pass.getArrivalTime(), pass.getOperatingAirline(), pass.getMarketingFlightNumber(),
                pass.getMarketingAirline(), pass.getBoardingGroup()};
        for (int i = 0; i < moreTexts.length; i++) {
            statement.s(i + 13, moreTexts[i]);
        }
        statement.R(25, pass.getPreferAccess() ? 1L : 0L);
        statement.R(26, pass.getTsaPreCheck() ? 1L : 0L);
        statement.R(27, pass.getSelectee() ? 1L : 0L);
        statement.R(28, pass.getNoMobile() ? 1L : 0L);
        String loyaltyInfo = JsonHelper.toJsonString(pass.getLoyaltyInfo());
        if (loyaltyInfo == null) {
            statement.o0(29);
        } else {
            statement.s(29, loyaltyInfo);
        }
        if (pass.getLastUpdated() == null) {
            statement.o0(30);
        } else {
            statement.R(30, pass.getLastUpdated());
        }
        if (pass.getTravelReadyStatus() == null) {
            statement.o0(31);
        } else {
            statement.s(31, pass.getTravelReadyStatus());
        }
    }

    /** insert(List), as BoardingPassDao names it. */
    public final void insert(List entities) {
        h(entities);
    }
}
