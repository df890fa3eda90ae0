package app.collect;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MapBuilder {
	private final Map map;
	
	public MapBuilder(int size) {
		map = new HashMap(size);
	}
	
	/**
	 * Returns an unmodifiable view of the same map, so later put calls show through in maps
	 * already built.
	 */
	public Map build() {
		return Collections.unmodifiableMap(map);
	}
	
	public MapBuilder put(Object key, Object value) {
		map.put(key, value);
		return this;
	}
}
