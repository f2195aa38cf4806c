/*
 * Holds one shared command object, built once from the refresh action string and an empty bundle;
 * the service recognises it by that string.
 */
package app.commands;

import android.os.Bundle;

import q1.G1;

/**
 * Custom commands the dashboard sends to MusicService. After a language switch the service must
 * rebuild its browse tree in the new language, which is what its refresh command does
 * (MediaLibraryCallback matches commands by action).
 */
public final class Commands {
    public static final G1 SWITCH_LANGUAGE = new G1("CUSTOM_COMMAND_REFRESH_ANDROID_AUTO_INTERFACE", Bundle.EMPTY);
}
