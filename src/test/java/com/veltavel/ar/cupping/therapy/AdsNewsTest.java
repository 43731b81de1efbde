/*
 * Checks the news screen's two outcomes by sending its HTTP through a NewsServer on loopback,
 * using a replaced JVM-wide ProxySelector. proxyAt installs the selector and noProxy puts the
 * saved one back after each test. read polls until the worker has filled the text view or the
 * activity is finishing. One test serves a file from a temporary folder and checks the text, its
 * single link and the back button; the other points the proxy at a port with no server, so the
 * read fails and the screen closes.
 */
package com.veltavel.ar.cupping.therapy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import news.NewsServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The news screen, read through the stand-in in stubs/ named as the HTTP proxy. */
@RunWith(RobolectricTestRunner.class)
public class AdsNewsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Captured when the test instance is built, before any test installs its own selector, so
	 * noProxy can restore the default; otherwise the selector would stay in place for later test
	 * classes in the same JVM.
	 */
	private final ProxySelector saved = ProxySelector.getDefault();

	/** Sends HTTP to the loopback port and, as Android does, refuses the network to the main thread. */
	private void proxyAt(int port) {
		ProxySelector.setDefault(new ProxySelector() {
			@Override
			public List<Proxy> select(URI uri) {
				// A fetch made from the UI thread fails here, so these tests pass only if Ads_NEWS
				// reads the news on another thread.
				if (Looper.myLooper() == Looper.getMainLooper()) {
					throw new NetworkOnMainThreadException();
				}
				// Every URI goes to the HTTP proxy on the given loopback port, so the screen keeps
				// its own URL while the server gets a proxy-form request.
				return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", port)));
			}

			// Left empty: a failed connection still reaches the caller as the connection's own
			// IOException.
			@Override
			public void connectFailed(URI uri, SocketAddress address, IOException e) {
			}
		});
	}

	@After
	public void noProxy() {
		ProxySelector.setDefault(saved);
	}

	/** Waits up to 5 s for the worker's read, running on the UI thread what it hands there. */
	private static Ads_NEWS read(Ads_NEWS news) throws InterruptedException {
		TextView text = (TextView) news.findViewById(R.id.News_text);
		// At most 500 rounds of 10 ms, about 5 s. Each round runs what the worker has posted to
		// the main looper. The loop returns on timeout too and leaves the failure to the caller's
		// asserts.
		for (int i = 0; i < 500 && text.length() == 0 && !news.isFinishing(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return news;
	}

	@Test
	public void showsTheServedNewsWithItsLinks() throws Exception {
		Path root = folder.getRoot().toPath();
		// The server maps the request path, minus its leading slash, onto the folder, so this file
		// answers /ads_news1.txt.
		Files.write(root.resolve("ads_news1.txt"),
				"أخبار جديدة\nزوروا http://www.software-maker.example/news.htm\n".getBytes(StandardCharsets.UTF_8));
		// Port 0 lets the server take a free port, which port() then reports.
		NewsServer server = new NewsServer(0, root);
		try {
			proxyAt(server.port());
			Ads_NEWS news = read(Robolectric.buildActivity(Ads_NEWS.class).setup().get());
			TextView text = (TextView) news.findViewById(R.id.News_text);
			assertEquals("أخبار جديدة\nزوروا http://www.software-maker.example/news.htm\n", text.getText().toString());
			// Exactly one URLSpan shows that the screen turned the address in the text into a
			// link.
			URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
			assertEquals(1, links.length);
			assertEquals("http://www.software-maker.example/news.htm", links[0].getURL());
			assertFalse(news.isFinishing());

			news.findViewById(R.id.NewsBackButton).performClick();
			assertTrue(news.isFinishing());
		} finally {
			// Runs even when an assert fails, so the server and its port are released.
			server.stop();
		}
	}

	@Test
	public void closesWhenTheNewsCannotBeRead() throws Exception {
		int closed;
		// Binding port 0 and then closing the socket yields a local port with no listener, so the
		// proxied read fails and the screen should finish.
		try (ServerSocket socket = new ServerSocket(0)) {
			closed = socket.getLocalPort();
		}
		proxyAt(closed);
		assertTrue(read(Robolectric.buildActivity(Ads_NEWS.class).setup().get()).isFinishing());
	}
}
