/*
 * Runs on its own thread for a CarouselsAuto and shares that view's gallery and flag. Every three
 * seconds it steps the gallery once in the flag's direction and flips the flag at an end. Each
 * MyGallery step returns only after the move, so a position read afterwards is already the new
 * one.
 */
package cn.ralrotra.client1807392.modulepage;

import java.util.ArrayList;

import unnamed.MenuItem;
import unnamed.ModuleStyle;

/**
 * Background pager for the auto carousel. A true flag steps backwards with showPrevious, and a
 * false flag steps forwards. The flag is flipped at each end.
 */
class AutoCarouselPager implements Runnable {

    AutoCarouselPager(final ModulePageLayout layout, final CarouselsAuto carouselsAuto, final ArrayList<MenuItem> mitems, final ModuleStyle moduleStyle) {
        this.layout = layout;
        this.carouselsAuto = carouselsAuto;
        this.mitems = mitems;
        this.moduleStyle = moduleStyle;
    }

    // Scrolls the gallery every three seconds, reversing direction at either end, until
    // interrupted.
    @Override
    public void run() {
        while (true) {
            try {
                // Sleeping first keeps the first item on screen for a full interval before any
                // step.
                Thread.sleep(3000L);
            } catch (final InterruptedException e) {
                // The page is gone: the pager ends.
                return;
            }
            if (this.carouselsAuto.flag) {
                this.carouselsAuto.gallery.showPrevious();
                // The position is read after the step, so the turn happens on the step that lands
                // on index 0.
                if (this.carouselsAuto.gallery.getSelectedItemPosition() <= 0) {
                    // For example, stepping back from 1 lands on 0 and flips the flag here, so the
                    // next tick steps forwards.
                    this.carouselsAuto.flag = !this.carouselsAuto.flag;
                }
            } else {
                this.carouselsAuto.gallery.showNext();
                // With more than one column, the forward turn point is pulled back by the column
                // count so the last screen stays full. For example, 10 items and 3 columns turn at
                // position 6; with 1 column they turn at 9.
                if (this.carouselsAuto.gallery
                        .getSelectedItemPosition() >= this.mitems.size()
                        - 1
                        - (this.moduleStyle.columns > 1 ? this.moduleStyle.columns
                                : 0)) {
                    this.carouselsAuto.flag = !this.carouselsAuto.flag;
                }
            }
        }
    }

    final ModulePageLayout layout;
    final CarouselsAuto carouselsAuto;
    final ArrayList<MenuItem> mitems;
    final ModuleStyle moduleStyle;
}
