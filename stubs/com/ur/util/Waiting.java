// Stand-in for the maker's utility library, which no registry serves.
package com.ur.util;

import java.util.concurrent.TimeUnit;

public final class Waiting {
	private static final long POLL_MILLIS = 50;

	public interface ItHappens {
		boolean itHappened();
	}

	private Waiting() {
	}

	/**
	 * Polls until it happens; throws IllegalStateException when the time runs out first.
	 */
	public static void until(ItHappens condition, long time, TimeUnit unit) {
		long deadline = System.currentTimeMillis() + unit.toMillis(time);
		while (!condition.itHappened()) {
			if (System.currentTimeMillis() > deadline) {
				throw new IllegalStateException("Waited " + time + " " + unit + " in vain");
			}
			pause(POLL_MILLIS, TimeUnit.MILLISECONDS);
		}
	}

	public static void pause(long time, TimeUnit unit) {
		try {
			unit.sleep(time);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
