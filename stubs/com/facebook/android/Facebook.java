// Stand-in for Facebook's old Android SDK: a sign-in service, not rebuilt here. It reaches no
// network; what is posted stays in this process's memory.
package com.facebook.android;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A session with the graph service, and requests through it. */
public class Facebook {
	/** The messages posted to each graph path, oldest first. */
	private static final Map<String, List<String>> POSTS = new HashMap<String, List<String>>();
	private boolean sessionValid;

	public Facebook(String appId) {
	}

	public boolean isSessionValid() {
		return sessionValid;
	}

	void setSessionValid(boolean sessionValid) {
		this.sessionValid = sessionValid;
	}

	/** Reads graphPath: the messages posted to it, one a line. */
	public String request(String graphPath) {
		return request(graphPath, new Bundle(), "GET");
	}

	/**
	 * POST adds the "message" parameter to graphPath and answers its number; GET reads it. Without
	 * a signed-in session nothing is read or posted, and the answer is "false".
	 */
	public String request(String graphPath, Bundle parameters, String httpMethod) {
		if (!sessionValid) {
			return "false";
		}
		if (!POSTS.containsKey(graphPath)) {
			POSTS.put(graphPath, new ArrayList<String>());
		}
		List<String> posts = POSTS.get(graphPath);
		if ("POST".equals(httpMethod)) {
			posts.add(parameters.getString("message"));
			return String.valueOf(posts.size());
		}
		return TextUtils.join("\n", posts);
	}
}
