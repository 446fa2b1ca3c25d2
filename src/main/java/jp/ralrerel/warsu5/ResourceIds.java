/*
 * Maps an exact, case-sensitive asset file name to a generated resource id, covering GIF
 * drawables, their -i2x variants and two kinds of raw files, and returns -1 for any other name.
 * DrawableIds falls through to this table. ImageLoader relies on that -1 to tell that no -i2x
 * variant exists before retrying the plain name.
 */
package jp.ralrerel.warsu5;

class ResourceIds {

	/**
	 * The first matching branch wins; a null key throws NullPointerException on the first
	 * comparison.
	 */
	public static int findResourceId(String key) {
		// The .bin and .mld names here resolve to R.raw ids, while every .gif name resolves to an
		// R.drawable id.
		if (key.equals("5999901.bin")) {
			return R.raw.d5999901;
		} else if (key.equals("Baku.gif")) {
			return R.drawable.baku;
		} else if (key.equals("Domei.gif")) {
			return R.drawable.domei;
		} else if (key.equals("DoneK.gif")) {
			return R.drawable.donek;
		} else if (key.equals("DownArrow.gif")) {
			return R.drawable.downarrow;
		} else if (key.equals("Fire.gif")) {
			return R.drawable.fire;
		} else if (key.equals("Hado.gif")) {
			return R.drawable.hado;
		} else if (key.equals("Hit.mld")) {
			return R.raw.hit;
		} else if (key.equals("Icon48.gif")) {
			return R.drawable.icon48;
		} else if (key.equals("Kage.gif")) {
			return R.drawable.kage;
		} else if (key.equals("Kanraku.gif")) {
			return R.drawable.kanraku;
		} else if (key.equals("Kyoten.gif")) {
			return R.drawable.kyoten;
		} else if (key.equals("Lvup.gif")) {
			return R.drawable.lvup;
		} else if (key.equals("Main.mld")) {
			return R.raw.main;
		} else if (key.equals("MapChip.gif")) {
			return R.drawable.mapchip;
		} else if (key.equals("MenuArrow.gif")) {
			return R.drawable.menuarrow;
		} else if (key.equals("Number.gif")) {
			return R.drawable.number;
		} else if (key.equals("NumberD.gif")) {
			return R.drawable.numberd;
		} else if (key.equals("NumberG.gif")) {
			return R.drawable.numberg;
		} else if (key.equals("RightArrow.gif")) {
			return R.drawable.rightarrow;
		} else if (key.equals("Seib.gif")) {
			return R.drawable.seib;
		} else if (key.equals("Seisan.gif")) {
			return R.drawable.seisan;
		} else if (key.equals("Senryo.gif")) {
			return R.drawable.senryo;
		} else if (key.equals("SentoAsase.gif")) {
			return R.drawable.sentoasase;
		} else if (key.equals("SentoHashi.gif")) {
			return R.drawable.sentohashi;
		} else if (key.equals("SentoIwayama.gif")) {
			return R.drawable.sentoiwayama;
		} else if (key.equals("SentoMachi.gif")) {
			return R.drawable.sentomachi;
		} else if (key.equals("SentoMinato.gif")) {
			return R.drawable.sentominato;
		} else if (key.equals("SentoMori.gif")) {
			return R.drawable.sentomori;
		} else if (key.equals("SentoSabaku.gif")) {
			return R.drawable.sentosabaku;
		} else if (key.equals("SentoSea.gif")) {
			return R.drawable.sentosea;
		} else if (key.equals("SentoShiba.gif")) {
			return R.drawable.sentoshiba;
		} else if (key.equals("SentoTown.gif")) {
			return R.drawable.sentotown;
		} else if (key.equals("SentoTsuchi.gif")) {
			return R.drawable.sentotsuchi;
		} else if (key.equals("SentoYama.gif")) {
			return R.drawable.sentoyama;
		} else if (key.equals("SentoYuki.gif")) {
			return R.drawable.sentoyuki;
		} else if (key.equals("Shojun.gif")) {
			return R.drawable.shojun;
		} else if (key.equals("Title.gif")) {
			return R.drawable.title;
		} else if (key.equals("UDArrow.gif")) {
			return R.drawable.udarrow;
		} else if (key.equals("Unit.gif")) {
			return R.drawable.unit;
		} else if (key.equals("Domei-i2x.gif")) {
			return R.drawable.domei_i2x;
		} else if (key.equals("DoneK-i2x.gif")) {
			return R.drawable.donek_i2x;
		} else if (key.equals("DownArrow-i2x.gif")) {
			return R.drawable.downarrow_i2x;
		} else if (key.equals("Kanraku-i2x.gif")) {
			return R.drawable.kanraku_i2x;
		} else if (key.equals("Kyoten-i2x.gif")) {
			return R.drawable.kyoten_i2x;
		} else if (key.equals("Lvup-i2x.gif")) {
			return R.drawable.lvup_i2x;
		} else if (key.equals("MenuArrow-i2x.gif")) {
			return R.drawable.menuarrow_i2x;
		} else if (key.equals("RightArrow-i2x.gif")) {
			return R.drawable.rightarrow_i2x;
		} else if (key.equals("Seisan-i2x.gif")) {
			return R.drawable.seisan_i2x;
		} else if (key.equals("Senryo-i2x.gif")) {
			return R.drawable.senryo_i2x;
		} else if (key.equals("Title-i2x.gif")) {
			return R.drawable.title_i2x;
		} else if (key.equals("UDArrow-i2x.gif")) {
			return R.drawable.udarrow_i2x;
		} else if (key.equals("Unit-i2x.gif")) {
			return R.drawable.unit_i2x;
		}

		// No name matched; callers compare against -1 rather than catching an exception.
		return -1;
	}

}
