/*
 * Checks that GetVersionCode.main writes nothing to System.out but a dotted version number and one
 * newline.
 */
package air.com.gurumeditationproject.onceuponalightgame;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class GetVersionCodeTest {

	@Test
	public void printsTheVersionCodeAloneOnStdout() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			GetVersionCode.main(new String[0]);
		} finally {
			// Restored in finally so a throwing main still leaves System.out working for later
			// tests.
			System.setOut(out);
		}
		// Accepts, for example, "12" or "1.4.2" followed by the line separator; the failure
		// message shows what was printed.
		assertTrue(printed.toString(), printed.toString().matches("\\d+(\\.\\d+)*" + System.lineSeparator()));
	}
}
