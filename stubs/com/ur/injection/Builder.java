// Stand-in for the maker's injection library, which no registry serves.
package com.ur.injection;

public interface Builder {
	<T> T[] getExtensions(Class<T> type);
}
