package R5;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the kotlin stdlib's Continuation under another name. It is the real interface,
 * so a continuation written in Java can be handed to the Kotlin suspend functions of the app.
 */
public interface d_2 extends Continuation<Object> {
}
