/*
 * JUnit tests of P3Util that pin down which lines count as message separators and how folded lines
 * are read through a ReadaheadReader.
 */
package alsaZa;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.StringReader;
import org.junit.Test;

public class P3UtilTest {

	@Test
	public void recognisesMessageHeaderLines() {
		assertTrue(P3Util.isImapMessageHeaderFlagLine("From someone@mail.example Tue Mar 15 15:14:44 2002 -0700"));
		assertTrue(P3Util.isImapMessageHeaderFlagLine("From MAILER-DAEMON Fri Dec  5 01:02:03 2006"));
		// A line starting with "From " but lacking an address and date is rejected, as is a line
		// where the pattern does not start the line.
		assertFalse(P3Util.isImapMessageHeaderFlagLine("From the desk of Alice"));
		assertFalse(P3Util.isImapMessageHeaderFlagLine("Subject: From someone@mail.example Tue Mar 15 15:14:44 2002"));
	}

	@Test
	public void readsFoldedLinesAndPushesBackTheNext() {
		ReadaheadReader reader = new ReadaheadReader(new BufferedReader(new StringReader(
			"Subject: a\n b\n\tc\nTo: x\n\n indented\n")));
		// Lines starting with a space or tab are joined to the line before, with their newlines
		// kept.
		assertEquals("Subject: a\n b\n\tc", P3Util.readContinuedLine(reader));
		// This shows that the first unfolded line was pushed back rather than lost.
		assertEquals("To: x", P3Util.readContinuedLine(reader));
		assertEquals("", P3Util.readContinuedLine(reader));
		// After a blank line, an indented line is returned alone.
		assertEquals(" indented", P3Util.readContinuedLine(reader));
		assertNull(P3Util.readContinuedLine(reader));
	}
}
