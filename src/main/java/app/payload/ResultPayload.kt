package app.payload // The result type one trips-pipeline mapper (TripResponseMapper index 23) hands on in its ServiceCall

class ResultPayload
