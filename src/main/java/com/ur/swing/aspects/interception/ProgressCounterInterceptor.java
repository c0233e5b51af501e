/*
 * Empty class; ServicesBinderImplTest expects an instance passed to injectWhenReady.
 */
package com.ur.swing.aspects.interception;

public class ProgressCounterInterceptor {
}
