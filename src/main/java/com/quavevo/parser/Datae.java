package com.quavevo.parser;

import java.util.ArrayList;

/** One English question, from res/raw/datae. */
public class Datae extends Question {
	static ArrayList<Datae> resList = new ArrayList<Datae>();

	Datae(String line) {
		super(line);
	}

	/** The questions that Retrivee parsed last. */
	public static ArrayList<Datae> getResList() {
		return resList;
	}
}
