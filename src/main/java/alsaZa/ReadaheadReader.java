/*
 * Wraps a line reader with a stack of pushed-back lines so callers can look ahead and then return
 * lines. readLine serves pushed-back lines first and only then reads the underlying stream.
 */
package alsaZa;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Stack;

/*
  class provides readLine with unreadLine
*/
public class ReadaheadReader {

    private BufferedReader inReader;
    private Stack<String> readahead;

    public ReadaheadReader (String inFileName) {

	readahead = new Stack<String>();
	try {
	    inReader = new BufferedReader (new FileReader (inFileName));
	}
	catch (Exception e) {
	    // A file that cannot be opened surfaces as IllegalArgumentException, with the original
	    // exception kept as its cause.
	    throw new IllegalArgumentException ("ReadaheadReader: " + e.getMessage ( ), e);
	}
    }

    public ReadaheadReader (BufferedReader inReader) {

	readahead = new Stack<String>();
	this.inReader = inReader;
    }

    public String readLine ( ) {
	String nextLine = null;

	// Because this is a stack, several unread lines come back in reverse order of pushing.
	if (!readahead.isEmpty ( )) {
	    nextLine = readahead.pop ( );
	}
	else {
	    try {
		nextLine = inReader.readLine ( );
	    }
	    catch (IOException e) {
		System.err.println ("ReadaheadReader: " + e.getMessage ( ));
		// A read failure ends the process with status 1, so callers only ever see a line or null
		// at end of input.
		System.exit (1);
	    }
	}

	return (nextLine);
    }
    
    public String unreadLine (String nextLine) {
	return (readahead.push (nextLine));
    }

    public void close ( ) throws IOException {
	inReader.close ( );
    }
}
