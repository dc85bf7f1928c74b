package alsaZa;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class P3Util {
    
	private static String MESSAGE_HEADER_PATTERN = "^From (\\S+@\\S+|MAILER-DAEMON) [SMTWF][a-z][a-z] [JFMASOND][a-z][a-z] (\\d| )\\d \\d\\d:\\d\\d:\\d\\d \\d\\d\\d\\d( [+\\-]?\\d\\d\\d\\d)?$";
	/**
	 * Compiled once and shared by all calls; the ^ and $ anchors make find() accept only a
	 * whole-line match.
	 */
	private static Pattern pattern = Pattern.compile( MESSAGE_HEADER_PATTERN );

	/*
	  returns whether the line is a message header ("From ") line
	  that starts a new message;
	  method checks for line start "From ", a sender address
	  or MAILER-DAEMON, day-of-week, month, day of month,
	  time, year, and an optional time zone offset,
	  all separated by single spaces
	    
	  caution:  the RegEx "Day of Month" sub pattern is
	  a 2 character field, either two digits or a space
	  followed by a digit; EG:

	  From someone@mail.example Tue Mar  5 15:14:44 2002 -0700
      
	  OR

	  From someone@mail.example Tue Mar 15 15:14:44 2002 -0700

	  if no match, return false
	*/
	public static boolean isImapMessageHeaderFlagLine ( String line ) {		
		boolean isMsgStart = false;
		
		// early exit for most lines
		
		if ( ! line.startsWith( "From " ) )
			return isMsgStart;

		Matcher matcher = P3Util.pattern.matcher( line );

		if ( matcher.find() )
			isMsgStart = true;
		
		return isMsgStart;
	}
	
	/*
	  read a line from reader and if there are
	  continued lines, then return string that includes
	  the full continued line
	*/
	public static String readContinuedLine (ReadaheadReader reader) {
		String line;
		String contLine;

		// End of input (null) and an empty line come back unchanged, so an empty line never
		// gathers continuation lines.
		if ((line = reader.readLine ( )) == null || line.isEmpty( ))
			return line;

		while ((contLine = reader.readLine ( )) != null) {
			// Only a line starting with whitespace continues the previous one; the first other
			// line is pushed back for the next read. EG: "Subject: a" then " b" gives "Subject:
			// a\n b".
			if (contLine.isEmpty( ) || !Character.isWhitespace (contLine.charAt (0))) {
				reader.unreadLine (contLine);
				break;
			}
			line += "\n" + contLine;
		}
		return line;
	}
}
