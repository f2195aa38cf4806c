/*
 * Abstract extension of Utils that adds no members of its own.
 */
package text.split;

import app.update.Utils;

public abstract class TextSplitBase extends Utils {
}
