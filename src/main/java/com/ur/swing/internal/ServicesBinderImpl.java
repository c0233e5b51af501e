/*
 * Registers this module's services with the injection binder, then wires the collected cell
 * renderers into combo-box rendering. bind maps Translations to TranslationsImpl, binds the given
 * Skin instance, requests static injection for three classes and contributes two renderers to the
 * ElementCellRenderer extension point. load later reads that extension point's contributions back
 * from the builder.
 */
package com.ur.swing.internal;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.lang.featuretoggle.FeatureToggle;
import com.ur.swing.ScreenUtils;
import com.ur.swing.Skin;
import com.ur.swing.aspects.interception.ProgressCounterAspect;
import com.ur.swing.aspects.interception.ProgressCounterInterceptor;
import com.ur.swing.card.NavigateBackWrapper;
import com.ur.swing.g5.DefaultComboBoxRenderer;
import com.ur.swing.internal.i18n.Translations;
import com.ur.swing.internal.i18n.impl.TranslationsImpl;
import com.ur.swing.renderers.ElementCellRenderer;
import com.ur.swing.wizard.AbstractWizardCardPanel;

public class ServicesBinderImpl implements ServicesBinder {
	
	private final Skin skin;
	
	public ServicesBinderImpl(Skin skin) {
        this.skin=skin;
	}

	@Override
	public void bind(Binder binder) {
		binder.bindClass(Translations.class, TranslationsImpl.class);
		// The interceptor is created only while the progress-counter toggle is active. It is
		// queued for injection and also stored statically so the aspect can reach it.
		if(FeatureToggle.isActive("progress-counter")){
		    ProgressCounterInterceptor interceptor = new ProgressCounterInterceptor();
		    binder.injectWhenReady(interceptor);
		    ProgressCounterAspect.setInterceptor(interceptor);	             
		}
		binder.requestStaticBinding(AbstractWizardCardPanel.class);
		binder.requestStaticBinding(NavigateBackWrapper.class);
		binder.bindToExtensionPoint(ElementCellRenderer.class, new ContributedHeadingCellRender());
		binder.bindToExtensionPoint(ElementCellRenderer.class, new UnreferencedNamedElementCellRender());
		binder.bindInstance(Skin.class, skin);
		binder.requestStaticBinding(ScreenUtils.class);
	}

	@Override
	public void load(Builder builder) {
		// Hands every contributed renderer, such as the two added in bind, to
		// DefaultComboBoxRenderer as one array.
		ElementCellRenderer[] elementCellRenderers = builder.getExtensions(ElementCellRenderer.class);
		DefaultComboBoxRenderer.setRendererList(elementCellRenderers);
		
	}
	
	

}
