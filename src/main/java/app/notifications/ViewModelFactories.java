/*
 * Builds one shared S_2 instance when the class loads. S_2 gets a map from three classes to their
 * encoders, a second map and the default fallback encoder. Both maps are copied before they are
 * handed over, so nothing done later to the local maps reaches the factory.
 */
package app.notifications;

import androidx.lifecycle.S_2;

import encoding.FallbackEncoder;

import fallback.DefaultEncoders;

import java.util.HashMap;

import messaging.EventEnvelope;
import messaging.MessagingEvent;

public abstract class ViewModelFactories {

    public static final S_2 viewModelFactory;

    // Each class gets its encoder in the first map and is removed from the second one.
    static {
        HashMap initializers = new HashMap<>();
        HashMap dependencies = new HashMap<>();
        FallbackEncoder extras = DefaultEncoders.FALLBACK;
        initializers.put(ViewModelFactories.class, RootEncoder.INSTANCE);
        // The second map starts empty, so each remove leaves it empty and S_2 gets an empty copy.
        dependencies.remove(ViewModelFactories.class);
        initializers.put(EventEnvelope.class, EnvelopeEncoder.INSTANCE);
        dependencies.remove(EventEnvelope.class);
        initializers.put(MessagingEvent.class, EventEncoder.INSTANCE);
        dependencies.remove(MessagingEvent.class);

        // The copies are what S_2 keeps; the locals go out of scope after the static block.
        HashMap lifecycleInitializers = new HashMap(initializers);
        HashMap lifecycleDependencies = new HashMap(dependencies);
        viewModelFactory = new S_2(lifecycleInitializers, lifecycleDependencies, extras);
    }
}
