package com.quavevo.parser;

import java.io.InputStream;
import java.util.ArrayList;

/** Parses the Gujarati questions of res/raw/data. */
public class Retrive {

	/** Reads one question a line and keeps the list for Data.getResList(). */
	public static ArrayList<Data> getlist(InputStream is) {
		Data.resList = Question.parse(is, Data::new);
		return Data.resList;
	}
}
