package app.booking; // The reservation repository the trip details screen is injected with (provider 20, NoOpRepository through ReceiptRepository): the built screens call none of its members

public interface ReservationRepository {
}
