package extractor

/** A track output that keeps nothing it is given (missing from the tree). */
class DiscardingTrackOutput : TrackOutput
