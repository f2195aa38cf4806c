// Stand-in for Firebase components' ComponentFactory: makes a component's
// instance from the container it is handed.
package U3;

import app.notifications.EpisodesSourceFactory;

public interface f_2 {
    Object p(EpisodesSourceFactory container);
}
