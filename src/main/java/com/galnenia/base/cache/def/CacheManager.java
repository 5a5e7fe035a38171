package com.galnenia.base.cache.def;

/**
 * Creates, looks up and removes caches keyed by the cached object's class, so each type maps to at
 * most one cache.
 */
public interface CacheManager {
	/**
	 * 创建一个缓存
	 * @param clazz 缓存对象类型
	 * @param loader 缓存加载器
	 * @param args 需要的参数
	 * @return
	 */
	public <K,T>Cache<K,T> createCache(Class<T> clazz,CacheObjectLoader<K,T> loader,Object ...args);
	
	/**
	 * 移除指定类型的缓存
	 * @param clazz
	 */
	public <T>void removeCache(Class<T> clazz);
	
	/**
	 * 获取指定类型的缓存
	 * @param clazz
	 * @return
	 */
	public <K,T>Cache<K,T> getCache(Class<T> clazz);
}
