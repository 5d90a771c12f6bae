// The wrong member number modal (PayLaterSolriTraMilesModalActivity) as its presenter sees it.
package paylater.wrongmiles

import app.coroutines.ResultCallback

interface WrongMilesModalView : ResultCallback
