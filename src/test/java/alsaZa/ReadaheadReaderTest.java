/*
 * JUnit tests of ReadaheadReader reading a temporary file, the order of pushed-back lines, and
 * opening a file that does not exist.
 */
package alsaZa;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;

public class ReadaheadReaderTest {

	@Test
	public void readsAFileAndUnreadsLastInFirstOut() throws Exception {
		File file = File.createTempFile("mbox", ".txt");
		file.deleteOnExit();
		Files.write(file.toPath(), Arrays.asList("one", "two"));
		ReadaheadReader reader = new ReadaheadReader(file.getPath());
		assertEquals("one", reader.readLine());
		// Pushed-back lines come out before the file's next line, the most recently pushed first.
		reader.unreadLine("a");
		reader.unreadLine("b");
		assertEquals("b", reader.readLine());
		assertEquals("a", reader.readLine());
		assertEquals("two", reader.readLine());
		assertNull(reader.readLine());
	}

	@Test(expected = IllegalArgumentException.class)
	public void refusesAFileThatCannotBeOpened() throws Exception {
		File dir = Files.createTempDirectory("mbox").toFile();
		dir.deleteOnExit();
		// The file name points inside a new, empty directory, so opening it fails and an
		// IllegalArgumentException is expected.
		new ReadaheadReader(new File(dir, "missing.mbox").getPath());
	}
}
