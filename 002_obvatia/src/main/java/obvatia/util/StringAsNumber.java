package obvatia.util;

/**
 * A text that holds a number, such as a code of digits, shown as the text and ordered as the
 * number: "9" before "10". Texts that are not numbers come after the numbers, in text order.
 */
public class StringAsNumber implements Comparable<StringAsNumber> {

	private final String value;

	public StringAsNumber(String value) {
		this.value = value;
	}

	@Override
	public int compareTo(StringAsNumber other) {
		Long number = toNumber(value);
		Long otherNumber = toNumber(other.value);
		if (number != null && otherNumber != null) {
			return number.compareTo(otherNumber);
		}
		if (number != null || otherNumber != null) {
			return number != null ? -1 : 1;
		}
		return String.valueOf(value).compareTo(String.valueOf(other.value));
	}

	private static Long toNumber(String text) {
		try {
			return text == null ? null : Long.valueOf(text.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	@Override
	public String toString() {
		return value;
	}
}
