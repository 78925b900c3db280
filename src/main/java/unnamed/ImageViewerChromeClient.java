/*
 * Forwards the WebView's page-load progress to the activity's window progress indicator.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client1807392.ImageViewerActivity;

public final class ImageViewerChromeClient extends WebChromeClient {

    private ImageViewerActivity activity;
    
    public ImageViewerChromeClient (ImageViewerActivity paramActivity) {
        this.activity = paramActivity;
    }
    
    @Override
    public final void onProgressChanged(WebView paramWebView, int paramInt) {
        // WebView reports 0 to 100 but Activity.setProgress uses a 0 to 10000 scale, so a report
        // of 37 becomes 3700.
        this.activity.setProgress (paramInt * 100);
    }

}
