/*
 * Lets a slide's pages read and change which page the slider shows.
 */
package callbacks;

/**
 * A slider whose pages can ask for and change the page shown (the prev/next buttons of a slide).
 */
public interface SliderHost {
    void selectTab(int tab);

    int getCurrentTab();
}
