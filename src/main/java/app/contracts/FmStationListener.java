package app.contracts;

/**
 * The host of the FM station list (player.ui.RadioFragment); ViewClickDispatcher 2 plays the
 * tapped station through it.
 */
public interface FmStationListener {
}
