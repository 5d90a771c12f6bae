/*
 * Mixes kind-driven implementations of instance creation, error handling, model loading, retriever
 * setup and holder release with static database singletons and intent builders. The kind set at
 * construction decides which collection get returns and which loader buildLoader assembles. The
 * two-argument constructor keeps 8 but maps 10, 12, 13 and 15 to 0, so those branches need the
 * primary constructor. Each database accessor checks its static instance, then locks and checks
 * again before building, so concurrent first calls share one instance.
 */
package app.data

import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.viewpager2.widget.j_2
import com.auth0.android.request.internal.b_2
import com.auth0.android.request.internal.c_2
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.CatalogDatabase
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.PrineVexDataBase
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase
import com.weldaro.copaAirlines.mvvm.boardingPass.BoardingPassActivity
import com.weldaro.copaAirlines.mvvm.prineVexPass.PrineVexPassActivity
import engine.ResultList
import executor.ErrorStrategy
import androidx.room.Room
import lifecycle.HolderLifecycle
import lifecycle.ResourceHolder
import loader.ByteStreamLoader
import loader.EmptyModelLoader
import loaders.LoaderFactory
import loader.ModelLoaderWrapper
import com.bumptech.glide.load.model.GlideUrl as UrlModel
import media.ByteBufferMediaDataSource
import media.RetrieverInitializer
import pool.InstanceFactory
import loader.ModelLoader
import loader.ModelLoaderRegistry
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.ArrayList

class ServiceHub(@JvmField var kind: Int) : InstanceFactory, ErrorStrategy, LoaderFactory, RetrieverInitializer,
    HolderLifecycle {

    // Kinds outside the known set fall back to 0.
    constructor(kind: Int, ignored: Int) : this(
        when (kind) {
            // For example, (8, x) keeps 8, while (15, x) becomes 0 and so selects the URL loader
            // in buildLoader.
            1, 2, 3, 4, 5, 6, 7, 8, 22, 23, 24, 25, 26, 27, 28, 29 -> kind
            else -> 0
        }
    )

    override fun setDataSource(
        retriever: MediaMetadataRetriever,
        source: Any
    ) {
        // The source must be a ByteBuffer, and the retriever then reads the media through a data
        // source that wraps that buffer instead of a file.
        val byteBuffer = source as ByteBuffer
        retriever.setDataSource(ByteBufferMediaDataSource(byteBuffer))
    }

    /**
     * Does nothing on this callback; the holder is freed only through release below.
     */
    override fun onRelease(holder: ResourceHolder) {

    }

    override fun release(holder: ResourceHolder) {
        holder.release()
    }

    companion object {

        /**
         * Builds with the application context, so the cached instance holds no reference to the
         * activity or service that was passed in.
         */
        @JvmStatic
        fun getCatalogDatabase(context : Context): CatalogDatabase {
           return CatalogDatabase.instance
            ?: synchronized(CatalogDatabase::class)
            {
                CatalogDatabase.instance ?: (Room.databaseBuilder(
                    context.applicationContext,
                    CatalogDatabase::class.java,
                    "catalog_db"
                ).apply { fallbackToDestructiveMigration() }.build() as CatalogDatabase).apply {
                    CatalogDatabase.instance = this
                }
            }
        }

        /**
         * Uses the same check, lock and recheck pattern. With the destructive migration fallback,
         * Room drops and recreates the tables when the schema changes without a migration.
         */
        @JvmStatic
        fun getPrineVexDatabase(context: Context): PrineVexDataBase {
            return PrineVexDataBase.instance
                ?: synchronized(PrineVexDataBase::class)
                {
                    PrineVexDataBase.instance ?: (Room.databaseBuilder(
                        context,
                        PrineVexDataBase::class.java, "copa_club_db"
                    )
                        .apply { fallbackToDestructiveMigration() }.build() as PrineVexDataBase).apply {
                            PrineVexDataBase.instance = this
                        }
                }
        }

        @JvmStatic
        fun getObriNoDatabase(context:Context): ObriNoDatabase {
            return ObriNoDatabase.instance
                ?: synchronized(ObriNoDatabase::class)
                {
                    ObriNoDatabase.instance ?: (Room.databaseBuilder(
                        context,
                        ObriNoDatabase::class.java, "trip_hub_db"
                    )
                        .apply { fallbackToDestructiveMigration() }.build() as ObriNoDatabase).apply {
                            ObriNoDatabase.instance = this
                        }
                }
        }

        /**
         * The extra keys are plain strings, so renaming one means changing every place that reads
         * these extras.
         */
        @JvmStatic
        fun createBoardingPassIntent(context: ComponentActivity, pnr: String, surname: String, flightNumber: String, needToRefreshTrip: Boolean): Intent{
            val intent = Intent(context,
                BoardingPassActivity
                ::class.java)
            intent.putExtra("pnr", pnr)
            intent.putExtra("surname", surname)
            intent.putExtra("flightNumber", flightNumber)
            intent.putExtra("needToRefreshTrip", needToRefreshTrip)
            return intent
        }
    }

    /**
     * Unlike the other intent builders, this one is an instance method, so callers need a
     * ServiceHub object.
     */
    fun createPrineVexPassIntent(context : Context, pnr: String, surname: String): Intent{
        val intent = Intent(context,
            PrineVexPassActivity
            ::class.java)
        intent.putExtra("pnr", pnr)
        intent.putExtra("surname", surname)
        return intent
    }

    /**
     * Each call returns a new, empty collection: a ResultList for kind 10 and an ArrayList for any
     * other kind.
     */
    override fun get(): Any {
            return when (kind)
            {
                10 -> ResultList()
                else ->  ArrayList<Any>()
            }
        }

    val sharedRequestClient: b_2
    get() {
        // The fast path reads the static field without locking once it is set; the lock is taken
        // only while no instance exists yet.
        if (b_2.c != null) {
            return b_2.c!!
        }
        synchronized(b_2::class) {
            // Checked again under the class lock so a waiting caller does not replace a
            // client already built.
            if (b_2.c == null) {
                b_2.c = b_2(c_2())
            }
        }
        return b_2.c!!
    }

    /**
     * Discards every error silently, unlike the ResourceHandler strategy, which rethrows.
     */
    override fun onError(e:Throwable) {

    }

    /**
     * Kind 12 wraps j_2 built with 16 and this hub, and 13 returns an empty loader. Kind 15 wraps
     * a registry Uri to InputStream loader with argument 0, and any other kind wraps a URL to
     * InputStream loader with argument 1.
     */
    override fun buildLoader(registry: ModelLoaderRegistry): ModelLoader {
        return when(kind)
        {
            12 -> ModelLoaderWrapper(0, j_2(16, this))
            13 -> EmptyModelLoader(0)
            15 -> ByteStreamLoader(
                registry.build(
                    Uri::class.java,
                    InputStream::class.java
                ), 0)
            else -> ByteStreamLoader(registry.build(UrlModel::class.java, InputStream::class.java),1)
        }
    }

}
