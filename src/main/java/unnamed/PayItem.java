/*
 * Holds one payment option's display label and the number that picks its "paylogo_" drawable.
 */
package unnamed;

import cn.ralrotra.client1807392.PaylistActivity;

public final class PayItem {
    String label;
    int logoIndex;

    public PayItem(PaylistActivity paramPaylistActivity, String paramString, int paramInt) {
        label = paramString;
        logoIndex = 1;
    }
}
