/*
 * Class with no fields whose only constructor takes an HtmlModeActivity and has an empty body.
 */
package unnamed;

import cn.ralrotra.client1807392.HtmlModeActivity;

public final class HtmlModeStub {

    public HtmlModeStub(final HtmlModeActivity activity) {
    }
}
