package app.booking; // The airports list the flight status search reads (AirportRepository implements it)

import com.weldaro.copaAirlines.domainLayer.models.entities.Airport;

import io.reactivex.Single;

import java.util.List;

public interface AirportsDataSource {
    Single<List<Airport>> getAirports();
}
