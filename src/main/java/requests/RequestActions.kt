// The special-request screen that VelnoNexActivity keeps (its fragment, set by TaskRunnable kind 25) to hand a saved request's result on to.
package requests

interface RequestActions
