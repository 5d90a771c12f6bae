// Stand-in for the story SDK's analytics event kinds (the SDK is outside code): the ones the app's code names.
package com.appsamurai.peltedor.analytics

enum class PeltedorEvent { StoryGroupOpened, StoryGroupClosed, StoryViewed, StoryProductAdded, StoryProductUpdated, StoryProductRemoved }
