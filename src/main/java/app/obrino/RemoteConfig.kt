package app.obrino

import com.weldaro.copaAirlines.domainLayer.models.responseRequest.RemoteConfig.RemoteConfigInfo

/** The injected remote config: fetches the config, then calls onSuccess with its values or onFail. */
interface RemoteConfig {
    fun fetchConfig(onFail: () -> Unit, onSuccess: (RemoteConfigInfo) -> Unit)
}
