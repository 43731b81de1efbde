package com.veltavel.ar.cupping.therapy;

import static org.junit.Assert.fail;

import java.security.Permission;

import org.junit.rules.ExternalResource;

/**
 * Turns the app's System.exit(0) into an Exited exception for the length of a test, so that the
 * test JVM keeps running. Everything else stays allowed.
 */
public class ExitTrap extends ExternalResource {

	public static class Exited extends SecurityException {
	}

	private SecurityManager saved;

	@Override
	protected void before() {
		saved = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new Exited();
			}

			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkPermission(Permission perm, Object context) {
			}
		});
	}

	@Override
	protected void after() {
		System.setSecurityManager(saved);
	}

	/** Fails unless the action ends in System.exit. */
	public static void assertExits(Runnable action) {
		try {
			action.run();
			fail("System.exit was not called");
		} catch (Exited expected) {
		}
	}
}
