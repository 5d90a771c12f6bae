package app.model.prinevex; // The navigation requests the club screens post as events: amenities, passes or payment (EventRouter kind 10 opens them)

public abstract class PrineVexRequest {
}
