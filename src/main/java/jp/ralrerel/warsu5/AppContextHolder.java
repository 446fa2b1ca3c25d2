package jp.ralrerel.warsu5;

import android.content.Context;

class AppContextHolder {

	/**
	 * Set by MainActivity.onCreate; ImageLoader reads its resources and assets through it.
	 */
	public static Context context;

}
