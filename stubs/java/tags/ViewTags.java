// Stand-in for androidx.customview's pooling container listener holder: the listeners a view keeps
// under its tag.
package tags;

import java.util.ArrayList;
import java.util.List;

public final class ViewTags {
    public final List items = new ArrayList();
}
