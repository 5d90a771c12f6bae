package app.booking; // The receipt repository type the wiring hands out (NoOpRepository): it declares no members

public interface ReceiptRepository extends ReservationRepository {
}
