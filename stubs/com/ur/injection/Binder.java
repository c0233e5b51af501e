// Stand-in for the maker's injection library, which no registry serves.
package com.ur.injection;

public interface Binder {
	<T> void bindClass(Class<T> type, Class<? extends T> implementation);

	<T> void bindInstance(Class<T> type, T instance);

	<T> void bindToExtensionPoint(Class<T> type, T extension);

	void injectWhenReady(Object instance);

	void requestStaticBinding(Class<?> type);
}
