/*
 * Abstract subclass of TextSplitAdapter with an empty body and no members.
 */
package text.split;

public abstract class TextSplitImpl extends TextSplitAdapter {
}
