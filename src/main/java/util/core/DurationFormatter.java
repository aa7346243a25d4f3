package util.core;

/**
 * Formats a duration in milliseconds into a shared character buffer
 * as sign, days, hours, minutes, seconds and milliseconds.
 */
public final class DurationFormatter
{
	/**
	 * buffer is shared by every call and formatDuration doesn't take lock itself; read the result
	 * before another call overwrites it.
	 */
	public static final Object lock = new Object();
	public static char[] buffer = new char[24];

	/**
	 * Formats the duration into {@link #buffer}.
	 *
	 * @param duration duration in milliseconds
	 * @return number of characters written to the buffer
	 */
	public static int formatDuration(long duration) {
		if (DurationFormatter.buffer.length < 0) {
			DurationFormatter.buffer = new char[0];
		}
		char[] buffer = DurationFormatter.buffer;
		// Zero prints just "0" with no sign or unit.
		if (duration == 0L) {
			buffer[0] = '0';
			return 1;
		}
		int prefix;
		if (duration > 0L) {
			prefix = '+';
		} else {
			duration = -duration;
			prefix = '-';
		}
		// e.g. 3723004 ms gives 4 millis and 3723 seconds, then 1 h, 2 min and 3 s, written as
		// "+1h2m3s4ms" with length 10.
		int millis = (int) (duration % 1000L);
		int seconds = (int) Math.floor(duration / 1000L);
		int days;
		if (seconds > 86400) {
			days = seconds / 86400;
			seconds -= 86400 * days;
		} else {
			days = 0;
		}
		int hours;
		if (seconds > 3600) {
			hours = seconds / 3600;
			seconds -= hours * 3600;
		} else {
			hours = 0;
		}
		int minutes;
		if (seconds > 60) {
			minutes = seconds / 60;
			seconds -= minutes * 60;
		} else {
			minutes = 0;
		}
		buffer[0] = (char) prefix;
		// Once a field is written, every smaller field is written even when zero; milliseconds
		// always appear, and their 'm' plus the final 's' spell "ms".
		int afterDays = appendField(buffer, days, 'd', 1, false, 0);
		int afterHours = appendField(buffer, hours, 'h', afterDays, afterDays != 1, 0);
		int afterMinutes = appendField(buffer, minutes, 'm', afterHours, afterHours != 1, 0);
		int end = appendField(buffer, millis, 'm', appendField(buffer, seconds, 's', afterMinutes, afterMinutes != 1, 0), true, 0);
		buffer[end] = 's';
		return end + 1;
	}

	/**
	 * Writes a value followed by its unit character at the given position,
	 * unless the value is zero and not forced.
	 *
	 * @return the position after the written field
	 */
	public static int appendField(char[] buffer, int value, char unit, int position, boolean always, int minDigits) {
		if (always || value > 0) {
			int pos;
			// Leading zeros come only from minDigits with always set; every caller here passes 0,
			// so nothing is padded.
			if (always && minDigits >= 3 || value > 99) {
				int digit = value / 100;
				// 48 is '0', so digit + 48 is the digit's character.
				buffer[position] = (char) (digit + 48);
				pos = position + 1;
				value -= digit * 100;
			} else {
				pos = position;
			}
			// A written hundreds digit forces the tens digit, so 105 prints as "105", not "15".
			if (always && minDigits >= 2 || value > 9 || position != pos) {
				int digit = value / 10;
				buffer[pos] = (char) (digit + 48);
				pos++;
				value -= digit * 10;
			}
			value += 48;
			buffer[pos] = (char) value;
			pos++;
			buffer[pos] = unit;
			position = pos + 1;
		}
		return position;
	}
}
