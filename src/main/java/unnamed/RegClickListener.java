/*
 * Dialog button handler that opens RegActivity from the startup loader's activity with request
 * code 1, so that activity's onActivityResult receives the result under code 1.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client1807392.RegActivity;

final class RegClickListener implements DialogInterface.OnClickListener {
    private NoRegDialogListener owner;
    
    RegClickListener(
	NoRegDialogListener owner
    ) {
        this.owner = owner;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intentReg = new Intent();
        intentReg.setClass(owner.loader.activity, RegActivity.class);
        owner.loader.activity.startActivityForResult(intentReg, 1);
    }
}
