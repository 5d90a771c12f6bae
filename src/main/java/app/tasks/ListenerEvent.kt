// The event that StoryGroupView.sendEvent hands to its listeners: when it happened and which kind it is.
package app.tasks

class ListenerEvent(val eventTime: Long, val kind: Int)
