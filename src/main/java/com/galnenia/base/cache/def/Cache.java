package com.galnenia.base.cache.def;

import java.util.List;

/**
 * Contract for a keyed cache of T. A miss in get returns null while loading runs asynchronously,
 * so callers must handle null and retry later. The size comment says maximum count;
 * implementations decide whether it is capacity or current count.
 */
public interface Cache<K,T> {
	/**
	 * 从缓存中获取指定的一个缓存对象,如果没有，调用异步方法加载并缓存，并返回null;
	 * @param key
	 * @return
	 */
	public T get(K key);
	
	/**
	 * 缓存
	 * @param key
	 * @param object
	 */
	public void put(K key,T object);
	
	/**
	 * 删除
	 * @param key
	 */
	public void remove(K key);
	
	/**
	 * 清空整个缓存
	 */
	public void clear();
	
	/**
	 * 缓存中最大对象数量
	 * @return
	 */
	public int size();
	
	/**
	 * 加入监听器
	 * @param listener
	 */
	public void addCacheListener(CacheListener<T> listener);
	
	/**
	 * 移除监听器
	 * @param listener
	 */
	public void removeCacheListener(CacheListener<T> listener);
	
	/**
	 * 以item的形式获取全部对象
	 * @param clazz
	 * @return
	 */
	public List<T> getCacheObjects(Class<T> clazz);
}
