/*
 * Keeps a single interceptor in a static field; each setInterceptor call replaces the previous
 * one.
 */
package com.ur.swing.aspects.interception;

public class ProgressCounterAspect {

	private static ProgressCounterInterceptor interceptor;

	public static void setInterceptor(ProgressCounterInterceptor interceptor) {
		ProgressCounterAspect.interceptor = interceptor;
	}
}
