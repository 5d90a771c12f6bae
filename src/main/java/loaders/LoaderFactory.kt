package loaders

import loader.ModelLoader
import loader.ModelLoaderRegistry

/** Builds a model loader from the registry's loaders (missing from the tree). */
interface LoaderFactory {
    fun buildLoader(registry: ModelLoaderRegistry): ModelLoader
}
