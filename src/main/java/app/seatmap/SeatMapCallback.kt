// The seat map presenter as the seat map's web view client (SeatMapWebClient) holds it.
package app.seatmap

import app.coroutines.ResultCallback

interface SeatMapCallback : ResultCallback
