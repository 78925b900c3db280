/*
 * Handler subclass whose constructor ignores the activity it is given and whose message handling
 * defers entirely to Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.ralrotra.client1807392.CListGalleryActivity;

public final class GalleryHandler extends Handler {

    public GalleryHandler(CListGalleryActivity activity) {
        super();
    }

    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
    }
}
