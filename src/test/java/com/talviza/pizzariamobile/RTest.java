/*
 * Checks by reflection that each id declared in R's nested classes has top byte 0x7f, never
 * repeats, and that each nested class uses one second byte of its own.
 */
package com.talviza.pizzariamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
	@Test
	public void idsKeepPackageOneTypeByteEachAndNeverRepeat() throws Exception {
		Set<Integer> ids = new HashSet<>();
		Set<Integer> typeBytes = new HashSet<>();
		for (Class<?> type : R.class.getDeclaredClasses()) {
			Set<Integer> own = new HashSet<>();
			for (Field field : type.getDeclaredFields()) {
				// Reads each field as a static int; for example, 0x7f020001 gives type byte 0x02.
				int id = field.getInt(null);
				assertEquals(type.getSimpleName() + "." + field.getName(), 0x7f, id >>> 24);
				own.add((id >>> 16) & 0xff);
				assertTrue("repeated id " + field.getName(), ids.add(id));
			}
			// A nested class with no fields yields an empty set and fails here.
			assertEquals(type.getSimpleName() + " mixes type bytes", 1, own.size());
			assertTrue(type.getSimpleName() + " shares a type byte", typeBytes.addAll(own));
		}
		// Passes only with exactly six nested classes, each with a distinct type byte.
		assertEquals(6, typeBytes.size());
	}
}
