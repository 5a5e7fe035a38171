/*
 * Keeps entries in a concurrent map seeded by one loader call at construction, and tells listeners
 * of each create, update and remove. A miss in get returns null at once and starts a thread that
 * reruns the loader with the same args. If the reloaded result has that key, the thread stores it
 * through put, so listeners also see reloaded entries.
 */
package com.galnenia.base.cache.def;

import java.util.*;
import java.util.concurrent.*;

/**
 * Cache held in memory and filled from its loader.
 */
public class MemoryCache<K,T> implements Cache<K,T> {
	private final Map<K,T> objects = new ConcurrentHashMap<>();
	private final List<CacheListener<T>> listeners = new CopyOnWriteArrayList<>();
	private final CacheObjectLoader<K,T> loader;
	private final Object[] args;

	public MemoryCache(CacheObjectLoader<K,T> loader,Object ...args) {
		this.loader = loader;
		this.args = args;
		objects.putAll(loader.loadCacheObjects(args));
	}

	public T get(K key) {
		T object = objects.get(key);
		if (object == null) {
			// Each miss starts its own thread, and each thread reloads the whole set.
			new Thread(() -> {
				T loaded = loader.loadCacheObjects(args).get(key);
				if (loaded != null) {
					put(key, loaded);
				}
			}).start();
		}
		return object;
	}

	public void put(K key,T object) {
		T old = objects.put(key, object);
		for (CacheListener<T> listener : listeners) {
			if (old == null) {
				listener.create(object);
			} else {
				listener.update(object);
			}
		}
	}

	public void remove(K key) {
		T old = objects.remove(key);
		if (old != null) {
			listeners.forEach(listener -> listener.remove(old));
		}
	}

	public void clear() {
		// Routing each key through remove fires one listener event per entry.
		objects.keySet().forEach(this::remove);
	}

	public int size() {
		return objects.size();
	}

	public void addCacheListener(CacheListener<T> listener) {
		listeners.add(listener);
	}

	public void removeCacheListener(CacheListener<T> listener) {
		listeners.remove(listener);
	}

	public List<T> getCacheObjects(Class<T> clazz) {
		return new ArrayList<>(objects.values());
	}
}
