package app.preferences

import java.util.Collections

/**
 * Closure for creation of new pending preferences state from previous [PreferencesState] object.
 *
 * @param block
 *   Lambda function that updates some fields in [PreferencesState.values] map.
 */
class CopyPreferencesCoroutine(val block: suspend (PreferencesState) -> Unit) {
    suspend operator fun invoke(prefs: PreferencesState): PreferencesState {
        var unmappedValues = Collections.unmodifiableMap(prefs.values)
        // block edits a new LinkedHashMap copy that keeps the original key order, not prefs.values
        // itself.
        val result = PreferencesState(LinkedHashMap(unmappedValues), false)
        block(result)
        return result
    }
}
