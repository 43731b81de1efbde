/*
 * Checks MainMenu's expandable topic list against fixed tables: the group count, the children in
 * each group, and each row's icon and arrow. It then checks that every topic tap starts
 * html_Viewer with a page named group_child.htm, and that this asset contains a matching h1
 * heading. launch sets the shadow ConnectivityManager's active network before the activity is
 * built, because that network decides whether the news screen opens on top of the menu.
 */
package com.veltavel.ar.cupping.therapy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The topic menu and the topic pages. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	/**
	 * TOPICS[g] is the child count of group g; there are 14 groups.
	 */
	private static final int[] TOPICS = {4, 4, 3, 7, 8, 2, 4, 6, 4, 9, 2, 17, 18, 1};
	/**
	 * These run parallel to TOPICS. icon06 is not in the list, so index 5 expects icon07 and every
	 * later index is shifted by one.
	 */
	private static final int[] ICONS = {R.drawable.icon01, R.drawable.icon02, R.drawable.icon03, R.drawable.icon04,
			R.drawable.icon05, R.drawable.icon07, R.drawable.icon08, R.drawable.icon09, R.drawable.icon10,
			R.drawable.icon11, R.drawable.icon12, R.drawable.icon13, R.drawable.icon14, R.drawable.icon15};

	/** Starts the menu with the given active network, or none for null. */
	private static MainMenu launch(NetworkInfo active) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Set before buildActivity, because the menu checks the network while it starts up.
		shadowOf(cm).setActiveNetworkInfo(active);
		return Robolectric.buildActivity(MainMenu.class).setup().get();
	}

	/** Taps a topic as the user does and returns the intent that the tap starts. */
	private static Intent tapTopic(MainMenu menu, int group, int child) {
		ExpandableListView list = (ExpandableListView) menu.findViewById(R.id.list_icons);
		// A child has a flat position only while its group is expanded, and collapsing again keeps
		// every other group folded for the next tap. Example: with groups 0 to 2 collapsed at
		// flats 0 to 2, group 3's header is at 3, so its child 4 sits at flat 8.
		list.expandGroup(group);
		int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
		// No row view is passed; the click goes through the list's item-click listener with the
		// child index as id.
		list.performItemClick(null, flat, child);
		list.collapseGroup(group);
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void menuShowsEveryGroupWithItsTopicsIconAndArrow() {
		MainMenu menu = launch(null);
		ExpandableListView list = (ExpandableListView) menu.findViewById(R.id.list_icons);
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		assertEquals(TOPICS.length, adapter.getGroupCount());
		for (int g = 0; g < TOPICS.length; g++) {
			assertEquals(TOPICS[g], adapter.getChildrenCount(g));
			// With a null convertView the adapter builds a fresh row. Passing that same row back
			// with expanded true then checks that the arrow switches from down to up on the reused
			// view.
			View row = adapter.getGroupView(g, false, null, list);
			assertEquals(adapter.getGroup(g), ((TextView) row.findViewById(R.id.content_001_icons)).getText().toString());
			ImageView icon = (ImageView) row.findViewById(R.id.ImageView01_icons);
			assertEquals(ICONS[g], shadowOf(icon.getDrawable()).getCreatedFromResId());
			ImageView arrow = (ImageView) row.findViewById(R.id.tubiao_icons);
			assertEquals(R.drawable.arrow_down, shadowOf(arrow.getBackground()).getCreatedFromResId());
			row = adapter.getGroupView(g, true, row, list);
			assertEquals(R.drawable.arrow_up, shadowOf(arrow.getBackground()).getCreatedFromResId());
		}
		assertEquals("مقدمة و تمهيد", adapter.getGroup(0));
		assertEquals("حجامة أمراض الفم و الأسنان", adapter.getGroup(13));
	}

	@Test
	public void topicOpensItsPageInTheViewer() {
		MainMenu menu = launch(null);
		// Group 3, child 4 maps to 3_5.htm, because the child part of the page name is one-based.
		Intent page = tapTopic(menu, 3, 4);
		assertEquals(html_Viewer.class.getName(), page.getComponent().getClassName());
		assertEquals("3_5.htm", page.getStringExtra("pathName"));

		html_Viewer viewer = Robolectric.buildActivity(html_Viewer.class, page).setup().get();
		WebView web = (WebView) viewer.findViewById(R.id.webviewHTML);
		// The viewer loads the page from the cupping folder of the app's assets.
		assertEquals("file:///android_asset/cupping/3_5.htm", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void everyTopicNamesAPageThatExists() throws Exception {
		MainMenu menu = launch(null);
		ExpandableListAdapter adapter = ((ExpandableListView) menu.findViewById(R.id.list_icons)).getExpandableListAdapter();
		for (int g = 0; g < TOPICS.length; g++) {
			for (int c = 0; c < TOPICS[g]; c++) {
				String pathName = tapTopic(menu, g, c).getStringExtra("pathName");
				// For example, g=0 and c=0 give 0_1.htm.
				assertEquals(g + "_" + (c + 1) + ".htm", pathName);
				try (InputStream page = menu.getAssets().open("cupping/" + pathName)) {
					String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
					// Each page's heading must equal the child text the menu shows, which ties the
					// menu labels to the asset files.
					assertTrue(html.contains("<h1>" + adapter.getChild(g, c) + "</h1>"));
				}
			}
		}
	}

	@Test
	public void newsOpensOnTopOnlyWithANetwork() {
		// With no active network, launching the menu starts no other activity.
		assertNull(shadowOf(launch(null)).getNextStartedActivity());
		// A wifi network that is still connecting but reported as available already counts, and
		// the news screen opens.
		MainMenu online = launch(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
		assertEquals(Ads_NEWS.class.getName(), shadowOf(online).getNextStartedActivity().getComponent().getClassName());
	}
}
