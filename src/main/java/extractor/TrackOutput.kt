package extractor

/** Where an extractor writes one track's samples (missing from the tree). */
interface TrackOutput
