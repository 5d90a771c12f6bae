/*
 * Turns one card's flight data into the title, subtitle and status strings of a Compose UI, each
 * chosen by a switch on the ordinal of type. The three compose methods take the caller's Composer,
 * open a replaceable group around the switch and close it before returning, so the group calls
 * stay paired within one call. Date-based texts parse the stored strings with
 * FlightDateFormatter.parseGmtDate against departureGmt, some measured from the current clock
 * through timeUntil or delayMinutes, and fall back to an empty string or "-" when parsing fails.
 * getGateIfBoarding and boardingTimeLower give extra per-ordinal values, and equals, hashCode and
 * toString treat the card as a value over all twelve fields.
 */
package app.drawing;

import androidx.fragment.app.z_2;

import app.util4.FlightDateFormatter;

import app.flight.status.FlightStatus;

import app.work.WorkUtils;

import kotlin.jvm.internal.Intrinsics;

import com.mttnow.android.copa.production.R;

import androidx.compose.runtime.Composer;

import hashing.HashCombiner;

import java.time.Duration;
import java.time.Instant;
import java.util.Date;
import java.util.Locale;

import text.StringBuilderUtils;

import flightstatus.FlightStatusType;

import util.StringResources;

import animation2.ArrayUtils;

/**
 * Data for one flight status card. ArrayUtils.ordinalOf(type) picks the title, subtitle and status
 * text. Ordinals 0 to 10 are handled, and any other ordinal throws z_2(15) after closing its inner
 * group.
 */
public final class StatusCardViewModel {

    /**
     * Raw int read through ArrayUtils.ordinalOf; that ordinal picks the branch in all three
     * compose methods, delayMinutes, boardingTimeLower and getGateIfBoarding, and seeds hashCode.
     */
    public final int type;
    /**
     * Not read by any compose method; it only takes part in equals (compared by reference),
     * hashCode and toString.
     */
    public final FlightStatus status;
    /**
     * Second argument of every parseGmtDate call in this class, including those reached through
     * timeUntil, so all date strings here are read against this one value.
     */
    public final String departureGmt;
    /**
     * Parsed only in delayMinutes, where it is the scheduled side of the difference.
     */
    public final String flightDate;
    /**
     * Parsed in composeTitle ordinal 5, composeSubtitle ordinals 0 and 1, and delayMinutes.
     */
    public final String estimatedDate;
    /**
     * Read as a date by timeUntil for composeStatus ordinal 4, and passed to formatTime in
     * composeSubtitle ordinals 4, 7 and 9 and in boardingTimeLower.
     */
    public final String boardingTime;
    public final String arrivalLocation;
    public final String arrivalCode;
    public final String closingGateEstimatedDate;
    public final String terminal;
    /**
     * The value "-" makes getGateIfBoarding return null for every ordinal.
     */
    public final String gate;
    public final boolean originIsPty;

    public StatusCardViewModel(
        int type, FlightStatus status, String departureGmt, String flightDate,
        String estimatedDate, String boardingTime, String arrivalLocation, String arrivalCode,
        String closingGateEstimatedDate, String terminal, String gate, boolean originIsPty
    ) {
        // status and closingGateEstimatedDate are not checked here. closingGateEstimatedDate may
        // be null, since composeTitle and hashCode handle null, and hashCode treats a null status as 0.
        FlightStatusType.checkEnumNotNull(type, "type");
        // The names passed here for three of the fields (departureGMT, flightEstimatedDate,
        // flightBoardingTime) are also the labels toString prints, not the Java field names.
        Intrinsics.checkNotNullParameter(departureGmt, "departureGMT");
        Intrinsics.checkNotNullParameter(flightDate, "flightDate");
        Intrinsics.checkNotNullParameter(estimatedDate, "flightEstimatedDate");
        Intrinsics.checkNotNullParameter(boardingTime, "flightBoardingTime");
        Intrinsics.checkNotNullParameter(arrivalLocation, "arrivalLocation");
        Intrinsics.checkNotNullParameter(arrivalCode, "arrivalCode");
        Intrinsics.checkNotNullParameter(terminal, "terminal");
        Intrinsics.checkNotNullParameter(gate, "gate");
        this.type = type;
        this.status = status;
        this.departureGmt = departureGmt;
        this.flightDate = flightDate;
        this.estimatedDate = estimatedDate;
        this.boardingTime = boardingTime;
        this.arrivalLocation = arrivalLocation;
        this.arrivalCode = arrivalCode;
        this.closingGateEstimatedDate = closingGateEstimatedDate;
        this.terminal = terminal;
        this.gate = gate;
        this.originIsPty = originIsPty;
    }

    // Time left from now until the given date, moved earlier by the optional offset, as "Xh Ym".
    public static String timeUntil(Long offsetMillis, String date, String gmt) {
        var formatter = FlightDateFormatter.INSTANCE;
        Date parsed = FlightDateFormatter.INSTANCE.parseGmtDate(date, gmt);
        // A date that parseGmtDate cannot turn into a Date yields an empty string rather than a
        // duration.
        if (parsed == null) {
            return new String();
        }
        Instant instant;
        // The offset moves the target earlier: composeSubtitle ordinal 1 passes 86400000 ms, which
        // is 24 hours, and composeStatus ordinal 4 passes null for no shift.
        if (offsetMillis != null) {
            instant = parsed.toInstant().minusMillis(offsetMillis);
            if (instant == null) {
                instant = parsed.toInstant();
            }
        } else {
            instant = parsed.toInstant();
        }
        // Measured from the current clock, so the text changes between calls and turns negative
        // once the target has passed.
        Duration duration = Duration.between(new Date().toInstant(), instant);
        // toHours truncates toward zero and the remainder drops its seconds: 3h 30m 50s ahead
        // gives "3h 30m", while 90 minutes in the past gives hours -1 and remainder -30, so "-1h
        // -30m".
        long hours = duration.toHours();
        return hours + "h " + duration.minusHours(hours).toMinutes() + "m";
    }

    public final String composeTitle(Composer composer) {
        var composerImpl = composer;
        // The outer group spans the whole switch; each branch either opens and closes its own
        // group or hands its own key to WorkUtils.formatComposeText, and no two branches share a
        // key.
        composerImpl.startReplaceableGroup(-1900788105);
        String s;
        switch (ArrayUtils.ordinalOf(type)) {
            // Seven ordinals share the departure text, filled with terminal rather than gate.
            case 0, 1, 2, 3, 4, 7, 9 -> {
                composerImpl.startReplaceableGroup(1029956292);
                s = StringResources.formattedStringResource(R.string.flight_details_modal_departing_from, new Object[]{terminal}, composerImpl);
                composerImpl.endReplaceableGroup();
            }
            case 5 -> {
                composerImpl.startReplaceableGroup(1029956458);
                var args = new Object[1];
                // The minutes value falls back to "-" when closingGateEstimatedDate is null or
                // when either it or estimatedDate fails to parse.
                var it = closingGateEstimatedDate;
                String fmt;
                if (it != null) {
                    var formatter = FlightDateFormatter.INSTANCE;
                    var estimatedGateClose = FlightDateFormatter.INSTANCE.parseGmtDate(it, departureGmt);
                    var estimatedGateCloseInstant = estimatedGateClose != null
                        ? estimatedGateClose.toInstant()
                        : null;
                    if (estimatedGateCloseInstant != null) {
                        var estimatedBoarding = FlightDateFormatter.INSTANCE.parseGmtDate(
                            estimatedDate, departureGmt
                        );
                        var estimatedBoardingInstant = estimatedBoarding != null
                            ? estimatedBoarding.toInstant()
                            : null;
                        if (estimatedBoardingInstant != null) {
                            // Minutes from the gate-close time to estimatedDate, truncated: gate
                            // close 09:20 and estimated 10:00 give "40", and a gate close later
                            // than estimatedDate gives a negative number.
                            fmt = String.valueOf(
                                Duration.between(estimatedGateCloseInstant, estimatedBoardingInstant)
                                    .toMinutes()
                            );
                        } else fmt = "-";
                    } else fmt = "-";
                } else fmt = "-";
                args[0] = fmt;
                s = StringResources.formattedStringResource(R.string.flight_details_modal_gate_closes, args, composerImpl);
                composerImpl.endReplaceableGroup();
            }
            case 6 -> s = WorkUtils.formatComposeText(
                composerImpl, 1029956841, R.string.flight_details_modal_check_baggage_carrousel, composerImpl, false
            );
            case 8 -> s = WorkUtils.formatComposeText(
                composerImpl, 1029956983, R.string.flight_details_modal_check_email, composerImpl, false
            );
            case 10 -> {
                composerImpl.startReplaceableGroup(1029957113);
                s = StringResources.formattedStringResource(R.string.flight_details_modal_arriving, new Object[]{arrivalCode}, composerImpl);
                composerImpl.endReplaceableGroup();
            }
            default -> {
                composerImpl.startReplaceableGroup(1029948051);
                composerImpl.endReplaceableGroup();
                throw new z_2(15);
            }
        }
        // Reached only from the handled ordinals, so on a successful call the outer group is
        // closed exactly once.
        composerImpl.endReplaceableGroup();
        return s;
    }

    public final String composeSubtitle(Composer composer) {
        var composerImpl = composer;
        composerImpl.startReplaceableGroup(-1122094795);
        var departureGmt = this.departureGmt;
        var estimatedDate = this.estimatedDate;
        var s = switch (ArrayUtils.ordinalOf(type)) {
            case 0 -> {
                composerImpl.startReplaceableGroup(-329374804);
                var args = new Object[1];
                var formatter = FlightDateFormatter.INSTANCE;
                // Whole days until estimatedDate from the current clock, truncated toward zero: 47
                // hours ahead gives "1d", and a parse failure gives an empty argument.
                var date = FlightDateFormatter.INSTANCE.parseGmtDate(estimatedDate, departureGmt);
                var instant = date != null ? date.toInstant() : null;
                args[0] = instant == null
                    ? new String()
                    : Duration.between(new Date().toInstant(), instant).toDays() + "d";
                var text = StringResources.formattedStringResource(R.string.flight_details_modal_time_to_departure, args, composerImpl);
                composerImpl.endReplaceableGroup();
                yield text;
            }
            case 1 -> {
                composerImpl.startReplaceableGroup(-329374457);
                var args = new Object[] {
                    timeUntil(86400000L, estimatedDate, departureGmt)
                };
                var text = StringResources.formattedStringResource(R.string.flight_details_modal_time_to_check_in, args, composerImpl);
                composerImpl.endReplaceableGroup();
                yield text;
            }
            case 2 -> WorkUtils.formatComposeText(
                composerImpl, -329374026, R.string.flight_details_modal_check_in_open, composerImpl, false
            );
            case 3 -> WorkUtils.formatComposeText(
                composerImpl, -329373895, R.string.flight_details_modal_bag_drop_closes, composerImpl, false
            );
            // Ordinals 4, 7 and 9 share this boarding-time text; 9 is the only one for which
            // boardingTimeLower returns the same formatted value.
            case 4, 7, 9 -> {
                composerImpl.startReplaceableGroup(-329373707);
                var formatter = FlightDateFormatter.INSTANCE;
                var args = new Object[1];
                // Locale.ROOT keeps the lowercasing independent of the device locale, so letters
                // are not mapped by locale-specific case rules.
                args[0] = FlightDateFormatter.formatTime(boardingTime).toLowerCase(Locale.ROOT);
                var text = StringResources.formattedStringResource(R.string.flight_details_modal_boarding_at, args, composerImpl);
                composerImpl.endReplaceableGroup();
                yield text;
            }
            case 5 -> WorkUtils.formatComposeText(
                composerImpl, -329373447, R.string.flight_details_modal_boarding_now, composerImpl, false
            );
            case 6 -> WorkUtils.formatComposeText(
                composerImpl, -329373315, R.string.flight_details_modal_flight_completed, composerImpl, false
            );
            case 8 -> WorkUtils.formatComposeText(
                composerImpl, -329373179, R.string.flight_details_modal_see_agent, composerImpl, false
            );
            case 10 -> WorkUtils.formatComposeText(
                composerImpl, -329373050, R.string.flight_details_modal_in_flight, composerImpl, false
            );
            default -> {
                composerImpl.startReplaceableGroup(-329380243);
                composerImpl.endReplaceableGroup();
                throw new z_2(15);
            }
        };
        composerImpl.endReplaceableGroup();
        return s;
    }

    public final String composeStatus(Composer composer) {
        var composerImpl = composer;
        composerImpl.startReplaceableGroup(-1127152571);
        String s = switch (ArrayUtils.ordinalOf(type)) {
            // Ordinals 0 to 2 share one status text while their subtitles still differ.
            case 0, 1, 2 -> WorkUtils.formatComposeText(
                composerImpl, 124320874, R.string.flight_details_modal_upcoming_trip, composerImpl, false
            );
            case 3 -> WorkUtils.formatComposeText(
                composerImpl, 124321002, R.string.flight_details_modal_arrive_on_time, composerImpl, false
            );
            case 4 -> {
                composerImpl.startReplaceableGroup(124321140);
                // No offset here, so the text counts down to boardingTime itself; a parse failure
                // leaves the argument empty.
                var text = StringResources.formattedStringResource(
                    R.string.flight_details_modal_time_to_boarding,
                    new Object[]{timeUntil(null, boardingTime, departureGmt)}, composerImpl
                );
                composerImpl.endReplaceableGroup();
                yield text;
            }
            case 5 -> WorkUtils.formatComposeText(
                composerImpl, 124321479, R.string.flight_details_modal_go_to_gate, composerImpl, false
            );
            case 6 -> {
                composerImpl.startReplaceableGroup(124321606);
                var text = StringResources.formattedStringResource(
                    R.string.flight_details_modal_flight_to, new Object[]{arrivalLocation}, composerImpl
                );
                composerImpl.endReplaceableGroup();
                yield text;
            }
            case 7 -> {
                composerImpl.startReplaceableGroup(124321785);
                // Here delayMinutes takes its ordinal-7 branch: scheduled 10:00 and estimated
                // 10:45 give "45", and an unparsable date gives an empty argument.
                var text = StringResources.formattedStringResource(
                    R.string.flight_details_modal_delay_minutes, new Object[]{delayMinutes()}, composerImpl
                );
                composerImpl.endReplaceableGroup();
                yield text;
            }
            case 8 -> WorkUtils.formatComposeText(
                composerImpl, 124321989, R.string.flight_details_modal_flight_cancelled, composerImpl, false
            );
            case 9 -> {
                // Same helper, reversed branch: scheduled 10:00 and estimated 09:50 give "10".
                composerImpl.startReplaceableGroup(124322118);
                var text = StringResources.formattedStringResource(
                    R.string.flight_details_modal_early_time_minutes, new Object[]{delayMinutes()}, composerImpl
                );
                composerImpl.endReplaceableGroup();
                yield text;
            }
            case 10 -> WorkUtils.formatComposeText(
                composerImpl, 124322327, R.string.flight_details_modal_on_going, composerImpl, false
            );
            default -> {
                composerImpl.startReplaceableGroup(124317409);
                composerImpl.endReplaceableGroup();
                throw new z_2(15);
            }
        };
        composerImpl.endReplaceableGroup();
        return s;
    }

    // Minutes between the scheduled and the estimated date; positive when delayed for type 7, when early otherwise.
    public final String delayMinutes() {
        var formatter = FlightDateFormatter.INSTANCE;
        // The scheduled date is parsed first; if it fails, estimatedDate is never parsed and an
        // empty string is returned.
        var scheduledDate = FlightDateFormatter.INSTANCE.parseGmtDate(flightDate, departureGmt);
        var scheduled = scheduledDate != null ? scheduledDate.toInstant() : null;
        if (scheduled == null) return new String();
        var estimatedParsed = FlightDateFormatter.INSTANCE.parseGmtDate(estimatedDate, departureGmt);
        var estimated = estimatedParsed != null ? estimatedParsed.toInstant() : null;
        if (estimated == null) return new String();
        // Every ordinal other than 7 takes the reversed order, including ordinals for which
        // composeStatus never calls this method.
        var diff = switch (ArrayUtils.ordinalOf(type)) {
            case 7 -> Duration.between(scheduled, estimated);
            default -> Duration.between(estimated, scheduled);
        };
        // toMinutes truncates toward zero, so a gap of 45 minutes 59 seconds reads "45".
        return String.valueOf(diff.toMinutes());
    }

    public final String boardingTimeLower() {
        // Unlike the compose methods, an unhandled ordinal does not throw here; every ordinal but
        // 9 gives an empty string.
        return switch (ArrayUtils.ordinalOf(type)) {
            case 9 -> {
                var formatter = FlightDateFormatter.INSTANCE;
                yield FlightDateFormatter.formatTime(boardingTime).toLowerCase(Locale.ROOT);
            }
            default -> "";
        };
    }

    public final String getGateIfBoarding() {
        var gate = this.gate;
        // The "-" test runs before the ordinal switch, so it wins even for ordinals 4, 5, 7 and 9.
        if (Intrinsics.areEqual(gate, "-")) return null;
        return switch (ArrayUtils.ordinalOf(type)) {
            // The gate is returned as stored; all other ordinals, including unhandled ones, give
            // null without throwing.
            case 4, 5, 7, 9 -> gate;
            default -> null;
        };
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatusCardViewModel that)) return false;
        // type is compared as the raw int while hashCode folds in its ordinal, and status is
        // compared by reference rather than with equals.
        if (type != that.type) return false;
        if (status != that.status) return false;
        // Strings go through Intrinsics.areEqual, which is null-safe; the first mismatch in
        // declaration order returns false.
        if (!Intrinsics.areEqual(departureGmt, that.departureGmt)) return false;
        if (!Intrinsics.areEqual(flightDate, that.flightDate)) return false;
        if (!Intrinsics.areEqual(estimatedDate, that.estimatedDate)) return false;
        if (!Intrinsics.areEqual(boardingTime, that.boardingTime)) return false;
        if (!Intrinsics.areEqual(arrivalLocation, that.arrivalLocation)) return false;
        if (!Intrinsics.areEqual(arrivalCode, that.arrivalCode)) return false;
        if (!Intrinsics.areEqual(closingGateEstimatedDate, that.closingGateEstimatedDate)) return false;
        if (!Intrinsics.areEqual(terminal, that.terminal)) return false;
        if (!Intrinsics.areEqual(gate, that.gate)) return false;
        return originIsPty == that.originIsPty;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, starting from the ordinal
        // times 31.
        var result = ArrayUtils.ordinalOf(type) * 31;
        result = ((status == null ? 0 : status.hashCode()) + result) * 31;
        result = HashCombiner.combine(departureGmt, result, 31);
        result = HashCombiner.combine(flightDate, result, 31);
        result = HashCombiner.combine(estimatedDate, result, 31);
        result = HashCombiner.combine(boardingTime, result, 31);
        result = HashCombiner.combine(arrivalLocation, result, 31);
        result = HashCombiner.combine(arrivalCode, result, 31);
        // Unlike its neighbours this field is folded in directly, with null contributing 0 before
        // the multiply by 31.
        result = (result + (closingGateEstimatedDate == null ? 0 : closingGateEstimatedDate.hashCode())) * 31;
        result = HashCombiner.combine(terminal, result, 31);
        result = HashCombiner.combine(gate, result, 31);
        // The boolean is added last with no further multiply: true adds 1, false adds 0.
        return result + (originIsPty ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Several labels differ from the field names (departureGMT, flightEstimatedDate,
        // flightBoardingTime, flightClosingGateEstimatedDate, isPTYOriginOD), and type is printed
        // through cardTypeName rather than as its raw int.
        return StringBuilderUtils.appendAndClose(new StringBuilder("StatusCardViewModel(type=")
            .append(FlightStatusType.cardTypeName(type)).append(", status=").append(status)
            .append(", departureGMT=").append(departureGmt).append(", flightDate=").append(flightDate)
            .append(", flightEstimatedDate=").append(estimatedDate).append(", flightBoardingTime=").append(boardingTime)
            .append(", arrivalLocation=").append(arrivalLocation).append(", arrivalCode=").append(arrivalCode)
            .append(", flightClosingGateEstimatedDate=").append(closingGateEstimatedDate)
            .append(", terminal=").append(terminal).append(", gate=").append(gate)
            .append(", isPTYOriginOD="), originIsPty, ')');
    }

}
