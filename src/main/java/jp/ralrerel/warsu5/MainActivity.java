package jp.ralrerel.warsu5;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppContextHolder.context = getApplicationContext();
		setContentView(new GameView(this));
	}

	/**
	 * Draws the title and, while fingers are down, the unit image at each finger's position.
	 */
	static class GameView extends View {

		final Bitmap title = ImageLoader.loadImage("Title.gif").image.bitmap;
		final Bitmap unit = ImageLoader.loadImage("Unit.gif").image.bitmap;
		private final TouchTracker tracker = new TouchTracker();
		private final float[] x = new float[4];
		private final float[] y = new float[4];

		GameView(Context context) {
			super(context);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			int result = tracker.handleEvent(event);
			if (result != 3) {
				// The lifted finger's slot is read before fillCoordinates frees it.
				int liftedSlot = (result == 1) ? tracker.findSlot() : -1;
				// Slots without a finger, and the lifted one, hold NaN and are not drawn.
				Arrays.fill(x, Float.NaN);
				tracker.fillCoordinates(x, y);
				if (liftedSlot != -1)
					x[liftedSlot] = Float.NaN;
			}
			invalidate();
			return true;
		}

		@Override
		protected void onDraw(Canvas canvas) {
			canvas.drawBitmap(title, 0, 0, null);
			for (int i = 0; i < 4; i++) {
				if (!Float.isNaN(x[i])) {
					canvas.drawBitmap(unit, x[i] - unit.getWidth() / 2, y[i] - unit.getHeight() / 2, null);
				}
			}
		}
	}

}
