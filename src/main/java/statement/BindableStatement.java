package statement;

/** A prepared statement's parameter positions (1-based). */
public interface BindableStatement {
    void bindNull(int index);

    void bindBlob(int index, byte[] value);

    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindString(int index, String value);
}
