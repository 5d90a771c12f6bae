// Stand-in for the story SDK's public story group model (the SDK is outside code): what the app's story bar shows.
package com.appsamurai.peltedor

class StoryGroup(
    val id: String,
    val title: String,
    val iconUrl: String?,
    val thematicIconUrls: Map<String, String>?,
    val stories: List<Story>,
    val seen: Boolean,
    val type: StoryGroupType = StoryGroupType.Default,
)

/** Where a load's story groups came from. */
enum class PeltedorDataSource { API, MomentsAPI }

/** How an opened story group plays. */
enum class PlayMode { Default, StoryGroup, Story }

/** The story bar's group item sizes. */
enum class StoryGroupSize { Small, Large, LONG, Custom }

/** The token of the story content the view loads, with its settings. */
class PeltedorInit(val peltedorId: String, val config: com.appsamurai.peltedor.config.PeltedorConfig)
