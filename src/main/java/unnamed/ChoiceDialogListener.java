package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1807392.CListGridImgTxtActivity;

/**
 * Handles a choice from the result dialog. Indices below actions.size() dispatch that action. The
 * index equal to size() retries the load unless noRetry is set, and any other index does
 * nothing. Example: with 2 actions, 0 and 1 dispatch and 2 retries.
 */
public final class ChoiceDialogListener implements DialogInterface.OnClickListener
{
    private CListGridImgTxtActivity activity;
    private DialogData result;
    private CharSequence[] items;

    public ChoiceDialogListener(CListGridImgTxtActivity paramCListGridImgTxtActivity, DialogData paramDialogData, CharSequence[] paramArrayOfCharSequence)
    {
        this.activity = paramCListGridImgTxtActivity;
        this.result = paramDialogData;
        this.items = paramArrayOfCharSequence;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        this.activity.progressDialog.dismiss();
        if (paramInt < this.result.actions.size())
        {
            ActionDispatcher.dispatch(this.activity, (ActionItem)this.result.actions.get(paramInt));
            return;
        }
        if ((paramInt == this.result.actions.size()) && (!this.result.noRetry))
        {
            // The progress dialog was dismissed above, so the retry runs without one.
            new Thread(CListGridImgTxtActivity.getLoadRunnable(this.activity)).start();
            return;
        }
        CharSequence[] arrayOfCharSequence = this.items;
    }
}
