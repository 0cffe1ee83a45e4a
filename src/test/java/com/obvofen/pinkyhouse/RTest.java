/*
 * Dumps the packaged resource table with aapt and asserts that every R constant appears in it with
 * its hex id and its type/name.
 */
package com.obvofen.pinkyhouse;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {
	@Test
	public void everyIdOfRNamesItsResource() throws Exception {
		Process aapt = new ProcessBuilder("aapt", "d", "resources", "target/app.ap_").start();
		// The \A delimiter makes next() return the whole output at once.
		String dump = new Scanner(aapt.getInputStream()).useDelimiter("\\A").next();
		for (Class<?> type : R.class.getClasses()) {
			if (type == R.styleable.class) continue;
			for (Field id : type.getFields()) {
				String name = type.getSimpleName() + "/" + id.getName();
				// Style fields replace the dots in style names with underscores, so the name is
				// mapped back.
				if (type == R.style.class) name = name.replace('_', '.');
				// An id of 0x7f010000 gives "0x7f010000 com.obvofen.pinkyhouse:type/name:".
				assertTrue(name, dump.contains(String.format("0x%08x com.obvofen.pinkyhouse:%s:", id.getInt(null), name)));
			}
		}
	}
}
