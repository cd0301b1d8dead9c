package unnamed;

/**
 * Stand-in for the game's join-game packet.
 */
public class jw {
}
