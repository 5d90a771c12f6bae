package transcode

import engine.Resource
import imagecodec.Options

/** Turns one loaded resource into another (missing from the tree). */
interface ResourceTransformer {
    fun transform(resource: Resource<*>, options: Options): Resource<*>
}
