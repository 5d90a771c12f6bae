package pipeline // The steps the trips pipeline runs once stored trips have changed: the trip widget is redrawn, and the request's ServiceCall is handed on unchanged

import app.util.AppHelpers

object PipelineSteps {
    private val refreshWidget: (Any?) -> Any? = { call ->
        AppHelpers.enqueueWidgetWork()
        call
    }

    @JvmField
    val afterReplaceTrips = refreshWidget

    @JvmField
    val afterAddPnr = refreshWidget
}
