package com.quavevo.parser;

import java.io.InputStream;
import java.util.ArrayList;

/** Parses the Hindi questions of res/raw/datah. */
public class Retriveh {

	/** Reads one question a line and keeps the list for Datah.getResList(). */
	public static ArrayList<Datah> getlist(InputStream is) {
		Datah.resList = Question.parse(is, Datah::new);
		return Datah.resList;
	}
}
