package components // One of the shared state slots the helper hub keeps (AppHelpers.stateZero ... stateFour); variant tells them apart

class SharedState(@JvmField val variant: Int)
