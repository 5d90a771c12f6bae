/*
 * Implements a read-only DataStore that turns the app's trip stream into widget data paired with
 * an image. Each read of data resolves dependencies from the application context and converts the
 * trips Observable to a buffered Flow. It then runs that flow through TransformingFlow kind 0 and
 * maps every emitted trip to a TripWidgetData whose image comes from loadImage. updateData always
 * throws.
 */
package app.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.datastore.core.DataStore
import androidx.glance.ImageProvider
import app.activity.AppComponent
import app.booking.TripRepository
import app.di.ComponentManager
import app.util4.TimeProvider
import com.bumptech.glide.Glide
import com.weldaro.copaAirlines.mvvm.widget.TripWidgetDependencies
import com.mttnow.android.copa.production.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext

class PlaceholderImageLoader(val context: Context) : DataStore<TripWidgetData> {

    /**
     * A new flow chain is built on each access, so every collector gets its own subscription. The
     * application context must implement ComponentManager and its component must be an
     * AppComponent, otherwise the casts throw ClassCastException.
     */
    override val data: Flow<TripWidgetData>
        get() {
            val ctxt = context.applicationContext
            val component = (ctxt as ComponentManager).component as AppComponent
            val dependencies = TripWidgetDependencies(
                component.providerTwo.get() as TripRepository,
                component.providerEight.get() as TimeProvider
            )
            @Suppress("UNCHECKED_CAST")
            val trips = (dependencies.obriNoRepository.allTrips as io.reactivex.Observable<Any>).asFlow()
            // BUFFERED with SUSPEND lets the trip producer run ahead of the slower image-loading
            // map up to the default channel capacity, then suspends it instead of dropping trips.
            val upstream: Flow<Any?> = trips.buffer(kotlinx.coroutines.channels.Channel.BUFFERED, BufferOverflow.SUSPEND)
            val transformed = TransformingFlow(upstream, dependencies, 0)
            // A null trip is still mapped: loadImage receives a null address, and the result pairs
            // a null trip with whatever image comes back.
            return transformed.map { trip ->
                val current = trip as CurrentTripWidgetData?
                TripWidgetData(current, loadImage(this, ctxt, current?.imageUrl) as ImageProvider)
            }
        }

    override suspend fun updateData(transform: suspend (TripWidgetData) -> TripWidgetData): TripWidgetData {
        // Any call fails with NotImplementedError, so this store can only be read.
        throw NotImplementedError("Not implemented in Todo Data Store")
    }

    companion object {
        // Loads the image at the given address, falling back to the flight placeholder.
        @JvmStatic
        suspend fun loadImage(q: PlaceholderImageLoader, context: Context, c: String?): Any {
            // submit().get() blocks until the load completes, so it runs on the IO dispatcher.
            // runCatching turns any load failure into null instead of propagating it.
            val drawable: Drawable? = withContext(Dispatchers.IO) {
                runCatching { Glide.with(context).load(c).submit().get() }.getOrNull()
            }
            var bitmap: Bitmap? = null
            if (drawable != null) {
                // If no drawable was loaded, or the conversion yields null, bitmap stays null and
                // the placeholder resource is used.
                bitmap = sd.d_2.F(drawable, 0, 0, 7)
            }
            return if (bitmap != null) {
                ImageProvider(bitmap)
            } else {
                ImageProvider(R.drawable.flight_placeholder)
            }
        }
    }

}
