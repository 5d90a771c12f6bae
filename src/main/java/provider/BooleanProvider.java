package provider;

/* A source of Boolean values by index (Utils.getBooleanOrThrow reads one and fails on null). */
public interface BooleanProvider {
    Boolean getBoolean(int index);
}
