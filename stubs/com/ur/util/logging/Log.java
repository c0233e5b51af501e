// Stand-in for the maker's utility library, which no registry serves: logs to java.util.logging.
package com.ur.util.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class Log {
	private static final Logger LOGGER = Logger.getLogger("com.ur");

	private Log() {
	}

	public static void error(String message) {
		LOGGER.severe(message);
	}

	public static void warning(String message, Throwable throwable) {
		LOGGER.log(Level.WARNING, message, throwable);
	}
}
