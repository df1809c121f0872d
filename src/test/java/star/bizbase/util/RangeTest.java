/*
 * Exercises Range, which parses either a bracketed interval with optional ends or a comma list. A
 * list is sorted, and collapses to an interval when its values run consecutively. A Range can be
 * validated against bounds, intersected, scaled and printed through patterns. MAX stands for an
 * open upper end.
 */
package star.bizbase.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class RangeTest {

	/**
	 * The upper bound given to an interval left open at the top.
	 */
	private static final long MAX = Integer.MAX_VALUE;

	/**
	 * Arguments are scale 0, the list separator, and the patterns for a list, a closed interval,
	 * lower-only, upper-only and fully open ranges.
	 */
	private static String print(Range range) {
		return range.toString(0, ",", "in {0}", "{0}-{1}", "from {0}", "to {0}", "any");
	}

	@Test
	public void parsesChecksIntersectsScalesAndPrints() {
		Range range = Range.parseRange("[10,20]", 0, false);
		assertTrue(range.isInterval());
		// Valid when the range lies within 0..100.
		assertTrue(range.validateRange(0, 100L));
		assertTrue(range.inRange(20));
		assertFalse(range.inRange(21));
		// [10,20] ∩ [15,30] = [15,20], which multiply(10) scales to 150-200.
		Range both = range.intersect(Range.parseRange("[15,30]", 0, false));
		assertEquals(Arrays.asList(15L, 20L), both.getData());
		both.multiply(10);
		assertEquals("150-200", print(both));
	}

	@Test
	public void intervalsTakeDefaultsForMissingEnds() {
		// Spaces are allowed; a missing lower end takes the default (5), and a missing upper end
		// becomes MAX.
		assertEquals(Arrays.asList(5L, 20L), Range.parseRange(" [ , 20 ] ", 5, false).getData());
		assertEquals(Arrays.asList(10L, MAX), Range.parseRange("[10,]", 0, false).getData());
		// A fully open "[,]" is allowed only when the flag is true; otherwise it throws.
		assertEquals(Arrays.asList(3L, MAX), Range.parseRange("[,]", 3, true).getData());
		assertThrows(RuntimeException.class, () -> Range.parseRange("[,]", 0, false));
		// A negative end fails as a number.
		assertThrows(NumberFormatException.class, () -> Range.parseRange("[-1,5]", 0, false));
		assertEquals(MAX, Range.newIntervalFrom(4).getData().get(1).longValue());
	}

	@Test
	public void listsAreSortedAndSimplified() {
		Range list = Range.parseRange("7, 1,3", 0, false);
		assertFalse(list.isInterval());
		assertEquals(Arrays.asList(1L, 3L, 7L), list.getData());
		assertTrue(list.inRange(3));
		assertFalse(list.inRange(2));

		// 3,4,5 run consecutively, so the list collapses to the interval 3..5.
		Range run = Range.parseRange("5,3,4", 0, false);
		assertTrue(run.isInterval());
		assertEquals(Arrays.asList(3L, 5L), run.getData());

		// [5,5] becomes the single-item list 5, and duplicates such as 3,3 also stay a list.
		Range single = Range.parseRange("[5,5]", 0, false);
		assertFalse(single.isInterval());
		assertEquals(Arrays.asList(5L), single.getData());

		assertFalse(Range.parseRange("3,3", 0, false).isInterval());
		// A lone comma yields a range that fails validation.
		assertFalse(Range.parseRange(",", 0, false).validateRange());
	}

	@Test
	public void validatesAgainstExpectedBounds() {
		// It fails when the lower end is below the minimum (10 < 15) or the upper end exceeds the
		// maximum (20 > 19); a null maximum accepts an open end.
		assertFalse(Range.parseRange("[10,20]", 0, false).validateRange(15, null));
		assertFalse(Range.parseRange("[10,20]", 0, false).validateRange(0, 19L));
		assertTrue(Range.parseRange("[10,]", 0, false).validateRange(0, null));
		// A reversed interval is invalid.
		assertFalse(Range.newInterval(20, 10).validateRange());
		// A list is checked by its smallest and largest values.
		assertTrue(Range.parseRange("1,3,7", 0, false).validateRange(1, 7L));
		assertFalse(Range.parseRange("1,3,7", 0, false).validateRange(2, null));
	}

	@Test
	public void intersectsIntervalsAndLists() {
		// Disjoint intervals intersect to an invalid range.
		assertFalse(Range.newInterval(1, 3).intersect(Range.newInterval(5, 9)).validateRange());
		Range list = Range.parseRange("1,3,7", 0, false);
		Range interval = Range.newInterval(2, 8);
		// A list against an interval keeps the list values 3 and 7 that fall inside, in either
		// order, and stays a list.
		assertEquals(Arrays.asList(3L, 7L), list.intersect(interval).getData());
		assertEquals(Arrays.asList(3L, 7L), interval.intersect(list).getData());
		assertFalse(interval.intersect(list).isInterval());
	}

	@Test
	public void multiplyTruncatesAndKeepsOpenEnds() {
		Range open = Range.parseRange("[3,]", 0, false);
		Range copy = open.clone();
		// 3 × 0.5 = 1.5 is cut to 1, MAX stays open, and the clone keeps its own values.
		open.multiply(0.5);
		assertEquals(Arrays.asList(1L, MAX), open.getData());
		assertEquals(Arrays.asList(3L, MAX), copy.getData());
	}

	@Test
	public void printsEachForm() {
		assertEquals("any", print(Range.parseRange("[,]", 0, true)));
		assertEquals("from 10", print(Range.parseRange("[10,]", 0, false)));
		assertEquals("to 20", print(Range.parseRange("[,20]", 0, false)));
		assertEquals("10-20", print(Range.parseRange("[10,20]", 0, false)));
		assertEquals("in 1,3,7", print(Range.parseRange("1,3,7", 0, false)));
		// An empty string parses as an empty list.
		assertEquals("in ", print(Range.parseRange("", 0, false)));
		// True when the range covers all of 10..20.
		assertTrue(Range.newInterval(0, 50).isFullRange(10, 20));
		assertFalse(Range.newInterval(15, 50).isFullRange(10, 20));
	}
}
