/*
 * Resolves an asset file name to an Android resource id by exact, case-sensitive comparison
 * against a fixed list of PNG names, then hands any unmatched name to ResourceIds, so the two
 * tables act as one lookup that yields -1 when neither knows the name.
 */
package jp.ralrerel.warsu5;

class DrawableIds {

	/**
	 * A null key throws NullPointerException at the first equals call; the chain returns at the
	 * first matching branch.
	 */
	public static int findDrawableId(String key) {
		if (key.equals("AndBase.png")) {
			return R.drawable.andbase;
		} else if (key.equals("AndYBase1.png")) {
			return R.drawable.andybase1;
		} else if (key.equals("AndYBase2.png")) {
			return R.drawable.andybase2;
		} else if (key.equals("AndUp.png")) {
			return R.drawable.andup;
		} else if (key.equals("AndDown.png")) {
			return R.drawable.anddown;
		} else if (key.equals("AndLeft.png")) {
			return R.drawable.andleft;
		} else if (key.equals("AndRight.png")) {
			return R.drawable.andright;
		} else if (key.equals("AndYUp.png")) {
			return R.drawable.andyup;
		} else if (key.equals("AndYDown.png")) {
			return R.drawable.andydown;
		} else if (key.equals("AndYLeft.png")) {
			return R.drawable.andyleft;
		} else if (key.equals("AndYRight.png")) {
			return R.drawable.andyright;
		} else if (key.equals("AndLabel2.png")) {
			return R.drawable.andlabel2;
		} else if (key.equals("AndLabel3.png")) {
			return R.drawable.andlabel3;
		} else if (key.equals("AndLabel4.png")) {
			return R.drawable.andlabel4;
		} else if (key.equals("AndEnter.png")) {
			return R.drawable.andenter;
		} else if (key.equals("AndYLabel2.png")) {
			return R.drawable.andylabel2;
		} else if (key.equals("AndYEnter.png")) {
			return R.drawable.andyenter;
		} else if (key.equals("AndYMini.png")) {
			return R.drawable.andymini;
		} else if (key.equals("AndType21.png")) {
			return R.drawable.andtype21;
		} else if (key.equals("AndType22.png")) {
			return R.drawable.andtype22;
		} else if (key.equals("AndType23.png")) {
			return R.drawable.andtype23;
		} else if (key.equals("AndMGames-i2x.png")) {
			return R.drawable.andmgames_i2x;
		} else if (key.equals("AndPlane-i2x.png")) {
			return R.drawable.andplane_i2x;
		} else if (key.equals("AndSplash-i2x.png")) {
			return R.drawable.andsplash_i2x;
		}

		// Unmatched names fall through here, including every .gif, .mld and .bin name, since none
		// of those are listed above.
		return ResourceIds.findResourceId(key);
	}

}
