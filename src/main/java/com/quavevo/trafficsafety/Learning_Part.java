package com.quavevo.trafficsafety;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The 88 signs, img1 to img88, in a grid. A tap on entry n shows it full screen with "name" = n.
 * This is the English list; Gujrati_Detail and Hindi_Detail add each sign's name.
 */
public class Learning_Part extends Activity {
	static final int SIGNS = 88;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.learning_part);
		String[] names = names();
		ArrayList<HashMap<String, Object>> rows = new ArrayList<HashMap<String, Object>>();
		for (int n = 0; n < SIGNS; n++) {
			HashMap<String, Object> row = new HashMap<String, Object>();
			row.put("photo", getResources().getIdentifier("img" + (n + 1), "drawable", getPackageName()));
			row.put("name", names == null ? "" : names[n]);
			rows.add(row);
		}
		GridView grid = (GridView) findViewById(R.id.gridview);
		grid.setAdapter(new SimpleAdapter(this, rows, R.layout.custom_row_view,
				new String[] { "photo", "name" }, new int[] { R.id.photo, R.id.name }));
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(Learning_Part.this, showImage());
				i.putExtra("name", position);
				startActivity(i);
			}
		});
	}

	/** The signs' names in image order, or null where the list shows the images alone. */
	String[] names() {
		return null;
	}

	/** The screen that shows one sign full screen. */
	Class<?> showImage() {
		return ShowImageEng.class;
	}
}
