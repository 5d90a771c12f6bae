package app.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.di.SingletonComponentImpl
import app.booking.TripRepository
import app.repository.WidgetRepository
import com.weldaro.copaAirlines.mvvm.widget.TripWidgetDependencies
import com.mttnow.android.copa.production.R

class PlaceholderImageLoader(val context: Context) : j4.h_2<TripWidgetData> {

    /**
     * Each call resolves the dependencies again and builds a new flow from the observed trips.
     */
    override fun b(): oy.g_2<TripWidgetData> {
        val ctxt = context.applicationContext
        val component = hi.d_2.G(TripWidgetEntryPoint::class.java, ctxt) as SingletonComponentImpl
        val dependencies = TripWidgetDependencies(
            component.providerTwo.get() as TripRepository,
            component.providerEight.get() as WidgetRepository
        )
        val trips = dependencies.obriNoRepository.observeTrips()
        val producer = ry.b_2(trips, null)
        // Upstream suspends rather than dropping values when its buffer is full.
        val upstream = oy.c_2(producer, lv.i_2.a, -2, ny.a_2.SUSPEND)
        val transformed = TransformingFlow(upstream, dependencies, 0)
        return TripWidgetDataFlow(transformed, this, ctxt)
    }

    /**
     * Updates are not supported, and every call throws.
     */
    override suspend fun a(n: suspend (TripWidgetData) -> TripWidgetData): TripWidgetData {
        throw hv.i_2("Not implemented in Todo Data Store", 0)
    }

    companion object {
        // Loads the image at the given address, falling back to the flight placeholder.
        @JvmStatic
        suspend fun loadImage(q: PlaceholderImageLoader, context: Context, c: String): Any {
            val imageLoader = b9.f_2(context).a()
            val requestBuilder = l9.h_2(context)
            requestBuilder.c = c
            val imageRequest = requestBuilder.a()
            val result = pp.k_2.m(b9.k_2(imageLoader, imageRequest, null)) as l9.k_2
            // A null drawable or a null bitmap falls back to the flight placeholder, so this never
            // returns null.
            val drawable: Drawable? = result.a()
            var bitmap: Bitmap? = null
            if (drawable != null) {
                bitmap = sd.d_2.F(drawable, 0, 0, 7)
            }
            return if (bitmap != null) {
                x4.d_2(bitmap)
            } else {
                x4.a_2(R.drawable.flight_placeholder)
            }
        }
    }

}
