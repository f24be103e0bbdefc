/*
 * An immutable holder of three values with value-based equals and hashCode. Equality requires the
 * exact same class, and a null component equals only another null.
 */
package util.tuple;

import java.io.Serializable;

/**
 * Serializable holder of three values, compared by equality.
 *
 * @param <FIRST_TYPE> Type of First value in the tuple
 * @param <SECOND_TYPE> Type of Second value in the tuple
 */
public final class Triple<FIRST_TYPE, SECOND_TYPE> implements Serializable {

	/**
	 * Deserialization checks this against the stored stream, so changing it breaks reading earlier
	 * serialized instances.
	 */
	private static final long serialVersionUID = 9132146797132687885L;

	public final FIRST_TYPE first;
	public final SECOND_TYPE second;
	/**
	 * Declared as Object, yet the constructor accepts only a Boolean, so instances built here hold
	 * null, TRUE or FALSE.
	 */
	public final Object third;

	public Triple(FIRST_TYPE first, SECOND_TYPE second, Boolean third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null) return false;
		// The class is final, so this exact-class test gives the same result as an instanceof
		// check.
		if (Triple.class != o.getClass()) return false;

		Triple pair = (Triple) o;
		if (first == null) {
			if (pair.first != null) return false;
		} else if (!first.equals(pair.first)) return false;
		if (second == null) {
			if (pair.second != null) return false;
		} else if (!second.equals(pair.second)) return false;
		if (third == null) {
			if (pair.third != null) return false;
		} else if (!third.equals(pair.third)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// A 31-multiplier fold in which nulls count as 0; e.g. first "a" (97), second null and
		// third TRUE (1231) give ((31+97)*31+0)*31+1231 = 124239.
		int result = 1;
		result = 31 * result + (first == null ? 0 : first.hashCode());
		result = 31 * result + (second == null ? 0 : second.hashCode());
		result = 31 * result + (third == null ? 0 : third.hashCode());
		return result;
	}
}
