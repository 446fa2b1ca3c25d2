/*
 * Tests TouchTracker by feeding it synthetic MotionEvents. handle mirrors GameView's use of the
 * tracker: it clears x to NaN and copies coordinates only when handleEvent does not return 3. The
 * tests show that each finger keeps its slot by pointer id whatever its index in the event, and
 * that lifted fingers leave NaN behind.
 */
package jp.ralrerel.warsu5;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchTrackerTest {

	/** An event whose pointer at index i has id ids[i] and stands at (x[i], x[i] + 1). */
	static MotionEvent event(int action, int actionIndex, int[] ids, float[] x) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[ids.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[ids.length];
		for (int i = 0; i < ids.length; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = ids[i];
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = x[i];
			coords[i].y = x[i] + 1;
		}
		// The pointer index is shifted into the action code. The remaining arguments give the
		// pointer count, properties and coords, with zero state and unit precision.
		return MotionEvent.obtain(0, 0, action | actionIndex << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
				ids.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	private final TouchTracker tracker = new TouchTracker();
	/**
	 * Four entries, one per slot; the refused fifth finger shows that the tracker holds no more.
	 */
	private final float[] x = new float[4];
	private final float[] y = new float[4];

	private int handle(MotionEvent event) {
		Arrays.fill(x, Float.NaN);
		int result = tracker.handleEvent(event);
		if (result != 3) {
			tracker.fillCoordinates(x, y);
		}
		return result;
	}

	@Test
	public void fingersKeepTheirSlots() {
		assertEquals(0, handle(event(MotionEvent.ACTION_DOWN, 0, new int[] {5}, new float[] {10})));
		assertEquals(0, handle(event(MotionEvent.ACTION_POINTER_DOWN, 1, new int[] {5, 6}, new float[] {10, 20})));
		assertArrayEquals(new float[] {10, 20}, new float[] {x[0], x[1]}, 0);
		// y is always x + 1 in these events, so finger 6 at x = 20 gives 21.
		assertEquals(21, y[1], 0);

		// The first finger lifts; the second keeps slot 1.
		assertEquals(1, handle(event(MotionEvent.ACTION_POINTER_UP, 0, new int[] {5, 6}, new float[] {10, 20})));
		// A new finger, listed first in the event, takes the freed slot 0.
		assertEquals(0, handle(event(MotionEvent.ACTION_POINTER_DOWN, 0, new int[] {9, 6}, new float[] {30, 25})));
		// findSlot, asked after the event, reports slot 0 for the new finger.
		assertEquals(0, tracker.findSlot());
		assertArrayEquals(new float[] {30, 25}, new float[] {x[0], x[1]}, 0);

		// A fifth finger is refused and no slot moves.
		assertEquals(3, handle(event(MotionEvent.ACTION_POINTER_DOWN, 4, new int[] {9, 6, 1, 2, 3},
				new float[] {30, 25, 1, 2, 3})));
		assertEquals(2, tracker.getPointerCount());
		handle(event(MotionEvent.ACTION_MOVE, 0, new int[] {6, 9}, new float[] {26, 31}));
		// The ids are listed in swapped order here, yet 9 still fills slot 0 and 6 fills slot 1.
		assertArrayEquals(new float[] {31, 26}, new float[] {x[0], x[1]}, 0);
	}

	@Test
	public void liftedFingersFreeTheirSlots() {
		handle(event(MotionEvent.ACTION_DOWN, 0, new int[] {0}, new float[] {10}));
		handle(event(MotionEvent.ACTION_POINTER_DOWN, 1, new int[] {0, 1}, new float[] {10, 20}));
		handle(event(MotionEvent.ACTION_POINTER_DOWN, 2, new int[] {0, 1, 2}, new float[] {10, 20, 30}));
		handle(event(MotionEvent.ACTION_POINTER_UP, 0, new int[] {0, 1, 2}, new float[] {10, 20, 30}));
		handle(event(MotionEvent.ACTION_MOVE, 0, new int[] {1, 2}, new float[] {21, 31}));
		// Slot 0 was freed by id 0, and slot 3 was never used.
		assertArrayEquals(new float[] {Float.NaN, 21, 31, Float.NaN}, x, 0);

		// Index 1 of ids {1, 2} is id 2, so slot 2 is freed.
		handle(event(MotionEvent.ACTION_POINTER_UP, 1, new int[] {1, 2}, new float[] {21, 31}));
		handle(event(MotionEvent.ACTION_MOVE, 0, new int[] {1}, new float[] {22}));
		assertArrayEquals(new float[] {Float.NaN, 22, Float.NaN, Float.NaN}, x, 0);
	}
}
