/*
 * Looks up Jemmy operators by Swing component name: each method builds an operator that searches
 * the given container for a component whose getName equals the name.
 */
package com.ur.swing;

import org.netbeans.jemmy.operators.ContainerOperator;
import org.netbeans.jemmy.operators.JButtonOperator;
import org.netbeans.jemmy.operators.JComponentOperator;
import org.netbeans.jemmy.util.NameComponentChooser;

public final class JemmyUtils {

	private JemmyUtils() {
	}

	public static JButtonOperator getButtonByName(ContainerOperator container, String name) {
		return new JButtonOperator(container, new NameComponentChooser(name));
	}

	public static JComponentOperator getComponentByName(ContainerOperator container, String name) {
		return new JComponentOperator(container, new NameComponentChooser(name));
	}
}
