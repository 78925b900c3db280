package cn.ralrotra.client1807392.modulepage;

import java.util.ArrayList;

/**
 * Background pager for the dot carousel. A true flag steps backwards and a false flag steps
 * forwards.
 */
class ModulePageLayout$7 implements Runnable {

    ModulePageLayout$7(final ModulePageLayout this$0, final ModulePageLayout$SingleCarousels_Dot val$singleCarousels_Dot, final ArrayList val$mitems) {
        this.this$0 = this$0;
        this.singleCarousels_Dot = val$singleCarousels_Dot;
        this.mitems = val$mitems;
    }

    // Scrolls the gallery every three seconds, reversing direction at either end, until
    // interrupted.
    @Override
    public void run() {
        while (true) {
            try {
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
                    this.singleCarousels_Dot.flag = !this.singleCarousels_Dot.flag;
                }
            }
        }
    }

    final ModulePageLayout this$0;
    final ModulePageLayout$SingleCarousels_Dot singleCarousels_Dot;
    final ArrayList mitems;
}
