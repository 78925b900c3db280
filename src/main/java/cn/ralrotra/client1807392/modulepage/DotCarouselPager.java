/*
 * Steps a SingleCarousels_Dot's gallery on its own thread every three seconds in the direction of
 * the shared flag, and flips the flag at an end. DotCarouselSelectListener then moves the dots as
 * the selection changes.
 */
package cn.ralrotra.client1807392.modulepage;

import java.util.ArrayList;

import unnamed.MenuItem;

/**
 * Background pager for the dot carousel. A true flag steps backwards and a false flag steps
 * forwards.
 */
class DotCarouselPager implements Runnable {

    DotCarouselPager(final ModulePageLayout layout, final SingleCarousels_Dot singleCarousels_Dot, final ArrayList<MenuItem> mitems) {
        this.layout = layout;
        this.singleCarousels_Dot = singleCarousels_Dot;
        this.mitems = mitems;
    }

    // Scrolls the gallery every three seconds, reversing direction at either end, until
    // interrupted.
    @Override
    public void run() {
        while (true) {
            try {
                // Sleeping first shows the first item for a full interval before any step.
                Thread.sleep(3000L);
            } catch (final InterruptedException e) {
                // The page is gone: the pager ends.
                return;
            }
            // The position is read before stepping. A turn therefore comes on the step taken from
            // an end, not on the step that reaches it.
            final int position = this.singleCarousels_Dot.gallery
                    .getSelectedItemPosition();
            if (this.singleCarousels_Dot.flag) {
                this.singleCarousels_Dot.gallery.showPrevious();
                if (position <= 0) {
                    this.singleCarousels_Dot.flag = !this.singleCarousels_Dot.flag;
                }
            } else {
                this.singleCarousels_Dot.gallery.showNext();
                // The turn point is the last index, with no column allowance, unlike the auto
                // carousel.
                if (position >= this.mitems.size() - 1) {
                    // For example, with 5 items, the step from 3 reads 3 and reaches 4 without
                    // turning. The next tick stays at 4, reads 4 and flips, so each end holds for
                    // one extra interval.
                    this.singleCarousels_Dot.flag = !this.singleCarousels_Dot.flag;
                }
            }
        }
    }

    final ModulePageLayout layout;
    final SingleCarousels_Dot singleCarousels_Dot;
    final ArrayList<MenuItem> mitems;
}
