/*
 * Tests MemoryCache and MemoryCacheManager through a cache whose loader returns one entry, mapping
 * a to its first argument, 1.
 */
package com.galnenia.base.cache.def;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class MemoryCacheTest {
	CacheManager manager = new MemoryCacheManager();
	/**
	 * JUnit makes a new instance per test, so each test starts with a fresh cache holding only
	 * a=1.
	 */
	Cache<String,Integer> cache = manager.createCache(Integer.class, args -> Collections.singletonMap("a", (Integer) args[0]), 1);

	@Test(timeout = 5000)
	public void readsAndLoadsMisses() throws Exception {
		assertEquals(1, (int) cache.get("a"));
		cache.remove("a");
		// The loader has no c, so the background reload stores nothing.
		assertNull(cache.get("c"));
		assertNull(cache.get("a"));
		// The reload of a runs on another thread, so the test polls until it lands; the timeout
		// stops a hang.
		while (cache.get("a") == null) {
			Thread.sleep(10);
		}
		assertEquals(Arrays.asList(1), cache.getCacheObjects(Integer.class));
	}

	@Test
	public void writesAndTellsListeners() {
		List<String> events = new ArrayList<>();
		CacheListener<Integer> listener = new CacheListener<Integer>() {
			public void create(Integer object) { events.add("create " + object); }
			public void remove(Integer object) { events.add("remove " + object); }
			public void update(Integer object) { events.add("update " + object); }
		};
		cache.addCacheListener(listener);
		cache.put("b", 2);
		cache.put("b", 3);
		// The count is 2 because it includes the preloaded a.
		assertEquals(2, cache.size());
		cache.remove("b");
		cache.remove("x");
		cache.clear();
		assertEquals(0, cache.size());
		cache.removeCacheListener(listener);
		cache.put("c", 4);
		// clear gives remove 1 for a; removing the missing x and the put after the listener is
		// removed add no events.
		assertEquals(Arrays.asList("create 2", "update 3", "remove 3", "remove 1"), events);
	}

	@Test
	public void managerKeepsOneCacheForEachType() {
		assertSame(cache, manager.getCache(Integer.class));
		assertNull(manager.getCache(String.class));
		manager.removeCache(Integer.class);
		assertNull(manager.getCache(Integer.class));
	}
}
