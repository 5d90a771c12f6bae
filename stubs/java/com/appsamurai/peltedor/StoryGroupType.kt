// Stand-in for the story SDK's public story group kinds (the SDK is outside code): the kinds the app's story code
// tells apart.
package com.appsamurai.peltedor

enum class StoryGroupType {
    Default,
    Ad,
    Live,
    MomentsDefault,
    AUTOMATED_SHOPPABLE
}
