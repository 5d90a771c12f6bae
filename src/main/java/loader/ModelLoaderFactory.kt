package loader

/** Builds a model loader from the registry's loaders (missing from the tree). */
interface ModelLoaderFactory {
    fun createModelLoader(registry: ModelLoaderRegistry): ModelLoader
}
