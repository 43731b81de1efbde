/*
 * Covers AboutUs, ProductMainMenu and Product_InfoActivity, the chain from the about screen to a
 * single product page. The list passes "products/" and a one-based product number as extras.
 * openProduct builds that intent directly, and asset reads the same files the page displays, so
 * the expectations follow the asset contents. A number with no assets shows ERROR as a toast while
 * the screen still opens. The ExitTrap rule catches the System.exit that the home button makes.
 */
package com.veltavel.ar.cupping.therapy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** About, the product list and the product pages. */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest {

	/**
	 * Compared character for character with the toast text.
	 */
	private static final String ERROR = "An error occured! Please ensure that the application is well installed.";

	@Rule
	public ExitTrap exitTrap = new ExitTrap();

	private static String text(TextView view) {
		return view.getText().toString();
	}

	private static Product_InfoActivity openProduct(int number) {
		// The page builds its asset names from these two extras: the folder, then the product
		// number.
		Intent intent = new Intent().putExtra("pathFileName", "products/").putExtra("intFileNumber", number);
		return Robolectric.buildActivity(Product_InfoActivity.class, intent).setup().get();
	}

	private static String asset(Product_InfoActivity page, String name) throws Exception {
		try (InputStream in = page.getAssets().open("products/" + name)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	public void aboutShowsTheCompanyAndLeadsOn() {
		AboutUs about = Robolectric.buildActivity(AboutUs.class).setup().get();
		Spanned line1 = (Spanned) ((TextView) about.findViewById(R.id.Line1_text)).getText();
		// One ImageSpan over the first character means the line starts with an image.
		assertEquals(1, line1.getSpans(0, 1, ImageSpan.class).length);
		// The first StyleSpan is taken as the bold span. trim removes any padding around the name
		// inside it.
		StyleSpan bold = line1.getSpans(0, line1.length(), StyleSpan.class)[0];
		assertEquals(Typeface.BOLD, bold.getStyle());
		assertEquals("شركة النموذج الأول للبرمجيات™",
				line1.subSequence(line1.getSpanStart(bold), line1.getSpanEnd(bold)).toString().trim());
		Spanned line2 = (Spanned) ((TextView) about.findViewById(R.id.Line2_text)).getText();
		assertEquals("http://www.software-maker.example", line2.getSpans(0, line2.length(), URLSpan.class)[0].getURL());
		assertEquals(about.getString(R.string.final_text), text((TextView) about.findViewById(R.id.Line4_text)));

		about.findViewById(R.id.Address_Map).performClick();
		Intent buy = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, buy.getAction());
		// Only the checkout prefix is checked; the query part is not.
		assertTrue(buy.getDataString().startsWith("https://www.2checkout.com/checkout/purchase?"));

		about.findViewById(R.id.ProductButton).performClick();
		assertEquals(ProductMainMenu.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
		// The product button starts the list and also closes the about screen, so the back button
		// is tested on a new instance.
		assertTrue(about.isFinishing());

		AboutUs again = Robolectric.buildActivity(AboutUs.class).setup().get();
		again.findViewById(R.id.AboutBackButton).performClick();
		assertTrue(again.isFinishing());
	}

	@Test
	public void productListShowsEachTitleWithItsIconAndOpensItsPage() {
		int[] icons = {R.drawable.soft01, R.drawable.soft02, R.drawable.soft03, R.drawable.soft04, R.drawable.soft05,
				R.drawable.soft06, R.drawable.soft07, R.drawable.soft08, R.drawable.soft09, R.drawable.soft10,
				R.drawable.soft11, R.drawable.soft12, R.drawable.soft13, R.drawable.soft14, R.drawable.soft15};
		ProductMainMenu menu = Robolectric.buildActivity(ProductMainMenu.class).setup().get();
		ListView list = menu.getListView();
		// 15 rows, whose labels and icons run parallel to PRODUCTS and icons.
		assertEquals(15, list.getAdapter().getCount());
		for (int n = 0; n < 15; n++) {
			View row = list.getAdapter().getView(n, null, list);
			assertEquals(ProductMainMenu.PRODUCTS[n], text((TextView) row.findViewById(R.id.label)));
			assertEquals(icons[n], shadowOf(((ImageView) row.findViewById(R.id.logo)).getDrawable()).getCreatedFromResId());
		}

		// Position 2 opens product 3: list positions are zero-based, product numbers one-based.
		shadowOf(list).performItemClick(2);
		Intent open = shadowOf(menu).getNextStartedActivity();
		assertEquals(Product_InfoActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("products/", open.getStringExtra("pathFileName"));
		assertEquals(3, open.getIntExtra("intFileNumber", 0));
	}

	@Test
	public void productPageShowsItsAssetsAndStoreAddress() throws Exception {
		Product_InfoActivity page = openProduct(3);
		assertNotNull(((BitmapDrawable) ((ImageView) page.findViewById(R.id.ImageSoftware)).getDrawable()).getBitmap());
		// The title, data and contact views show 3_title.txt, 3_data.txt and 3_contact.txt exactly
		// as stored.
		assertEquals(asset(page, "3_title.txt"), text((TextView) page.findViewById(R.id.Product_Title)));
		assertEquals(asset(page, "3_data.txt"), text((TextView) page.findViewById(R.id.Product_Data)));
		TextView contact = (TextView) page.findViewById(R.id.Product_ContactData);
		assertEquals(asset(page, "3_contact.txt"), text(contact));
		assertEquals("http://www.software-maker.example",
				((Spanned) contact.getText()).getSpans(0, contact.length(), URLSpan.class)[0].getURL());
		// Product 3's title file matches PRODUCTS[2], which ties the list label to the page it
		// opens.
		assertEquals(ProductMainMenu.PRODUCTS[2], text((TextView) page.findViewById(R.id.Product_Title)));

		page.findViewById(R.id.AppStoreButton).performClick();
		// The store button's target depends on the product: product 3 opens a web page, while
		// product 12 opens a store search.
		assertEquals("http://www.vendor-store.example/easylawyer/buyit.htm", shadowOf(page).getNextStartedActivity().getDataString());
		Product_InfoActivity later = openProduct(12);
		later.findViewById(R.id.AppStoreButton).performClick();
		assertEquals("market://search?q=pub:Sample+Publisher", shadowOf(later).getNextStartedActivity().getDataString());

		page.findViewById(R.id.ProductInfoBackButton).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void missingAssetsShowTheErrorAndTheScreenStillOpens() {
		// Product 99 has no asset files: a toast appears, the title stays empty, and the fixed
		// heading from resources still shows.
		Product_InfoActivity page = openProduct(99);
		assertEquals(ERROR, ShadowToast.getTextOfLatestToast());
		assertEquals("", text((TextView) page.findViewById(R.id.Product_Title)));
		assertEquals(page.getString(R.string.product_title00), text((TextView) page.findViewById(R.id.Product_Title00)));
	}

	@Test
	public void homeReopensIntroOnTopAndEndsTheApp() {
		Product_InfoActivity page = openProduct(1);
		// The start of Intro is read after assertExits, because the click starts Intro with
		// CLEAR_TOP before it calls System.exit.
		ExitTrap.assertExits(() -> page.findViewById(R.id.ProductInfoHomeButton).performClick());
		Intent home = shadowOf(page).getNextStartedActivity();
		assertEquals(Intro.class.getName(), home.getComponent().getClassName());
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(page.isFinishing());
	}
}
