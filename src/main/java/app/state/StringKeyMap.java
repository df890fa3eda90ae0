/*
 * Wraps a map for key lookups; with a private constructor, EMPTY is the only instance built, and
 * its hasKey returns false.
 */
package app.state;

import java.util.Collections;
import java.util.Map;

public final class StringKeyMap {
	public static final StringKeyMap EMPTY = new StringKeyMap(Collections.emptyMap());
	
	private final Map map;
	
	private StringKeyMap(Map map) {
		this.map = map;
	}
	
	public boolean hasKey(String key) {
		return map.containsKey(key);
	}
}
