package app.lambdas;

import com.weldaro.copaAirlines.domainLayer.models.entities.Airport;

import airport.BookingPipelineFunction;

import app.booking.AirportsDataSource;

import collections.EmptyMaps;

import core.RequestHeaders;

import mappers.MapperFunction;

import rxsingle.Maybe;

import v2.Converters;

public final class AirportRepository implements AirportsDataSource {
    @Override
    public Maybe getAirports() {
        // Requests "/obrino/get-airports" as an Airport array and hands the result to a
        // MapperFunction built on BookingPipelineFunction.airportsList.
        return new Maybe(v2.Converters.request$default(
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
        ), new MapperFunction(12, BookingPipelineFunction.airportsList), 1);
    }
}
