/*
 * WebViewClient for the image viewer that shows page-load errors to the user as a long toast and
 * otherwise keeps the default behaviour.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.ralrotra.client1807392.ImageViewerActivity;

public final class ImageViewerWebClient extends WebViewClient {

    private ImageViewerActivity activity;
    
    public ImageViewerWebClient (ImageViewerActivity paramActivity) {
        this.activity = paramActivity;
    }
    
    @Override
    public final void onReceivedError(WebView paramWebView, int paramInt,
            String paramString1, String paramString2) {
        // paramString1 is the WebView's error description, and it follows a localized prefix,
        // giving a message of the form "<prefix>: <description>".
        Toast.makeText (this.activity, this.activity.getString (2131165249) + ": " 
                + paramString1, Toast.LENGTH_LONG).show ();
    }
    @Override
    public final void onPageFinished(WebView paramWebView, String paramString) {
        // This override only delegates to the default implementation, so a finished page triggers
        // nothing extra.
        super.onPageFinished(paramWebView, paramString);
    }

}
