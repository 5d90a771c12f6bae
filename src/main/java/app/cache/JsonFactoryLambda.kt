package app.cache

/** Creates the JSON instance configured by [JsonConfigLambda]. */
object JsonFactoryLambda : () -> Any? {
    /**
     * The config object itself is passed, so every call applies the same builder action.
     */
    override fun invoke(): Any? = ji.i_2.h(JsonConfigLambda)
}
