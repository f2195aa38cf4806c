package text.split;

/**
 * Declares no members; everything is inherited from TextSplitSupport.
 */
public abstract class TextSplitAdapter extends TextSplitSupport {
}
