// The flight status row that FlightStatusPresenter reports to (FlightStatusHolder implements it): the status pill's text
// and colour.
package flightstatus;

public interface PillStatusView {
    void setTitle(String text);

    void tintBackground(int textColor);
}
