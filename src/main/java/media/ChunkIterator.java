package media;

/** Walks media chunks by their start and end times. */
public interface ChunkIterator {
    boolean isEmpty();
    boolean next();
    long readFirstLong();
    long readNextLong();
}
