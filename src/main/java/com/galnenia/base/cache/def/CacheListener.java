/*
 * Callbacks registered through Cache.addCacheListener, each receiving one created, removed or
 * updated object.
 */
package com.galnenia.base.cache.def;

public interface CacheListener<T> {
	/**
	 * 创建 
	 */
	public void create(T object);
	/**
	 * 移除
	 */
	public void remove(T object);
	/**
	 * 更新
	 */
	public void update(T object);
}
