// Stand-in for a stored measurement parameter (play-services-measurement is not served): its name and value.
package app.core;

public final class EventParam {
    public final String name;
    public final Object value;

    public EventParam(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
