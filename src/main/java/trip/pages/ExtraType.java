/*
 * Kinds of trip extra, each pairing a drawable icon resource with a string resource for its
 * section title.
 */
package trip.pages;

import com.mttnow.android.copa.production.R;

public enum ExtraType {
    BAGS(R.drawable.ic_bags, R.string.trip_extra_page_additional_baggage_section, "extra-bags"),
    
    MUSIC(R.drawable.ic_music, R.string.trip_extra_page_additional_baggage_section, "music-instrument"),
    
    PET(R.drawable.ic_pet, R.string.trip_extra_page_others_section, "pet-in-cabin"),
    
    SEAT(R.drawable.ic_seat, R.string.trip_extra_page_seats_section, "seat"),
    
    SPORT_EQUIPMENT(R.drawable.ic_bike, R.string.trip_extra_page_additional_baggage_section, "sport-equipment");
    
    public final int iconRes;
    /**
     * BAGS, MUSIC and SPORT_EQUIPMENT share one title resource, so titleRes alone does not tell
     * them apart.
     */
    public final int titleRes;
    
    // the code is accepted but not stored
    ExtraType(int iconRes, int titleRes, String code) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }
}
