package com.ur.swing.example;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.injection.ServicesContainer;
import com.ur.lang.resources.LocaleProvider;
import com.ur.swing.Skin;
import com.ur.swing.internal.ServicesBinderImpl;
import com.ur.swing.internal.i18n.Translations;
import com.ur.swing.number.NumberPicker;

import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Does the host program's part: runs ServicesBinderImpl in the container, prints the wizard texts
 * in the language given as the first argument (none: the root locale), and shows a field that
 * opens the number picker when it is clicked.
 */
public class Example {

	public static void main(String[] args) {
		final Locale locale = args.length > 0 ? new Locale(args[0]) : Locale.ROOT;
		ServicesContainer container = new ServicesContainer(new ServicesBinderImpl(new Skin()), new ServicesBinder() {
			@Override
			public void bind(Binder binder) {
				binder.bindInstance(LocaleProvider.class, new LocaleProvider() {
					@Override
					public Locale getLocale() {
						return locale;
					}
				});
			}

			@Override
			public void load(Builder builder) {
			}
		});
		Translations translations = container.getInstance(Translations.class);
		System.out.println("cancel=" + translations.cancel());
		System.out.println("finish=" + translations.finish());
		System.out.println("next=" + translations.next());
		System.out.println("previous=" + translations.previous());
		System.out.println("steps=" + translations.steps());
		System.out.println("exit=" + translations.exit());

		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				JTextField field = new JTextField(10);
				NumberPicker.attachTo(field);
				JFrame frame = new JFrame("Number picker");
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.add(field);
				frame.pack();
				frame.setLocationRelativeTo(null);
				frame.setVisible(true);
			}
		});
	}
}
