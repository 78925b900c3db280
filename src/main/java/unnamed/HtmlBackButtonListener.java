/*
 * Back button of the HTML mode screen: goes back in the WebView when it has history, otherwise
 * asks for confirmation before BackExitConfirmListener exits the whole application.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client1807392.HtmlModeActivity;

public final class HtmlBackButtonListener implements View.OnClickListener {

    final HtmlModeActivity activity;

    public HtmlBackButtonListener(
            HtmlModeActivity htmlModeActivity) {
        this.activity = htmlModeActivity;
    }

    @Override
    public final void onClick(View paramView) {

        // Exit is offered only when there is no earlier page to return to.
        if (this.activity.webView.canGoBack()) {
            this.activity.webView.goBack();
        } else {
            new AlertDialog.Builder(this.activity).setIcon(
                    2130837615).setTitle(2131165219)
                    .setMessage(2131165363)
                    .setPositiveButton(2131165216,
                            new BackExitConfirmListener(this))
                    .setNegativeButton(2131165217,
                            new BackDialogCancelListener(this)).show();
        }
    }

}
