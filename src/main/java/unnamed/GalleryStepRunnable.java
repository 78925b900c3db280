/*
 * The step is posted to the UI thread, and the latch tells a waiting thread that the step has been
 * tried.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

import cn.ralrotra.client1807392.component.MyGallery;

/** Moves a carousel's selection by one step on the UI thread; a step past either end stays. */
public final class GalleryStepRunnable implements Runnable {
    private final MyGallery gallery;
    private final int by;
    private final CountDownLatch moved;

    public GalleryStepRunnable(MyGallery gallery, int by, CountDownLatch moved) {
	this.gallery = gallery;
	this.by = by;
	this.moved = moved;
    }

    public final void run() {
	int position = gallery.getSelectedItemPosition() + by;
	// Positions outside 0..count-1 are skipped. For example, with 5 items, position 4 and by 1
	// give 5, so nothing moves.
	if(position >= 0 && position < gallery.getCount()) {
	    gallery.setSelection(position, true);
	}
	// The countdown happens whether or not the selection moved, so a thread waiting on the latch
	// is always released.
	moved.countDown();
    }
}
