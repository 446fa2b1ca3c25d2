/*
 * Turns an asset name into an ImageData bitmap, preferring the -i2x resource variant and recording
 * which one was used. GIFs other than the title are read as raw bytes and passed to decodeGif,
 * which clears the palette's transparent colour through removeColor. Any exception on that path
 * falls back to decoding the resource id.
 */
package jp.ralrerel.warsu5;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.InputStream;

class ImageLoader {

	/**
	 * Shared between loadImage and decodeGif; a direct caller of decodeGif gets whatever value the
	 * last loadImage set.
	 */
	public static boolean highRes;

	/**
	 * Returns a mutable ARGB_8888 copy in which each pixel whose full ARGB int equals color is
	 * made transparent; the source bitmap is only read.
	 */
	private static Bitmap removeColor(Bitmap originalBitmap, int color) {
		final int imageWidth = originalBitmap.getWidth();
		final int imageHeight = originalBitmap.getHeight();
		Bitmap newBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
		newBitmap.setHasAlpha(true);

		int[] pixels = new int[imageWidth * imageHeight];
		originalBitmap.getPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
		for (int i = 0; i < pixels.length; i++) {
			if (pixels[i] == color) {
				pixels[i] = Color.TRANSPARENT;
			}
		}
		newBitmap.setPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);

		return newBitmap;
	}

	public static ImageData loadImage(String fileName) {
		ImageData data = new ImageData();

		// High density version check.
		String hdFileName = fileName.replaceAll("\\.", "-i2x\\.");
		boolean isTitle = hdFileName.equals("Title-i2x.gif");

		int imageId = DrawableIds.findDrawableId(hdFileName);
		boolean isHighRes = true;
		// isHighRes is true only when the -i2x name has an id; it ends up in image.highRes.
		if (imageId != -1) {
			isHighRes = true;
		} else {
			imageId = DrawableIds.findDrawableId(fileName);
			isHighRes = false;
		}

		// Title.gif skips this branch through isTitle and is decoded from its resource id; the
		// stream here is opened under the unmodified name.
		if ((fileName.indexOf(".gif") >= 0) && (!isTitle)) {
			try {
				InputStream is = AssetStreams.openStream(fileName);
				int bufferSize = 524288;
				byte[] data512k = new byte[bufferSize];
				int total = 0;
				int count;
				// Reads until the 512 KiB buffer is full or read returns 0 or -1; the whole
				// buffer, unused zero bytes included, goes to decodeGif.
				while (total < bufferSize && (count = is.read(data512k, total, bufferSize - total)) > 0)
					total += count;
				is.close();
				// Must be set before decodeGif, which copies it into image.highRes.
				highRes = isHighRes;
				return decodeGif(data512k);
			} catch (Exception e) {
			}
		}

		data.setBitmap(BitmapFactory.decodeResource(AppContextHolder.context.getResources(), imageId));
		data.image.highRes = isHighRes;
		return data;
	}

	public static ImageData decodeGif(byte[] gifData) {
		ImageData data = new ImageData();

		int[] unsignedData = new int[gifData.length];
		for (int i = 0; i < gifData.length; ++i) {
			int j = gifData[i];
			if (j < 0) j += 256;
			unsignedData[i] = j;
		}

		Bitmap bitmap = BitmapFactory.decodeByteArray(gifData, 0, gifData.length);
		// The global color table starts at offset 13; a graphic control extension
		// with the transparency flag set follows it.
		int colorCount = 2;
		// The low three bits of byte 10 give N, and the table holds 2^(N+1) entries: N = 7 gives
		// 256 colours, so pos = 256 * 3 + 13 = 781.
		for (int i = 0, n = unsignedData[10] & 7; i < n; ++i) colorCount *= 2;
		int pos = colorCount * 3 + 13;
		if (unsignedData[pos + 0] == 0x21 && unsignedData[pos + 1] == 0xF9 && (unsignedData[pos + 3] & 1) != 0) {
			pos = unsignedData[pos + 6] * 3 + 13;
			int transparentColor = (unsignedData[pos + 0] << 16) | (unsignedData[pos + 1] << 8) | (unsignedData[pos + 2] << 0);
			if (transparentColor == 0x00FFFFFF || transparentColor == 0x00000000) {
				// Pure white or black is rewritten in the palette as 0x01FE02 and re-decoded, so
				// removeColor matches only that entry's pixels unless another entry holds the same
				// value; this writes into the caller's array.
				gifData[pos + 0] = 0x01;
				gifData[pos + 1] = (byte) 0xFE;
				gifData[pos + 2] = 0x02;
				bitmap = BitmapFactory.decodeByteArray(gifData, 0, gifData.length);
				transparentColor = 0x1FE02;
			}
			// OR-ing in 0xFF000000 makes the value equal an opaque pixel's ARGB int.
			bitmap = removeColor(bitmap, transparentColor | 0xFF000000);
		}

		data.setBitmap(bitmap);
		data.image.highRes = highRes;
		return data;
	}

	public static ResourceRef getResourceRef(String fileName) {
		int imageId = DrawableIds.findDrawableId(fileName);
		ResourceRef ref = new ResourceRef();
		// An unknown name stores -1.
		ref.setResourceId(imageId);
		return ref;
	}

}
