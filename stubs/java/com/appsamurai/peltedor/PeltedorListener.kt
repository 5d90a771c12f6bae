// Stand-in for the story SDK's listener interface (the SDK is outside code): the callbacks the story view makes.
package com.appsamurai.peltedor

import com.appsamurai.peltedor.analytics.PeltedorEvent

interface PeltedorListener {
    fun peltedorLoaded(peltedorView: PeltedorView, storyGroupList: List<StoryGroup>, dataSource: PeltedorDataSource)

    fun peltedorLoadFailed(peltedorView: PeltedorView, errorMessage: String)

    fun peltedorStoryShown(peltedorView: PeltedorView)

    fun peltedorStoryShowFailed(peltedorView: PeltedorView, errorMessage: String)

    fun peltedorStoryDismissed(peltedorView: PeltedorView)

    fun peltedorActionClicked(peltedorView: PeltedorView, story: Story)

    fun peltedorEvent(peltedorView: PeltedorView, event: PeltedorEvent, group: StoryGroup?, story: Story?, component: StoryComponent?)

    fun peltedorUserInteracted(peltedorView: PeltedorView, storyGroup: StoryGroup, story: Story, storyComponent: StoryComponent)
}
