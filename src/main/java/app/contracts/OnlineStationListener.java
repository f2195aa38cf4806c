/*
 * Callback for a station card tap, given the card's position in the grid and its station.
 */
package app.contracts;

import com.quatanix.ehr.data.models.OnlineRadioStationModel;

/**
 * The host of an online station grid (the online radio page and its home embed): told which
 * station card was tapped (ViewClickDispatcher 4).
 */
public interface OnlineStationListener {
    void onStationClicked(int position, OnlineRadioStationModel station);
}
