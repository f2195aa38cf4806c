package app.factory;

import app.settings.Dispatcher;

import androidx.lifecycle.S_2;

import state.InitialState;

/**
 * Factory for {@link S_2} instances.
 */
public abstract class StateFactory {

    /**
     * Shared by every state that createState builds, so all of them dispatch through this one
     * instance.
     */
    public static final Dispatcher DISPATCHER = new Dispatcher(23);

    /**
     * Creates an {@link S_2} from the given int value and reducer.
     *
     * @param initialState The value wrapped in an {@link InitialState}
     * @param reducer The reducer function
     * @return A configured S_2 instance
     */
    public static S_2 createState(
            int initialState,
            Reducer reducer) {

        // The raw int is wrapped first because S_2 takes an InitialState rather than an int.
        InitialState state = new InitialState(initialState);
        return new S_2(state, reducer, DISPATCHER);
    }
}
