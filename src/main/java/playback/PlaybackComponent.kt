package playback // Marker of the player components the helper hub stands in for; nothing calls through it

interface PlaybackComponent
