/*
 * Abstract layer over TextSplitBase that declares no members itself.
 */
package text.split;

public abstract class TextSplitCore extends TextSplitBase {
}
