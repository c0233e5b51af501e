/*
 * Runs ServicesBinderImpl inside the container beside a second binder that supplies a German
 * LocaleProvider and reads the renderer extensions during load. The first test checks the bound
 * Translations, the Skin instance and the two renderers in order. The second calls bind directly
 * with a Binder that only records injectWhenReady arguments, once with the progress-counter toggle
 * property set and once without.
 */
package com.ur.swing.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.injection.ServicesContainer;
import com.ur.lang.resources.LocaleProvider;
import com.ur.swing.Skin;
import com.ur.swing.aspects.interception.ProgressCounterInterceptor;
import com.ur.swing.internal.i18n.Translations;
import com.ur.swing.internal.i18n.impl.TranslationsImpl;
import com.ur.swing.renderers.ElementCellRenderer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class ServicesBinderImplTest {

	/**
	 * Filled during load, which the container runs after building the injector, so it is set
	 * before the assertions run.
	 */
	private ElementCellRenderer[] renderers;

	@Test
	public void bindsTheLibrarysServicesIntoTheContainer() {
		Skin skin = new Skin();
		ServicesContainer container = new ServicesContainer(new ServicesBinderImpl(skin), new ServicesBinder() {
			@Override
			public void bind(Binder binder) {
				binder.bindInstance(LocaleProvider.class, new LocaleProvider() {
					@Override
					public Locale getLocale() {
						// German lets the check on next tell a translated text ("Weiter") from the
						// root one.
						return Locale.GERMAN;
					}
				});
			}

			@Override
			public void load(Builder builder) {
				renderers = builder.getExtensions(ElementCellRenderer.class);
			}
		});

		Translations translations = container.getInstance(Translations.class);
		assertTrue(translations instanceof TranslationsImpl);
		assertEquals("Weiter", translations.next());
		// The same object, so the skin given to the constructor is bound as an instance.
		assertSame(skin, container.getInstance(Skin.class));
		assertEquals(2, renderers.length);
		assertTrue(renderers[0] instanceof ContributedHeadingCellRender);
		assertTrue(renderers[1] instanceof UnreferencedNamedElementCellRender);
	}

	@Test
	public void handsTheProgressCounterInterceptorOnOnlyWhileItsToggleIsOn() {
		final List<Object> injected = new ArrayList<Object>();
		Binder recordingBinder = new Binder() {
			@Override
			public <T> void bindClass(Class<T> type, Class<? extends T> implementation) {
			}

			@Override
			public <T> void bindInstance(Class<T> type, T instance) {
			}

			@Override
			public <T> void bindToExtensionPoint(Class<T> type, T extension) {
			}

			@Override
			public void injectWhenReady(Object instance) {
				injected.add(instance);
			}

			@Override
			public void requestStaticBinding(Class<?> type) {
			}
		};
		// The finally clears the property even if bind throws, so the toggle cannot leak into the
		// second call or other tests.
		System.setProperty("featuretoggle.progress-counter", "true");
		try {
			new ServicesBinderImpl(new Skin()).bind(recordingBinder);
		} finally {
			System.clearProperty("featuretoggle.progress-counter");
		}
		assertEquals(1, injected.size());
		assertTrue(injected.get(0) instanceof ProgressCounterInterceptor);

		new ServicesBinderImpl(new Skin()).bind(recordingBinder);
		// Without the property the count stays at 1, so the second bind injected nothing.
		assertEquals(1, injected.size());
	}
}
