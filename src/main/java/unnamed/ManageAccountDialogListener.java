/*
 * Dialog button handler that starts ManageAccountActivity from the activity reached through the
 * holder's owner, whichever button it is wired to; the dialog and button index are not used.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client1807392.ManageAccountActivity;

final class ManageAccountDialogListener
        implements DialogInterface.OnClickListener {
    private ManageAccountHolder holder;

    ManageAccountDialogListener(ManageAccountHolder paramManageAccountHolder) {
        holder = paramManageAccountHolder;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        Intent localIntent = new Intent(holder.owner.activity, ManageAccountActivity.class);
        holder.owner.activity.startActivity(localIntent);
    }
}
