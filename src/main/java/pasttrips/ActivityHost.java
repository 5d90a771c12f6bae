// The past trip row (PastTripViewHolder) as its passenger formatter (q4_2) holds it.
package pasttrips;

public interface ActivityHost {
}
