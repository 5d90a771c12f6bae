// The landing page's remote config repository, as ProviderFactory's index 6 builds it: fetch() reads the current remote config values as a Single.
package app.fetching

import app.obrino.RemoteConfigLoader

class ConfigFetcher {
    private val loader = RemoteConfigLoader()

    fun fetch(): io.reactivex.Single<Any> = loader.createExecutor()
}
