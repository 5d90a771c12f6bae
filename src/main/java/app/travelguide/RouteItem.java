package app.travelguide; // One flight row of a travel guide's entertainment section (ObriNoCombiner): route "PTY ‒ MIA", flight and entertainment text, whether there is entertainment to show

public final class RouteItem {
    public final String route;
    public final String description;
    public final boolean available;

    public RouteItem(String route, String description, boolean available) {
        this.route = route;
        this.description = description;
        this.available = available;
    }
}
