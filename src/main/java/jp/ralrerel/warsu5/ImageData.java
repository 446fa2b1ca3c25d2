/*
 * Holds a decoded Bitmap together with its highRes flag in one mutable holder.
 */
package jp.ralrerel.warsu5;

import android.graphics.Bitmap;

class ImageData {

	static class Image {
		Bitmap bitmap;
		boolean highRes;
	}

	public Image image = new Image();

	public void setBitmap(Bitmap bitmap) {
		image.bitmap = bitmap;
	}

}
