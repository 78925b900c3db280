/*
 * Requests pages as the app builds them, through ServerConfig and HttpHelper.fetch, against
 * StandIn's server. url() joins the server's base, the page, the page extension, the test's
 * parameters and the app's common parameters.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** The app's requests against the stand-in server, through ServerConfig and HttpHelper. */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private static String url(Application app, String page, String params) {
	return ServerConfig.getServerUrl(app, "") + page + "." + ServerConfig.pageExtension + "?"
		+ params + ServerConfig.getCommonParams(app);
    }

    @Test
    public void aFreshCachedAnswerIsReadWithoutTheServer() throws Exception {
	Application app = RuntimeEnvironment.getApplication();
	String url = url(app, "/content/ZIDList", "ZID=0&PageSize=1");
	// With a cache time of 60 the answer is stored, so it is read again after the server stops.
	String answer = HttpHelper.fetch(app, url, 60, true, false);
	standIn.server.stop();
	assertEquals(answer, HttpHelper.fetch(app, url, 60, true, false));
	try {
	    // A cache time of 0 forces a request to the stopped server, which must throw IOException;
	    // the AssertionError is not an IOException, so it is not swallowed by the catch.
	    HttpHelper.fetch(app, url, 0, true, false);
	    throw new AssertionError("an answer older than its cache time was reused");
	} catch (IOException expected) {
	}
    }

    @Test(expected = IOException.class)
    public void aPageThatTheServerLacksFails() throws Exception {
	Application app = RuntimeEnvironment.getApplication();
	// A page missing on the server makes fetch throw IOException.
	HttpHelper.fetch(app, url(app, "/content/Nothing", "ZID=0"), 0, true, false);
    }
}
