// Stand-in for the maker's injection container, which no registry serves: it hands on to Guice.
package com.ur.injection;

import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.multibindings.Multibinder;
import com.google.inject.util.Types;

import java.lang.reflect.Array;
import java.util.Set;

/**
 * Runs the bind of every ServicesBinder, builds the injector, then runs their load.
 */
public class ServicesContainer {
	private final Injector injector;

	public ServicesContainer(final ServicesBinder... servicesBinders) {
		injector = Guice.createInjector(new AbstractModule() {
			@Override
			protected void configure() {
				final com.google.inject.Binder guice = binder();
				Binder binder = new Binder() {
					@Override
					public <T> void bindClass(Class<T> type, Class<? extends T> implementation) {
						guice.bind(type).to(implementation);
					}

					@Override
					public <T> void bindInstance(Class<T> type, T instance) {
						guice.bind(type).toInstance(instance);
					}

					@Override
					public <T> void bindToExtensionPoint(Class<T> type, T extension) {
						Multibinder.newSetBinder(guice, type).addBinding().toInstance(extension);
					}

					@Override
					public void injectWhenReady(Object instance) {
						guice.requestInjection(instance);
					}

					@Override
					public void requestStaticBinding(Class<?> type) {
						guice.requestStaticInjection(type);
					}
				};
				for (ServicesBinder servicesBinder : servicesBinders) {
					servicesBinder.bind(binder);
				}
			}
		});
		Builder builder = new Builder() {
			@Override
			@SuppressWarnings("unchecked")
			public <T> T[] getExtensions(Class<T> type) {
				Set<T> extensions = (Set<T>) injector.getInstance(Key.get(Types.setOf(type)));
				return extensions.toArray((T[]) Array.newInstance(type, extensions.size()));
			}
		};
		for (ServicesBinder servicesBinder : servicesBinders) {
			servicesBinder.load(builder);
		}
	}

	public <T> T getInstance(Class<T> type) {
		return injector.getInstance(type);
	}
}
