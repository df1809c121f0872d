/*
 * Exercises LoanUtil: money rounding in li, billing date arithmetic (settle, pay, debit and delay
 * dates), yyyyMM account periods, copying beans between classes, enum lookup by field value, and
 * small null-safe helpers. The default time zone is pinned to GMT+8 for the class, so that day
 * boundaries and printed dates do not depend on the machine.
 */
package star.bizbase.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import star.bizbase.enums.DeviceTypeEnum;
import star.bizbase.enums.EStatus;
import star.bizbase.enums.Yes1OrNo0;
import star.util.DateUtil;
import star.vo.BaseVo;
import star.vo.search.SearchResult;

public class LoanUtilTest {

	/** A value object copied by LoanUtil. */
	public static class Bill extends BaseVo {
		private static final long serialVersionUID = 1L;
		/**
		 * Copied into BillView by matching property name.
		 */
		private String billNo;

		public String getBillNo() {
			return billNo;
		}

		public void setBillNo(String billNo) {
			this.billNo = billNo;
		}
	}

	/** The class a Bill is copied to. */
	public static class BillView {
		private String billNo;

		public String getBillNo() {
			return billNo;
		}

		public void setBillNo(String billNo) {
			this.billNo = billNo;
		}
	}

	/**
	 * Holds the machine's zone so it can be put back after the class.
	 */
	private static TimeZone machineZone;

	@BeforeClass
	public static void fixTimeZone() {
		machineZone = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
	}

	@AfterClass
	public static void restoreTimeZone() {
		// Restores the zone so that later test classes see the machine default.
		TimeZone.setDefault(machineZone);
	}

	/**
	 * Parses to midnight of the given day.
	 */
	private static Date day(String text) {
		return DateUtil.getDateDf(text, "yyyy-MM-dd");
	}

	private static String text(Date date) {
		// Drops a midnight time so that plain dates print as yyyy-MM-dd, while other times keep
		// their clock part, as with 23:59:59 below.
		return DateUtil.dateFormate(date, "yyyy-MM-dd HH:mm:ss").replace(" 00:00:00", "");
	}

	private static Bill bill(String billNo) {
		Bill bill = new Bill();
		bill.setBillNo(billNo);
		return bill;
	}

	@Test
	public void roundsMoney() {
		// formAmt rounds up to the next multiple of 10 (123451 → 123460), while formAmtfloor
		// rounds down (123459 → 123450).
		assertEquals(123460, LoanUtil.formAmt(123451L));
		assertEquals(123450, LoanUtil.formAmtfloor(123459L));
		// formAmtLi rounds the units at five: 123455 → 123460, but 123454 → 123450.
		assertEquals(123460, LoanUtil.formAmtLi(123455L));
		// 12345 li is 12.345 yuan; formatToMoney gives 12.35, while liToYuan gives 12.34.
		assertEquals("12.35", LoanUtil.formatToMoney(12345L));
		assertEquals("12.34", LoanUtil.liToYuan(12345L));
		assertEquals("0.12", LoanUtil.keepTwoDecimal(0.125));
	}

	@Test
	public void moneyRoundingEdges() {
		assertEquals(123450, LoanUtil.formAmt(123450L));
		// Negative and null amounts both give 0.
		assertEquals(0, LoanUtil.formAmt(-5L));
		assertEquals(0, LoanUtil.formAmt(null));
		assertEquals(123450, LoanUtil.formAmtfloor(123450L));
		assertEquals(0, LoanUtil.formAmtfloor(null));
		assertEquals(123450, LoanUtil.formAmtLi(123454L));
		assertEquals(0, LoanUtil.formAmtLi(0L));
		// 12.355 gives 12.36 while 12.345 gave 12.34, so a trailing 5 does not always round up.
		assertEquals("12.36", LoanUtil.liToYuan(12355L));
		assertEquals("0.00", LoanUtil.liToYuan(null));
		// Even 5 li shows as 0.01.
		assertEquals("0.01", LoanUtil.formatToMoney(5L));
		assertEquals("2.50", LoanUtil.keepTwoDecimal(2.5));
	}

	@Test
	public void billDates() {
		Date payDate = day("2015-10-15");
		// Under the "new" rule a pay date of the 15th settles on the 6th, 9 days earlier, as
		// betweenDate confirms. The debit date is the day before the pay date.
		assertEquals("2015-10-06", text(LoanUtil.getSettleDateByPayDate(payDate, "new")));
		assertEquals("2015-10-14", text(LoanUtil.getDebitDateByPayDate(payDate)));
		// The 20th is past pay day 15, so the next pay date falls in the following month.
		assertEquals("2015-11-15", text(LoanUtil.getPayDate(day("2015-10-20"), 15)));
		// A delay count of 1 moves 15 days ahead; a count of 2 from 10 January lands on 10
		// February.
		assertEquals("2015-10-30", text(LoanUtil.getLastdelayDate(payDate, 1)));
		// Account periods are yyyyMM integers.
		assertEquals(201510, LoanUtil.getAccountPeriodBySettleDate(day("2015-10-06")));
		assertEquals(9, LoanUtil.betweenDate(day("2015-10-06"), payDate));
	}

	@Test
	public void settleDatesAtMonthEndsAndBeforeTheTenth() {
		// The gap between pay date and settle date varies: 11 days from 1 December, 12 days from
		// 31 October under "new", but 11 under "old".
		assertEquals("2015-11-20", text(LoanUtil.getSettleDateByPayDate(day("2015-12-01"), "new")));
		assertEquals("2015-10-19", text(LoanUtil.getSettleDateByPayDate(day("2015-10-31"), "new")));
		assertEquals("2015-10-20", text(LoanUtil.getSettleDateByPayDate(day("2015-10-31"), "old")));
		assertEquals("2015-10-01", text(LoanUtil.getSettleDateByPayDate(day("2015-10-10"), "old")));
		// Pay day 10 settles on the 1st, and pay day 5 settles on the 24th of the month before.
		assertEquals(1, LoanUtil.getSettleDayByPayDate(10, "new"));
		assertEquals(24, LoanUtil.getSettleDayByPayDate(5, "new"));
		assertEquals(19, LoanUtil.getSettleDayByPayDate(29, "new"));
		assertEquals(20, LoanUtil.getSettleDayByPayDate(31, "old"));
		// Settle day 19 gives pay day 28, while pay day 29 gave settle day 19, so the two mappings
		// are not inverses.
		assertEquals(5, LoanUtil.getPayDayBySettle(day("2015-10-24")));
		assertEquals(28, LoanUtil.getPayDayBySettle(day("2015-10-19")));
	}

	@Test
	public void payDatesFromSettleDates() {
		// Settling on 29 January pays on 1 February, and a leap-day settle pays on 1 March, but
		// settling on 28 February 2015 pays that same day.
		assertEquals("2015-02-01", text(LoanUtil.getPayDateBySettle(day("2015-01-29"))));
		assertEquals("2016-03-01", text(LoanUtil.getPayDateBySettle(day("2016-02-29"))));
		assertEquals("2015-02-28", text(LoanUtil.getPayDateBySettle(day("2015-02-28"))));
		// When the date already is the pay day it is kept; from 28 December the 9th falls in the
		// next year.
		assertEquals("2015-09-09", text(LoanUtil.getPayDate(day("2015-09-09"), 9)));
		assertEquals("2016-01-09", text(LoanUtil.getPayDate(day("2015-12-28"), 9)));
		// The day before 1 March 2015 is 28 February.
		assertEquals("2015-02-28", text(LoanUtil.getDebitDateByPayDate(day("2015-03-01"))));
		// betweenSettleDate gives 9 for dates that are 12 calendar days apart.
		assertEquals(9, LoanUtil.betweenSettleDate(day("2015-10-20"), day("2015-11-01")));
		assertEquals(24, LoanUtil.getDay(day("2015-10-24")));
	}

	@Test
	public void settleDatesByPeriod() {
		// September has no 31st, so settle day 31 of 201509 rolls to 1 October.
		assertEquals("2015-10-01", text(LoanUtil.getSettleDateByAccountPeriod(31, 201509)));
		// The third argument 3 moves from period 201505 to a July date.
		assertEquals("2015-07-28", text(LoanUtil.getSettleDateByAccountPeriod(28, 201505, 3)));
		assertEquals("2015-09-10", text(LoanUtil.getPayDateByAccountPeriod(10, 201509)));
		// A date on or after the settle day gives next month's day 14; the 13th gives this
		// month's.
		assertEquals("2017-02-14", text(LoanUtil.getSettleDate(14, day("2017-01-28"))));
		assertEquals("2017-02-14", text(LoanUtil.getSettleDate(14, day("2017-01-14"))));
		assertEquals("2017-01-14", text(LoanUtil.getSettleDate(14, day("2017-01-13"))));
		// A null date gives null.
		assertNull(LoanUtil.getSettleDate(14, (Date) null));
		// Credit periods pay on the 10th and settle on the 5th.
		assertEquals("2015-09-10", text(LoanUtil.getCreditPayDateByPeriod(201509)));
		assertEquals("2015-09-05", text(LoanUtil.getCreditSettleDateByPeriod(201509)));
	}

	@Test
	public void accountPeriods() {
		// 31 October with day 1 falls in period 201511, while 5 October with day 10 stays in
		// 201510.
		assertEquals(Integer.valueOf(201511), LoanUtil.getPayPeriod(day("2015-10-31"), 1));
		assertEquals(Integer.valueOf(201510), LoanUtil.getPayPeriod(day("2015-10-05"), 10));
		// Period 201412, nine months before 201509, is the result for a count of 10.
		assertEquals(201412, LoanUtil.getSourcePeriod(day("2015-09-28"), 10));
		// Both directions cross the year boundary.
		assertEquals(201601, LoanUtil.getCreditNexPeriod(201512));
		assertEquals(201512, LoanUtil.getLastAccountPeriod(201601));
		assertEquals(20150928, LoanUtil.formDateToInt(day("2015-09-28")));
		assertEquals("20150928", LoanUtil.formDateToString(day("2015-09-28")));
	}

	@Test
	public void monthSteps() {
		assertEquals("2015-02-15", text(LoanUtil.getNextDate(day("2015-01-15"))));
		// From 31 January the next date is 27 February, not the month end.
		assertEquals("2015-02-27", text(LoanUtil.getNextDate(day("2015-01-31"))));
		assertEquals("2015-02-10", text(LoanUtil.getLastdelayDate(day("2015-01-10"), 2)));
		assertEquals("2015-09-28", text(LoanUtil.getLastMonthDate(day("2015-10-28"))));
		// Going back a month from 31 March also gives 27 February.
		assertEquals("2015-02-27", text(LoanUtil.getLastMonthDate(day("2015-03-31"))));
		// The next month's date is one day short of a month: 5 September → 4 October.
		assertEquals("2015-10-04", text(LoanUtil.getNextMonthDate(day("2015-09-05"))));
		assertEquals("2015-10-04", text(LoanUtil.getNextMonthDateNoAccount(201509)));
		// A count of 3 moves two months ahead.
		assertEquals("2015-12-04", text(LoanUtil.getLastPayDate(day("2015-10-04"), 3)));
	}

	@Test
	public void dayAndTimeDifferences() {
		Date late = DateUtil.getDateDf("2015-10-01 23:00", "yyyy-MM-dd HH:mm");
		// Days are counted by calendar date: 23:00 plus two hours crosses midnight and counts 1,
		// while an earlier time on the same day counts 0.
		assertEquals(1, LoanUtil.betweenDate(late, new Date(late.getTime() + 2 * 3600 * 1000)));
		assertEquals(0, LoanUtil.betweenDate(late, day("2015-10-01")));
		// 1999 ms gives 1000, so the time difference is cut to whole seconds and reported in
		// milliseconds.
		assertEquals(1000, LoanUtil.betweenDateTime(late, new Date(late.getTime() + 1999)));
		assertEquals("2015-10-03 23:00:00", text(LoanUtil.addDate(late, 2)));
		// The one-argument addDate returns the last second of the same day.
		assertEquals("2015-10-01 23:59:59", text(LoanUtil.addDate(day("2015-10-01"))));
	}

	@Test
	public void copiesValueObjects() {
		// The copy keeps the list order.
		List<BillView> views = LoanUtil.copyListTo(Arrays.asList(bill("B1"), bill("B2")), BillView.class);
		assertEquals(2, views.size());
		assertEquals("B2", views.get(1).getBillNo());
		assertEquals("B1", LoanUtil.copyBeanTo(bill("B1"), BillView.class).getBillNo());

		SearchResult<Bill> page = new SearchResult<Bill>();
		page.addVo(bill("B3"));
		page.setTotal(7);
		// Both the items and the total are copied.
		SearchResult<BillView> copied = LoanUtil.copySearchResultTo(page, BillView.class);
		assertEquals("B3", copied.getList().get(0).getBillNo());
		assertEquals(7, copied.getTotal());
	}

	@Test
	public void copyingNothingGivesEmpty() {
		// A null list gives an empty list, while a null bean gives null.
		assertTrue(LoanUtil.copyListTo(null, BillView.class).isEmpty());
		assertNull(LoanUtil.copyBeanTo(null, BillView.class));
		SearchResult<Bill> empty = new SearchResult<Bill>();
		empty.setTotal(3);
		// With no items the copy's total is 0, even though the source total is 3.
		assertEquals(0, LoanUtil.copySearchResultTo(empty, BillView.class).getTotal());
	}

	@Test
	public void findsEnumsByFieldValue() {
		// The two-argument form matches a value such as "ios" or "y"; the three-argument form
		// matches the value of the named field.
		assertSame(DeviceTypeEnum.IOS, LoanUtil.valueEnumOf(DeviceTypeEnum.class, "ios"));
		assertSame(LoanConst.DELFLAG.DELETED, LoanUtil.valueEnumOf(LoanConst.DELFLAG.class, "y"));
		assertSame(LoanConst.STAT.NORMAL, LoanUtil.valueEnumOf(LoanConst.STAT.class, "1"));
		assertSame(EStatus.RETURN_PROCESS, LoanUtil.valueEnumOf(EStatus.class, "code", "03"));
		assertSame(Yes1OrNo0.NO, LoanUtil.valueEnumOf(Yes1OrNo0.class, "val", "0"));
	}

	@Test
	public void enumLookupMisses() {
		assertNull(LoanUtil.valueEnumOf(DeviceTypeEnum.class, "pc"));
		assertNull(LoanUtil.valueEnumOf(DeviceTypeEnum.class, null));
		// A non-enum class, an unknown value, null, or a field holding a different value all give
		// null.
		assertNull(LoanUtil.valueEnumOf(String.class, "ios"));
		assertNull(LoanUtil.valueEnumOf(EStatus.class, "code", "04"));
		assertNull(LoanUtil.valueEnumOf(EStatus.class, "name", "00"));
		assertNull(LoanUtil.valueEnumOf(String.class, "code", "00"));
	}

	@Test
	public void smallHelpers() {
		String uuid = LoanUtil.getUUID();
		// 32 lower-case hex digits with no dashes, and a new value on each call.
		assertTrue(uuid, uuid.matches("[0-9a-f]{32}"));
		assertNotEquals(uuid, LoanUtil.getUUID());
		assertEquals(0, LoanUtil.initLong(null));
		assertEquals(5, LoanUtil.initLong(5L));
		assertEquals(0, LoanUtil.initInt(null));
		assertEquals(5, LoanUtil.initInt(5));
		// The suffix is added only when the text is longer than the limit.
		assertEquals("abc...", LoanUtil.subString("abcdef", 3, "..."));
		assertEquals("abc", LoanUtil.subString("abc", 3, "..."));
		assertNull(LoanUtil.subString(null, 3, "..."));
		// Null and "" count as equal to each other, but neither equals "a".
		assertTrue(LoanUtil.isEquals(null, ""));
		assertTrue(LoanUtil.isEquals("", null));
		assertTrue(LoanUtil.isEquals("a", "a"));
		assertFalse(LoanUtil.isEquals("a", null));
		assertFalse(LoanUtil.isEquals(null, "a"));
		assertFalse(LoanUtil.isEquals("", "a"));
	}
}
