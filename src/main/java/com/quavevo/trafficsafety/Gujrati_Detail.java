package com.quavevo.trafficsafety;

/** The sign list with each sign's Gujarati name. */
public class Gujrati_Detail extends Learning_Part {

	@Override
	String[] names() {
		return getResources().getStringArray(R.array.gujarati_detail);
	}

	@Override
	Class<?> showImage() {
		return ShowImageGuj.class;
	}
}
