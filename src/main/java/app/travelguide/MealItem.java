package app.travelguide; // One flight row of a travel guide's meal section (ObriNoCombiner): route, flight and meal text, whether a meal is served

public final class MealItem {
    public final String route;
    public final String description;
    public final boolean available;

    public MealItem(String route, String description, boolean available) {
        this.route = route;
        this.description = description;
        this.available = available;
    }
}
