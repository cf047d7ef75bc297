package com.quavevo.parser;

import java.util.ArrayList;

/** One Hindi question, from res/raw/datah. */
public class Datah extends Question {
	static ArrayList<Datah> resList = new ArrayList<Datah>();

	Datah(String line) {
		super(line);
	}

	/** The questions that Retriveh parsed last. */
	public static ArrayList<Datah> getResList() {
		return resList;
	}
}
