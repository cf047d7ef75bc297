package com.quavevo.trafficsafety;

import android.content.Intent;

/**
 * Screen for picking the quiz language, on the same layout as the lessons' choice. Next opens
 * Level_Card with the language under "name": 0 Gujarati, 1 Hindi, 2 English.
 */
public class Govt_LearningActivity extends Leason {

	@Override
	void open(int language) {
		Intent i = new Intent(this, Level_Card.class);
		i.putExtra("name", language);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
	}
}
