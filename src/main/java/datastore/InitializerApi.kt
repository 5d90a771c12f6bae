package datastore // A data store's initializer API: its data is updated through transform before the store is first read

interface InitializerApi {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}
