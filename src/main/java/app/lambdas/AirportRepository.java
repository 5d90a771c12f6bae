/*
 * Implements AirportsDataSource with one stateless method that requests the airport array from the
 * server and returns it as a Single after a mapping step.
 */
package app.lambdas;

import com.weldaro.copaAirlines.domainLayer.models.entities.Airport;

import airport.BookingPipelineFunction;

import app.booking.AirportsDataSource;

import collections.EmptyMaps;

import core.RequestHeaders;

import mappers.MapperFunction;

import io.reactivex.Single;

import v2.Converters;

public final class AirportRepository implements AirportsDataSource {
    /**
     * The returned Single is raw-typed, so callers see no element type; what the mapped value
     * looks like is decided by MapperFunction with 12 and BookingPipelineFunction.airportsList.
     */
    @Override
    public Single getAirports() {
        // Requests "/obrino/get-airports" as an Airport array and hands the result to a
        // MapperFunction built on BookingPipelineFunction.airportsList.
        return v2.Converters.request$default(
                "/obrino/get-airports",
                1,
                EmptyMaps.INSTANCE,
                RequestHeaders.create(true),
                null,
                Airport[].class,
                null,
                null,
                false,
                464
        ).map(new MapperFunction(12, BookingPipelineFunction.airportsList));
    }
}
