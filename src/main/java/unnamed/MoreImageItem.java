/*
 * Adds nothing to ListItem; only its class sets it apart from a real item.
 */
package unnamed;

/** The cell after an image grid's pictures that stands for its pages still to load. */
public class MoreImageItem extends ListItem {
    private static final long serialVersionUID = 1L;
}
