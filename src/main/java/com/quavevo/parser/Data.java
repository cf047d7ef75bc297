package com.quavevo.parser;

import java.util.ArrayList;

/** One Gujarati question, from res/raw/data. */
public class Data extends Question {
	static ArrayList<Data> resList = new ArrayList<Data>();

	Data(String line) {
		super(line);
	}

	/** The questions that Retrive parsed last. */
	public static ArrayList<Data> getResList() {
		return resList;
	}
}
