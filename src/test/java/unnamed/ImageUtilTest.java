/*
 * Checks how ImageUtil builds picture URLs. A relative path gets the configured server URL in
 * front, while a full URL is kept. Sizes are appended as w and h after ? or &, depending on
 * whether a query is already there. When both sizes are zero no sizes are added, and an empty path
 * yields an empty string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Picture addresses: the server in front of its own paths, and the size asked for. */
@RunWith(RobolectricTestRunner.class)
public class ImageUtilTest {

    @Test
    public void picturesAreAskedForAtTheirSize() {
	Context context = RuntimeEnvironment.getApplication();
	String server = ServerConfig.getServerUrl(context, "");
	assertEquals(server + "/files/a.png?w=90&h=90",
		ImageUtil.getSquareImageUrl(context, "/files/a.png", 90));
	assertEquals("http://other/a.png?id=1&w=120&h=0",
		ImageUtil.getScaledImageUrl(context, "http://other/a.png?id=1", 120));
	assertEquals(server + "/files/a.png", ImageUtil.getImageUrl(context, "/files/a.png", 0, 0));
	assertEquals("", ImageUtil.getImageUrl(context, "", 32, 32));
    }
}
