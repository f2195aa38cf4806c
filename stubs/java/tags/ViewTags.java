// Stand-in for the pooling container listener holder androidx keeps on a view's tag (renamed
// tags.ViewTags): the listeners registered on that view.
package tags;

import java.util.ArrayList;
import java.util.List;

public final class ViewTags {
    public final List<Object> items = new ArrayList<>();
}
