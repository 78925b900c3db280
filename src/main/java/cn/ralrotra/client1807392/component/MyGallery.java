/*
 * Gives a carousel's pager thread blocking next and previous steps. Each step posts a
 * GalleryStepRunnable to the view and waits on a one-count latch until the move is done.
 */
package cn.ralrotra.client1807392.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

import java.util.concurrent.CountDownLatch;

import unnamed.GalleryStepRunnable;

/** The gallery of a carousel, which its pager thread steps forwards and backwards. */
public class MyGallery extends Gallery {

    public MyGallery(Context context) {
	super(context);
    }

    public MyGallery(Context context, AttributeSet attrs) {
	super(context, attrs);
    }

    public void showNext() {
	step(1);
    }

    public void showPrevious() {
	step(-1);
    }

    /**
     * Moves the selection on the UI thread and returns once it has moved, so the caller reads the
     * new position. A step past either end stays there.
     */
    private void step(int by) {
	CountDownLatch moved = new CountDownLatch(1);
	post(new GalleryStepRunnable(this, by, moved));
	try {
	    moved.await();
	} catch (InterruptedException e) {
	    // Restoring the interrupt flag passes the interrupt on to the caller; a pager's next sleep
	    // then throws at once and its loop ends.
	    Thread.currentThread().interrupt();
	}
    }
}
