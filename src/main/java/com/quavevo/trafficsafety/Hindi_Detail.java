package com.quavevo.trafficsafety;

/** The sign list with each sign's Hindi name. */
public class Hindi_Detail extends Learning_Part {

	@Override
	String[] names() {
		return getResources().getStringArray(R.array.hindi_detail);
	}

	@Override
	Class<?> showImage() {
		return ShowImageHindi.class;
	}
}
