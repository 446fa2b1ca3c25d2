/*
 * Tests ImageLoader on the app's real assets and resources, and on a small GIF built in the test.
 * loadImage reads through AppContextHolder.context, so setContext points it at the test
 * application before each test. The tests check the highRes flag, bitmap widths and keyed-out
 * backgrounds, and how file names map to resource ids.
 */
package jp.ralrerel.warsu5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

	@Before
	public void setContext() {
		AppContextHolder.context = RuntimeEnvironment.getApplication();
	}

	/**
	 * The corner pixel must be fully transparent while the centre stays fully opaque, so only the
	 * background is keyed out.
	 */
	private static void assertKeyedOut(Bitmap bitmap) {
		assertEquals(Color.TRANSPARENT, bitmap.getPixel(0, 0));
		assertEquals(0xFF, Color.alpha(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2)));
	}

	@Test
	public void loadImageDecodesGifAssetWithTransparentBackground() {
		ImageData unit = ImageLoader.loadImage("Unit.gif");
		assertTrue(unit.image.highRes);
		assertEquals(16, unit.image.bitmap.getWidth());
		assertKeyedOut(unit.image.bitmap);

		ImageData baku = ImageLoader.loadImage("Baku.gif");
		assertFalse(baku.image.highRes);
		assertKeyedOut(baku.image.bitmap);
	}

	@Test
	public void loadImageTakesTitleAndPngFromResources() {
		ImageData title = ImageLoader.loadImage("Title.gif");
		assertTrue(title.image.highRes);
		assertEquals(240, title.image.bitmap.getWidth());

		ImageData base = ImageLoader.loadImage("AndBase.png");
		assertFalse(base.image.highRes);
		assertEquals(16, base.image.bitmap.getWidth());
	}

	@Test
	public void decodeGifErasesOnlyTheTransparentIndexOfAWhiteKey() {
		// 2x1 pixels, palette entries 0 and 1 both white, index 0 transparent, pixels 0 then 1.
		byte[] gif = {'G', 'I', 'F', '8', '9', 'a', 2, 0, 1, 0, (byte) 0x80, 0, 0,
				-1, -1, -1, -1, -1, -1,
				0x21, (byte) 0xF9, 4, 1, 0, 0, 0, 0,
				0x2C, 0, 0, 0, 0, 2, 0, 1, 0, 0,
				2, 2, 0x44, 0x0A, 0, 0x3B};
		// Both pixels are the same white, so a transparent first pixel and a white second one show
		// that the key follows the palette index, not the colour.
		Bitmap bitmap = ImageLoader.decodeGif(gif).image.bitmap;
		assertEquals(Color.TRANSPARENT, bitmap.getPixel(0, 0));
		assertEquals(Color.WHITE, bitmap.getPixel(1, 0));
	}

	@Test
	public void getResourceRefLooksUpBothTables() {
		// Names are looked up in two tables, and one that is in neither gives -1.
		assertEquals(R.raw.main, ImageLoader.getResourceRef("Main.mld").getResourceId());
		assertEquals(R.raw.d5999901, ImageLoader.getResourceRef("5999901.bin").getResourceId());
		assertEquals(R.drawable.andymini, ImageLoader.getResourceRef("AndYMini.png").getResourceId());
		assertEquals(-1, ImageLoader.getResourceRef("Nothing.gif").getResourceId());
	}
}
