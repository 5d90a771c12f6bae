package app.util // One of the shared callback slots the helper hub keeps (AppHelpers.callbacksFour); variant tells them apart

class SharedCallbacks(@JvmField val variant: Int)
