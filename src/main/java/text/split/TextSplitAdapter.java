package text.split;

/**
 * Declares no members; everything is inherited from TextSplitCore.
 */
public abstract class TextSplitAdapter extends TextSplitCore {
}
