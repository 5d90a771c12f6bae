package app.booking; // The booking repository type the wiring hands out (EmptyRepository): it declares no members

public interface BookingRepository extends WebCatalogRepository {
}
