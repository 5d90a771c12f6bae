package repository; // The reminder-list repository type (DaoRepositoryImpl); callers reach its DAO through the implementation

public interface DaoRepository {
}
