package app.preferences

/**
 * Closure for preferences update (set `changed` field to `true`).
 *
 * @param block
 *   Lambda function that produces the updated [PreferencesState].
 */
class FlagSetterCoroutine(val block: suspend (PreferencesState) -> Any?) {
    suspend operator fun invoke(prefs: PreferencesState): PreferencesState {
        // Throws ClassCastException when block returns anything but a PreferencesState, including
        // null.
        val result = block(prefs) as PreferencesState
        result.changed.set(true)
        return result
    }
}
