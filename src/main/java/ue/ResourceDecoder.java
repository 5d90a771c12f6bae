package ue;

import app.media.ModeHolder;

/**
 * Handles throwables from Glide's background threads.
 */
public interface ResourceDecoder {
    ModeHolder DEFAULT_HOLDER = new ModeHolder(11);

    /**
     * Implementations decide what happens to each throwable; the caller gets nothing back.
     */
    void handle(Throwable throwable);
}
