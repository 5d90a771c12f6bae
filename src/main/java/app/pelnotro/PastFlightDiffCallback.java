package app.pelnotro;

import androidx.recyclerview.widget.DiffUtil;

import trip.pages.WhoPassengerAdapterModel;

/**
 * Only the two-argument constructor limits kind to 0, 1 or 2. The one-argument form stores any
 * value.
 */
public final class PastFlightDiffCallback extends DiffUtil.ItemCallback<Object> {
    public int kind;

    public PastFlightDiffCallback(int kind) {
        this.kind = kind;
    }

    // Any kind other than 1 or 2 falls back to 0.
    public PastFlightDiffCallback(int kind, int ignored) {
        this(kind == 1 ? 1 : (kind == 2 ? 2 : 0));
    }

    // Kind 2 (passenger checkbox rows) is the same row for the same traveler; the flight and bag tag rows (0, 1)
    // carry no key, so a row is the same row only when it is equal.
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (kind == 2) {
            return ((WhoPassengerAdapterModel) oldItem).travelerKey.equals(((WhoPassengerAdapterModel) newItem).travelerKey);
        }
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
