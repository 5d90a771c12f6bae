package app.home;

/* Entry point of the home tab's fragment component (the generated InjectableFragment casts its component to it). */
public interface SeatMapUtils {
}
