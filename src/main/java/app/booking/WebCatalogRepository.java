package app.booking; // The web catalog repository the trip details screen is injected with (provider 15, EmptyRepository through BookingRepository): the built screens call none of its members

public interface WebCatalogRepository {
}
