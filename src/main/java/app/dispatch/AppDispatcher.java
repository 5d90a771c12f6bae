/*
 * Builds Android Intents that open one of several screens, and the int type picks both the target
 * Activity and the extra keys that the two String arguments are stored under. A caller makes an
 * instance with a type and then calls createModalIntent or createCheckInIntent, each of which
 * switches on that same type. Every branch runs Kotlin's non-null checks before it builds the
 * Intent, so a null checked argument throws before any Intent exists. Any type that matches no
 * case falls to the default branch, so no value of type is rejected.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;

import com.weldaro.copaAirlines.mvvm.sendReceipt.SendReceiptActivity;
import com.weldaro.copaAirlines.mvvm.upgradeInfoModal.UpgradeInfoModalActivity;
import com.weldaro.copaAirlines.mvvm.upgradeListEligibility.UpgradeEligibilityModalActivity;
import com.weldaro.copaAirlines.presentationLayer.checkIn.CheckInActivity;
import com.weldaro.copaAirlines.presentationLayer.flights.dalneVan.DalneVanActivity;
import kotlin.jvm.internal.Intrinsics;

public class AppDispatcher {
    public static AppDispatcher INSTANCE;
    public int type;

    /**
     * Stores type unchanged with no range mapping, so a value such as 40 stays 40 here, while the
     * two-argument constructor turns it into 0; both then reach the default branch of each create
     * method.
     */
    public AppDispatcher(int type) {
        this.type = type;
    }

    // Only the types 1 to 18 and 29 are kept; any other value becomes 0.
    public AppDispatcher(int type, int ignored) {
            // This first assignment is replaced on every path below, either inside the switch or
            // by the assignment to 29 after it.
            this.type = type;
            // Type 29 skips the switch and is set at the end. For example, 19 reaches default and
            // becomes 0, and 29 goes straight to the last line.
            if (type != 29) {
                switch (type) {
                    case 1:
                        this.type = 1;
                        return;
                    case 2:
                        this.type = 2;
                        return;
                    case 3:
                        this.type = 3;
                        return;
                    case 4:
                        this.type = 4;
                        return;
                    case 5:
                        this.type = 5;
                        return;
                    case 6:
                        this.type = 6;
                        return;
                    case 7:
                        this.type = 7;
                        return;
                    case 8:
                        this.type = 8;
                        return;
                    case 9:
                        this.type = 9;
                        return;
                    case 10:
                        this.type = 10;
                        return;
                    case 11:
                        this.type = 11;
                        return;
                    case 12:
                        this.type = 12;
                        return;
                    case 13:
                        this.type = 13;
                        return;
                    case 14:
                        this.type = 14;
                        return;
                    case 15:
                        this.type = 15;
                        return;
                    case 16:
                        this.type = 16;
                        return;
                    case 17:
                        this.type = 17;
                        return;
                    case 18:
                        this.type = 18;
                        return;
                    default:
                        this.type = 0;
                        return;
                }
            }
        this.type = 29;
    }

    /**
     * What str and str2 mean depends on type: pnr and surname for 2, departure and arrival codes
     * for 6, and pnr and flight number otherwise, so 0 or any unmatched value opens the
     * eligibility modal.
     */
    public Intent createModalIntent(final Context context, final String str, final String str2) {
        switch (this.type) {
            case 2:
                // Each check throws a NullPointerException naming the parameter if the argument is
                // null, before any Intent is made.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(str, "pnr");
                Intrinsics.checkNotNullParameter(str2, "surname");
                final Intent receiptIntent = new Intent(context, SendReceiptActivity.class);
                receiptIntent.putExtra("pnr", str);
                receiptIntent.putExtra("surname", str2);
                return receiptIntent;
            case 6:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(str, "departureCode");
                Intrinsics.checkNotNullParameter(str2, "arrivalCode");
                final Intent intent = new Intent(context, UpgradeInfoModalActivity.class);
                intent.putExtra("departureCode", str);
                intent.putExtra("arrivalCode", str2);
                return intent;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(str, "pnr");
                Intrinsics.checkNotNullParameter(str2, "flightNumber");
                final Intent intent2 = new Intent(context, UpgradeEligibilityModalActivity.class);
                intent2.putExtra("pnr", str);
                intent2.putExtra("flightNumber", str2);
                return intent2;
        }
    }

    /**
     * Unlike createModalIntent, context comes last here, so callers that switch between the two
     * methods must reorder their arguments.
     */
    public Intent createCheckInIntent(final String str, final String str2, final String flightKeys, Context context) {
        switch (this.type) {
            case 11:
                // Only context, pnr and surname are checked in this branch, so flightKeys is put
                // under groupKeys even when it is null.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(str, "pnr");
                Intrinsics.checkNotNullParameter(str2, "surname");
                final Intent intent = new Intent(context, CheckInActivity.class);
                intent.putExtra("pnr", str);
                intent.putExtra("surname", str2);
                intent.putExtra("groupKeys", flightKeys);
                return intent;
            default:
                // The default branch also checks flightKeys and stores it under flightKey rather
                // than groupKeys, which means the receiving screen must read a different key than
                // CheckInActivity does.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(str, "pnr");
                Intrinsics.checkNotNullParameter(str2, "surname");
                Intrinsics.checkNotNullParameter(flightKeys, "flightKey");
                final Intent intent2 = new Intent(context, DalneVanActivity.class);
                intent2.putExtra("pnr", str);
                intent2.putExtra("surname", str2);
                intent2.putExtra("flightKey", flightKeys);
                return intent2;
        }
    }

}
