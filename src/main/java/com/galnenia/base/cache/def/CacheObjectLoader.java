package com.galnenia.base.cache.def;

import java.util.Map;

/**
 * Supplies a cache's initial objects as a key-to-object map, using the args passed to createCache.
 */
public interface CacheObjectLoader<K,T> {
	/**
	 * 加载缓存对象
	 * @param params 需要的参数
	 * @return
	 */
	public Map<K,T> loadCacheObjects(Object ...params);

}
