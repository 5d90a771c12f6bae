// Stand-in for the story SDK's cart event result (the SDK is outside code): the message the product sheet shows.
package com.appsamurai.peltedor.data.managers.product

class STRCartEventResult(val message: String?)
