package analytics;

/** Reads one configured number. */
public interface ValueSupplier {
    Object readLong();
}
