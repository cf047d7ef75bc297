package com.quavevo.parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.function.Function;

/**
 * One quiz question, from one line of a data file: the asset path of the sign's image, three
 * options and the number (1 to 3) of the right one, parted by '|'.
 */
public abstract class Question {
	private final String[] fields;

	Question(String line) {
		fields = line.split("\\|");
	}

	public String getQuestion() {
		return fields[0];
	}

	public String getOption1() {
		return fields[1];
	}

	public String getOption2() {
		return fields[2];
	}

	public String getOption3() {
		return fields[3];
	}

	/** The text of the right option. */
	public String getAnswer() {
		return fields[Integer.parseInt(fields[4].trim())];
	}

	/** Makes one question of each non-blank line of a data file, read as UTF-8. */
	static <T extends Question> ArrayList<T> parse(InputStream is, Function<String, T> question) {
		ArrayList<T> list = new ArrayList<T>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				if (!line.trim().isEmpty()) {
					list.add(question.apply(line));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return list;
	}
}
