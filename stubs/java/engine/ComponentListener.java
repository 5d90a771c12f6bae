// Stand-in for the video player's component listener (the player library is outside code): the player it reports to.
package engine;

public class ComponentListener {
    public final PlayerImpl player;

    public ComponentListener(PlayerImpl player) {
        this.player = player;
    }
}
