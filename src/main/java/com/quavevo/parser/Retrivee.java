package com.quavevo.parser;

import java.io.InputStream;
import java.util.ArrayList;

/** Parses the English questions of res/raw/datae. */
public class Retrivee {

	/** Reads one question a line and keeps the list for Datae.getResList(). */
	public static ArrayList<Datae> getlist(InputStream is) {
		Datae.resList = Question.parse(is, Datae::new);
		return Datae.resList;
	}
}
