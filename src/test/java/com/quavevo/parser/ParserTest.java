/*
 * Checks the parser package in two ways. An inline UTF-8 string covers line splitting, blank-line
 * skipping, answer lookup and the list each Data class keeps from its last parse. The three data
 * files then go through their parsers for count, image files, distinct options and script.
 */
package com.quavevo.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The question files and their parsers. */
public class ParserTest {

	@Test
	public void parsesOneQuestionALineAndKeepsTheLastList() {
		// The blank line and the spaces-only line between the two questions are skipped, so two
		// questions come out; answer field 2 picks the second option, "Give Way", and 3 picks the
		// third.
		String file = "signs/1.png|Stop|Give Way|No Entry|2\n\n  \nsigns/2.png|થોભો|બસ સ્ટોપ|ચાર રસ્તા|3\n";
		List<Data> list = Retrive.getlist(new ByteArrayInputStream(file.getBytes(StandardCharsets.UTF_8)));
		assertSame(list, Data.getResList());
		assertEquals(2, list.size());
		assertEquals("signs/1.png", list.get(0).getQuestion());
		assertEquals("Give Way", list.get(0).getAnswer());
		assertEquals("ચાર રસ્તા", list.get(1).getAnswer());

		// A second parse replaces Data.resList, so getResList now gives the new one-question list,
		// whose answer field 1 picks "a".
		Retrive.getlist(new ByteArrayInputStream("signs/3.png|a|b|c|1".getBytes(StandardCharsets.UTF_8)));
		assertEquals("a", Data.getResList().get(0).getAnswer());
	}

	@Test
	public void eachLanguageFileHolds60QuestionsInItsScriptWithTheirImages() throws Exception {
		// The paths are relative to the directory the tests run in, and the order Gujarati, Hindi,
		// English matches the scripts array.
		List<List<? extends Question>> files = Arrays.asList(Retrive.getlist(new FileInputStream("res/raw/data")),
				Retriveh.getlist(new FileInputStream("res/raw/datah")), Retrivee.getlist(new FileInputStream("res/raw/datae")));
		// Each pattern tests only an option's first character: Gujarati block, Devanagari block or
		// an English capital; the trailing ".*" is needed because matches must cover the whole
		// string.
		String[] scripts = { "[\\u0A80-\\u0AFF].*", "[\\u0900-\\u097F].*", "[A-Z].*" };
		for (int language = 0; language < 3; language++) {
			List<? extends Question> questions = files.get(language);
			assertTrue(questions.size() >= 60);
			for (Question question : questions) {
				// The image path in the first field must name a file under assets; the path is the
				// failure message.
				assertTrue(question.getQuestion(), new File("assets", question.getQuestion()).isFile());
				List<String> options = Arrays.asList(question.getOption1(), question.getOption2(), question.getOption3());
				// Three distinct options mean the answer text names exactly one of them.
				assertEquals(3, options.stream().distinct().count());
				assertTrue(options.contains(question.getAnswer()));
				for (String option : options) {
					assertTrue(option, option.matches(scripts[language]));
				}
			}
		}
	}
}
