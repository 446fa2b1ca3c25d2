package jp.ralrerel.warsu5;

import java.io.IOException;
import java.io.InputStream;

class AssetStreams {

	/**
	 * Opens the asset named fileName (src/main/assets) through AppContextHolder.context.
	 */
	public static InputStream openStream(String fileName) throws IOException {
		return AppContextHolder.context.getAssets().open(fileName);
	}

}
