/*
 * Carries no data of its own; its type alone marks the slot.
 */
package unnamed;

/** The item at the end of a gallery's thumbnails that stands for the pages not loaded yet. */
public class ThumbnailMoreItem extends ListItem {
    private static final long serialVersionUID = 1L;
}
