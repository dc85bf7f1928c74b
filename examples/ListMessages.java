/*
 * Counts the messages in the mailbox file named by the first argument, printing each separator
 * line and its header Subject lines, then the total.
 */
import alsaZa.P3Util;
import alsaZa.ReadaheadReader;

/*
  prints each message's "From " line and Subject, then the message count
*/
public class ListMessages {

    public static void main (String[] args) throws java.io.IOException {
	ReadaheadReader reader = new ReadaheadReader (args[0]);
	String line;
	int messages = 0;
	// This stays true from a separator line until the first blank line, so Subject lines inside
	// message bodies are not printed.
	boolean inHeaders = false;

	while ((line = P3Util.readContinuedLine (reader)) != null) {
	    if (P3Util.isImapMessageHeaderFlagLine (line)) {
		messages++;
		inHeaders = true;
		System.out.println (line);
	    }
	    else if (line.isEmpty ( ))
		inHeaders = false;
	    else if (inHeaders && line.startsWith ("Subject:"))
		System.out.println (line);
	}
	reader.close ( );
	System.out.println (messages + " messages");
    }
}
