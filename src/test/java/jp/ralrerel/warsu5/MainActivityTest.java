/*
 * Starts MainActivity and drives its GameView with synthetic touches. It then renders the view to
 * check where the unit image appears. NATIVE graphics mode makes drawing produce real pixels for
 * pixelAt to sample.
 */
package jp.ralrerel.warsu5;

import static jp.ralrerel.warsu5.TouchTrackerTest.event;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

	private static int pixelAt(MainActivity.GameView view, int x, int y) {
		// Draws the whole view into a fresh bitmap of the view's size and reads back one pixel.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap.getPixel(x, y);
	}

	@Test
	public void startsAndDrawsUnitUnderEachFinger() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertSame(activity.getApplication(), AppContextHolder.context);
		ViewGroup content = activity.findViewById(android.R.id.content);
		MainActivity.GameView view = (MainActivity.GameView) content.getChildAt(0);
		assertEquals(240, view.title.getWidth());
		// The unit is drawn centred on each finger. A finger at (40, 41) puts the image's left
		// edge at 40 - 16/2 = 32, so pixel (40, 41) shows the image's pixel (8, 8).
		int unitColor = view.unit.getPixel(8, 8);

		view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0, new int[] {0}, new float[] {40}));
		view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN, 1, new int[] {0, 1}, new float[] {40, 100}));
		view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 0, new int[] {0, 1}, new float[] {40, 200}));
		assertEquals(unitColor, pixelAt(view, 40, 41));
		assertEquals(unitColor, pixelAt(view, 200, 201));
		// The second finger moved from 100 to 200, so nothing is drawn at its old place any more.
		assertNotEquals(unitColor, pixelAt(view, 100, 101));

		// The lifted finger is still listed in this event, yet its image must vanish.
		view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP, 0, new int[] {0, 1}, new float[] {40, 200}));
		assertNotEquals(unitColor, pixelAt(view, 40, 41));
		assertEquals(unitColor, pixelAt(view, 200, 201));
		view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 0, new int[] {1}, new float[] {200}));
		assertNotEquals(unitColor, pixelAt(view, 200, 201));
	}
}
