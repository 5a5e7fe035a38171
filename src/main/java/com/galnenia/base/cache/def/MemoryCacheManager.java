/*
 * Maps each object class to the MemoryCache made for it. createCache replaces any earlier cache
 * for that class, and removeCache only drops the mapping.
 */
package com.galnenia.base.cache.def;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * CacheManager that keeps one MemoryCache for each type of cached object.
 */
public class MemoryCacheManager implements CacheManager {
	private final Map<Class<?>,Cache<?,?>> caches = new ConcurrentHashMap<>();

	public <K,T>Cache<K,T> createCache(Class<T> clazz,CacheObjectLoader<K,T> loader,Object ...args) {
		Cache<K,T> cache = new MemoryCache<>(loader, args);
		caches.put(clazz, cache);
		return cache;
	}

	public <T>void removeCache(Class<T> clazz) {
		caches.remove(clazz);
	}

	@SuppressWarnings("unchecked")
	public <K,T>Cache<K,T> getCache(Class<T> clazz) {
		// The key type is not checked, so callers must use the key type the cache was created
		// with.
		return (Cache<K,T>) caches.get(clazz);
	}
}
