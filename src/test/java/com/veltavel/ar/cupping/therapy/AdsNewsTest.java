package com.veltavel.ar.cupping.therapy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import news.NewsServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the news screen, read through the stand-in in stubs/ named as the HTTP proxy. */
@RunWith(RobolectricTestRunner.class)
public class AdsNewsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private void proxyAt(int port) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	@After
	public void noProxy() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	@Test
	public void showsTheServedNewsWithItsLinks() throws Exception {
		Path root = folder.getRoot().toPath();
		Files.write(root.resolve("ads_news1.txt"),
				"أخبار جديدة\nزوروا http://www.software-maker.example/news.htm\n".getBytes(StandardCharsets.UTF_8));
		NewsServer server = new NewsServer(0, root);
		try {
			proxyAt(server.port());
			Ads_NEWS news = Robolectric.buildActivity(Ads_NEWS.class).setup().get();
			TextView text = (TextView) news.findViewById(R.id.News_text);
			assertEquals("أخبار جديدة\nزوروا http://www.software-maker.example/news.htm\n", text.getText().toString());
			URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
			assertEquals(1, links.length);
			assertEquals("http://www.software-maker.example/news.htm", links[0].getURL());
			assertFalse(news.isFinishing());

			news.findViewById(R.id.NewsBackButton).performClick();
			assertTrue(news.isFinishing());
		} finally {
			server.stop();
		}
	}

	@Test
	public void closesWhenTheNewsCannotBeRead() throws Exception {
		int closed;
		try (ServerSocket socket = new ServerSocket(0)) {
			closed = socket.getLocalPort();
		}
		proxyAt(closed);
		assertTrue(Robolectric.buildActivity(Ads_NEWS.class).setup().get().isFinishing());
	}
}
