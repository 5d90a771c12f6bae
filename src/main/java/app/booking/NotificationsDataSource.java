package app.booking; // The notifications data source that activities and view models are handed (ReservationRepositoryImpl implements it)

public interface NotificationsDataSource {
}
