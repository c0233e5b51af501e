// Stand-in for the maker's injection library, which no registry serves.
package com.ur.injection;

public interface ServicesBinder {
	void bind(Binder binder);

	void load(Builder builder);
}
