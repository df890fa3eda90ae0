/*
 * Collects entries into a presized HashMap through chained put calls, then build returns a
 * read-only view of that map.
 */
package app.collect;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MapBuilder<K, V> {
	private final Map<K, V> map;
	
	public MapBuilder(int size) {
		map = new HashMap<>(size);
	}
	
	public Map<K, V> build() {
		return Collections.unmodifiableMap(map);
	}
	
	public MapBuilder<K, V> put(K key, V value) {
		map.put(key, value);
		return this;
	}
}
