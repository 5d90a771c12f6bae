// The row that FlightStatusPresenter writes a flight's status pill into (FlightStatusViewHolder implements it).
package app.flightstatus.ui;

public interface FlightStatusView {
    void setStatusText(String text);

    void setStatusColor(int colorRes);
}
