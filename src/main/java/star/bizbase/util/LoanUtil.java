/*
 * Static helpers for a loan and credit billing cycle: converting BaseVo objects and search results
 * into other types, computing settle days, pay days and yyyyMM account periods, rounding amounts
 * kept in thousandths of a yuan, and finding enum constants by a field value. Many date methods
 * read the clock through new Date() or Calendar.getInstance(), so their results depend on the day
 * they run and on the JVM default time zone. Many also end by formatting to yyyy-MM-dd and parsing
 * back through DateUtil, so only year, month and day carry over. Pay and settle days are linked by
 * one rule: a pay day sits nine days after its settle day, wrapping at 28. Account periods pass
 * between methods as yyyyMM integers such as 201509, and the class has no fields, so no state is
 * kept between calls.
 */
package star.bizbase.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang.time.DateUtils;

import star.util.DateUtil;
import star.vo.BaseVo;
import star.vo.search.SearchResult;

/**
 * Every member is static. Calendar.getInstance() uses the default time zone and locale, so
 * day-of-month values below follow the server's local calendar.
 */
public class LoanUtil {
    /**
     * List<T extends BaseVo> 转 List<X extends BaseVo> 的常用方法
     *
     * @param list    待转的基类列表
     * @param clazz   待转的类型
     */
    public static <T> List<T> copyListTo(List<? extends BaseVo> list, Class<T> clazz) {
        // A null or empty source gives a new empty list, never null, so callers can iterate the
        // result without a check.
        if (list == null || list.size() < 1) {
            return new ArrayList<T>();
        }
        List<T> result = new ArrayList<T>();
        for (BaseVo vo : list) {
            // Each element converts itself through BaseVo.copyTo, and input order is kept; a null
            // element inside the list throws NullPointerException here.
            result.add(vo.copyTo(clazz));
        }
        return result;
    }

    /**
     * 拷贝对象的一般方法
     *
     * @param domain
     * @param clazz
     * @return
     */
    public static <T> T copyBeanTo(BaseVo domain, Class<T> clazz) {
        // A null source maps to null rather than an empty object.
        if (domain == null) {
            return null;
        }
        return domain.copyTo(clazz);
    }

    /**
     * 拷贝查询结果对象
     *
     * @param searchResult ;原SearchResult{@link SearchResult}
     * @param clazz        ;转换后的Source类型
     * @return SearchResult_类型
     */
    public static <T> SearchResult<T> copySearchResultTo(SearchResult<? extends BaseVo> searchResult, Class<T> clazz) {
        // searchResult itself must not be null. In the empty case a fresh SearchResult is returned
        // and the source total is not copied into it.
        if (searchResult.getList() == null || searchResult.getList().size() < 1) {
            return new SearchResult<T>();
        }
        SearchResult<T> result = new SearchResult<T>();
        for (BaseVo vo : searchResult.getList()) {
            result.addVo(vo.copyTo(clazz));
        }
        // The total is copied separately because addVo only fills the list, so a paged result
        // keeps its overall count.
        result.setTotal(searchResult.getTotal());
        return result;
    }

    /**
     * 计算两个日期的天数差 return long
     */
    public static long betweenDate(Date fromDate, Date toDate) {
        // Formatting to yyyy-MM-dd and parsing back sets both dates to local midnight, so the
        // hours are ignored: 2015-09-28 23:00 to 2015-09-30 01:00 gives 2, not 1.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        long to = 0;
        try {
            to = df.parse(df.format(toDate)).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long from = 0;
        try {
            from = df.parse(df.format(fromDate)).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Long division truncates toward zero, so a fromDate after toDate gives a negative count.
        return (to - from) / (1000 * 60 * 60 * 24);
    }

    /**
     * 计算两个日期的毫秒差
     *
     * @param fromDate
     * @param toDate
     * @return
     */
    public static long betweenDateTime(Date fromDate, Date toDate) {
        // The round trip through a seconds-precision pattern drops milliseconds, so the difference
        // is always a whole number of seconds expressed in milliseconds.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long to = 0;
        try {
            to = df.parse(df.format(toDate)).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long from = 0;
        try {
            from = df.parse(df.format(fromDate)).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return to - from;
    }

    /**
     * 计算两个日期的天数差(只取日)
     *
     * @param settleDate
     * @param payDate
     * @return
     */
    public static int betweenSettleDate(Date settleDate, Date payDate) {
        // Only the day-of-month of each date is used; the months and years are ignored.
        Calendar now = Calendar.getInstance();
        now.setTime(settleDate);
        int settle_day = now.get(Calendar.DATE);
        now.setTime(payDate);
        int pay_day = now.get(Calendar.DATE);
        int day = pay_day - settle_day;
        // A negative gap is taken as wrapping across a 28-day cycle: settle day 25 and pay day 5
        // give 5 + 28 - 25 = 8.
        if(day<0){
            day=pay_day+28 - settle_day;
        }
        return day;
    }
    /**
     * 在给定时间上加上指定天数 return
     * Date
     */
    public static Date addDate(Date date, long addDay) {
        // addDay is a long, so the product is computed in long arithmetic: 2 days adds 172800000
        // ms. Negative values move backwards.
        long time = date.getTime() + addDay * 60 * 60 * 24 * 1000;
        return new Date(time);
    }

    /**
     * 用给定天的23:59:59怼上 return
     * Date
     */
    public static Date addDate(Date date) {
        // 86399000 ms is 23:59:59. Given a date at midnight, this returns the last second of that
        // same day.
        long time = date.getTime() + 86399000;
        return new Date(time);
    }

    /**
     * 保留两个小数点 return String
     */
    public static String keepTwoDecimal(double number) {
        // DecimalFormat rounds HALF_EVEN by default, and the pattern has no grouping, so 1234.5
        // becomes "1234.50".
        DecimalFormat dFormat = new DecimalFormat("0.00");
        String twoDecimal = dFormat.format(number);
        return twoDecimal;
    }

    /**
     * 获取当前年月日 return Date
     */
    public static Date getNowDate() {
        // Today's date with the time of day cut off by the yyyy-MM-dd round trip.
        return DateUtil.getDateDf(DateUtil.dateFormate(new Date(), "yyyy-MM-dd"), "yyyy-MM-dd");
    }
    
    /**
     * 获取当前年月
     * @return
     */
    public static String getNowMonthDate(){
    	// Returns text such as "201509", not a number, unlike getMonthYear.
    	return DateUtil.dateFormate(new Date(), "yyyyMM");
    }

    /**
     * 根据还款日期和账单类型算出结算日
     *
     * @param payDate 还款日
     * @param type    账单类型
     * @return
     */
    public static Date getSettleDateByPayDate(Date payDate, String type) {
        Calendar pay = Calendar.getInstance();
        pay.setTime(payDate);
        int payDay = pay.get(Calendar.DATE);
        int num = 0;
        int settleDay = 0;
        // Pay days 29 to 31 are clamped: "new" maps them to settle day 19; any other type, null
        // included, maps to settle day 20.
        if (payDay > 28) {//针对月末
            if ("new".equals(type)) {//新单
                payDay = 28;
                settleDay = 19;
            } else {//老单
                payDay = 1;
                settleDay = 20;
                // For old bills the pay day becomes the 1st of the next month, so the settle day
                // of the 20th sits one month back from it, in the pay month itself.
                num = 0;//老单还款日是关联下个月
            }
        } else {
            // From day 10 on the settle day is nine days earlier in the same month: pay day 15
            // gives settle day 6.
            if (payDay >= 10) {
                settleDay = payDay - 9;
            } else {
                // Before day 10 the settle day falls in the previous month on the 28-day cycle:
                // pay day 5 gives 5 + 28 - 9 = 24, with num = -1.
                settleDay = payDay + 28 - 9;
                num = -1;//日期小于10号的还款日是关联上个月
            }
        }
        // Truncates payDate to its year and month, i.e. the first of that month, before shifting
        // by num months.
        Date now = DateUtil.getDateDf(DateUtil.dateFormate(payDate, "yyyy-MM"), "yyyy-MM");
        now = DateUtils.addMonths(now, num);
        // settleDay - 1 days after the first lands on day settleDay. Example: 2015-12-01 gives
        // settle day 20, the month moves back to 2015-11-01, and adding 19 days gives 2015-11-20.
        Date settleDate = DateUtils.addDays(now, settleDay - 1);
        return settleDate;
    }

    /**
     * 根据还款日算结算日
     *
     * @param payDay
     * @param type
     * @return
     */
    public static int getSettleDayByPayDate(int payDay, String type) {
        // Same rule as getSettleDateByPayDate but returns only the day number: 10 gives 1, 5 gives
        // 24, 29 with "new" gives 19, and 29 otherwise gives 20.
        int settleDay = 0;
        if (payDay > 28) {//针对月末
            if ("new".equals(type)) {//新单
                payDay = 28;
                settleDay = 19;
            } else {//老单
                payDay = 1;
                settleDay = 20;
            }
        } else {
            if (payDay >= 10) {
                settleDay = payDay - 9;
            } else {
                settleDay = payDay + 28 - 9;
            }
        }
        return settleDay;
    }

    /**
     * 根据结算日算还款日，处理了月尾
     *
     * @param startDay
     * @return
     */
    public static Date getPayDateBySettle(Date startDay) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(startDay);
        int startDate = ca.get(Calendar.DATE);
        //针对月末结算日
        if (startDate >= 29) {
            Calendar lastDay = Calendar.getInstance();
            lastDay.setTime(startDay);
            lastDay.set(Calendar.DATE, ca.getActualMaximum(Calendar.DATE));
            int lastDate = lastDay.get(Calendar.DATE);
            startDay = DateUtils.addDays(startDay, lastDate - 28);//取最大日期与28的差为天数
        }
        // For days up to 28, the same Date instance that was passed in is returned unchanged.
        return startDay;
    }

    /**
     * 根据还款日取出扣款日  =还款日前一天
     *
     * @param payDate
     * @return
     */
    public static Date getDebitDateByPayDate(Date payDate) {
        // The debit date is one "d" step before the pay date.
        return DateUtil.getDateByAdd("d", -1, payDate);
    }

    /**
     * 根据结算日算还款日
     *
     * @param settleDate
     * @return
     */
    public static int getPayDayBySettle(Date settleDate) {
        int payDay = 0;
        Calendar now = Calendar.getInstance();
        now.setTime(settleDate);
        int settleDay = now.get(Calendar.DATE);
        // Inverse of getSettleDayByPayDate on the 28-day cycle: settle day 24 gives 33 - 28 = 5,
        // and settle day 19 gives 28, which is kept.
        payDay = settleDay + 9;
        if(payDay>28){
            payDay=payDay-28;
        }
        return payDay;
    }

    /**
     * 账单生成日校验
     *
     * @return
     */
    public static boolean checkDate() {
        boolean bool = false;
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        int day = now.get(Calendar.DATE);
        // True only on the day whose day-of-month equals LoanConst.SETTLE_DAY, judged by the
        // server clock.
        if (day == LoanConst.SETTLE_DAY)
            bool = true;
        return bool;
    }

    /**
     * Day of month, 1 to 31, in the default time zone.
     */
    public static int getDay(Date date) {
        Calendar now = Calendar.getInstance();
        now.setTime(date);
        int day = now.get(Calendar.DATE);
        return day;
    }

    /**
     * 日期转换格式
     *
     * @param date
     * @return
     */
    public static String formDateToString(Date date) {
        String str = DateUtil.dateFormate(date, "yyyy-MM-dd");
        // Removes the dashes from the yyyy-MM-dd text: 2015-09-28 becomes "20150928".
        return str.replaceAll("-", "");
    }

    /**
     * 日期转换成INT
     *
     * @param date
     * @return
     */
    public static int formDateToInt(Date date) {
        String str = DateUtil.dateFormate(date, "yyyy-MM-dd");
        str = str.replaceAll("-", "");
        // The eight-digit text fits in an int: 2015-09-28 becomes 20150928.
        int day = Integer.parseInt(str);
        return day;
    }

    /**
     * 根据账单期间和结算日取出结算日
     *
     * @param settle_day
     * @param accountPeriod
     * @return
     */
    public static Date getSettleDateByAccountPeriod(int settle_day, int accountPeriod) {
        Calendar now = Calendar.getInstance();
        // accountPeriod must be a yyyyMM value such as 201609, which is parsed to the first of
        // that month.
        Date p = DateUtil.getDateDf(accountPeriod + "", "yyyyMM");
        now.setTime(p);
        // Calendar is lenient by default, so a day past the month's end rolls over: day 31 in
        // period 201609 gives 2016-10-01.
        now.set(Calendar.DATE, settle_day);
        Date date = now.getTime();
        return DateUtil.getDateDf(DateUtil.dateFormate(date, "yyyy-MM-dd"), "yyyy-MM-dd");
    }

    /**
     * 根据账单期间 结算日期 取出账单结算日
     *
     * @param settle_day
     * @param accountPeriod
     * @return
     */
    public static Date getSettleDateByAccountPeriod(int settle_day, int accountPeriod, int period) {
        Calendar now = Calendar.getInstance();
        Date p = DateUtil.getDateDf(accountPeriod + "", "yyyyMM");
        now.setTime(p);
        // The months are added before the day is set, so the day is applied in the target month.
        // Example: (28, 201505, 3) gives 2015-07-28.
        now.add(Calendar.MONTH, period - 1);
        now.set(Calendar.DATE, settle_day);
        Date date = now.getTime();
        return DateUtil.getDateDf(DateUtil.dateFormate(date, "yyyy-MM-dd"), "yyyy-MM-dd");
    }

    /**
     * @param pay_day       还款日
     * @param accountPeriod 账单时期
     * @return
     */
    public static Date getPayDateByAccountPeriod(int pay_day, int accountPeriod) {
        Calendar now = Calendar.getInstance();
        Date p = DateUtil.getDateDf(accountPeriod + "", "yyyyMM");
        now.setTime(p);
        // Same construction as the settle-date version, with pay_day as the day of month.
        now.set(Calendar.DATE, pay_day);
        Date date = now.getTime();
        return DateUtil.getDateDf(DateUtil.dateFormate(date, "yyyy-MM-dd"), "yyyy-MM-dd");
    }

    /**
     * 结算日算出结算日
     *
     * @param settle_day
     * @param date
     * @return
     */
    public static Date getSettleDate(int settle_day, Date date) {
        // A null date gives null instead of throwing.
        if (date == null)
            return null;
        Calendar now = Calendar.getInstance();
        now.setTime(date);
        int day = now.get(Calendar.DATE);
        now.set(Calendar.DATE, settle_day);
        // A date on or after the settle day moves to next month's settle day. Example: 2017-01-28
        // with day 14 gives 2017-02-14, while 2017-01-10 gives 2017-01-14.
        if (day >= settle_day) {
            now.add(Calendar.MONTH, 1);
        }
        now.add(Calendar.MONTH, 0);
        Date time = now.getTime();
        return DateUtil.getDateDf(DateUtil.dateFormate(time, "yyyy-MM-dd"), "yyyy-MM-dd");
    }

    /**
     * 算出结算日
     */
    public static Date getSettleDate(int settle_day, int period) {
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        int day = now.get(Calendar.DATE);
        now.set(Calendar.DATE, settle_day);
        // Counting starts from the next settle day reached from today; each further period adds a
        // month. Example: today the 10th with settle day 5 gives the 5th of next month for period
        // 1, and two months later for period 3.
        if (day >= settle_day) {
            now.add(Calendar.MONTH, 1);
        }
        now.add(Calendar.MONTH, period - 1);
        Date date = now.getTime();
        return DateUtil.getDateDf(DateUtil.dateFormate(date, "yyyy-MM-dd"), "yyyy-MM-dd");
    }

    /**
     * 根据打还款日算出当前账单期
     *
     * @param date
     * @param settle_day
     * @return
     */
    public static Integer getPayPeriod(Date date, int settle_day) {
        // A null date falls back to the current time.
        if (date == null)
            date = new Date();
        Calendar now = Calendar.getInstance();
        now.setTime(date);
        int day = now.get(Calendar.DATE);
        // Before the settle day the period is this month's yyyyMM, otherwise next month's.
        // Example: 2015-10-31 with settle day 1 gives 201511.
        if (day < settle_day) {
            return Integer.parseInt(DateUtil.dateFormate(date, "yyyyMM"));
        } else {
            now.add(Calendar.MONTH, 1);
            Date newDate = now.getTime();
            return Integer.parseInt(DateUtil.dateFormate(newDate, "yyyyMM"));
        }
    }

    /**
     * 结算日算出当前还款期
     *
     * @param settleDate
     * @param pay_day
     * @return
     */
    public static Date getPayDate(Date settleDate, int pay_day) {
        Calendar sett = Calendar.getInstance();
        sett.setTime(settleDate);
        int month = sett.get(Calendar.MONTH);
        int day = sett.get(Calendar.DATE);
        // Strictly greater than: a settle date whose day equals pay_day keeps the same month, so
        // the pay date is the settle date itself.
        if (day > pay_day) {
            // Month 11 + 1 is accepted by the lenient Calendar and rolls into January of the next
            // year: settle date 2015-12-20 with pay day 5 gives 2016-01-05.
            sett.set(Calendar.MONTH, month + 1);
        } else {
            sett.set(Calendar.MONTH, month);
        }
        sett.set(Calendar.DATE, pay_day);
        Date date = sett.getTime();
        return DateUtil.getDateDf(DateUtil.dateFormate(date, "yyyy-MM-dd"), "yyyy-MM-dd");
    }

    /**
     * 结算日算出当前还款期
     *
     * @param pay_day
     * @return
     */
    public static Date getPayDate(int pay_day, int period) {
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        int day = now.get(Calendar.DATE);
        now.set(Calendar.DATE, pay_day);
        // Same rule as getSettleDate(int, int), applied to the pay day: today on or after pay_day
        // starts from next month.
        if (day >= pay_day) {
            now.add(Calendar.MONTH, 1);
        }
        now.add(Calendar.MONTH, period - 1);
        Date date = now.getTime();
        return DateUtil.getDateDf(DateUtil.dateFormate(date, "yyyy-MM-dd"), "yyyy-MM-dd");
    }

    /**
     * 获取已过账的最后一期还款日
     *
     * @param payDate
     * @param periodNum
     * @return
     */
    public static Date getLastPayDate(Date payDate, int periodNum) {
        Calendar now = Calendar.getInstance();
        now.setTime(payDate);
        // Calendar.add on MONTH keeps the day where possible and clamps it to the month's end
        // otherwise: 2015-10-04 with periodNum 3 gives 2015-12-04.
        now.add(Calendar.MONTH, periodNum - 1);
        Date date = now.getTime();
        return DateUtil.getDateDf(DateUtil.dateFormate(date, "yyyy-MM-dd"), "yyyy-MM-dd");
    }

    /**
     * 没账单期  结算日算 return Date
     */
    public static Date getSettleDateNoAccount() {
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        int day = now.get(Calendar.DATE);
        now.set(Calendar.DATE, LoanConst.SETTLE_DAY);
        // On or after LoanConst.SETTLE_DAY today, the result is that day next month; before it,
        // that day this month.
        if (day >= LoanConst.SETTLE_DAY) {
            now.set(Calendar.DATE, LoanConst.SETTLE_DAY);
            now.add(Calendar.MONTH, 1);
        } else {
            now.add(Calendar.MONTH, 0);
        }
        Date date = now.getTime();
        return DateUtil.getDateDf(DateUtil.dateFormate(date, "yyyy-MM-dd"), "yyyy-MM-dd");
    }

    /**
     * 没账单期  还款日算 return Date
     */
    public static Date getPayDateNoAccount() {
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        int day = now.get(Calendar.DATE);
        now.set(Calendar.DATE, LoanConst.PAY_DAY);
        // The day set is LoanConst.PAY_DAY, but whether to move a month depends on comparing today
        // with LoanConst.SETTLE_DAY.
        if (day >= LoanConst.SETTLE_DAY) {
            now.add(Calendar.MONTH, 1);
        } else {
            now.add(Calendar.MONTH, 0);
        }
        Date date = now.getTime();
        return DateUtil.getDateDf(DateUtil.dateFormate(date, "yyyy-MM-dd"), "yyyy-MM-dd");
    }

    /**
     * return 下个月 date add 1
     */
    public static Date getNextDate(Date day) {
        Calendar now = Calendar.getInstance();
        now.setTime(day);
        Date date = DateUtil.getDateByAdd("m", 1, now.getTime());
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTime(date);
        // When the one-"m" shift changes the day of month, one more "d" step back is taken before
        // truncating the time.
        if (dateCal.get(Calendar.DATE) != now.get(Calendar.DATE)) {
            date = DateUtil.getDateByAdd("d", -1, date);
        }
        return DateUtil.getDateDf(DateUtil.dateFormate(date, "yyyy-MM-dd"), "yyyy-MM-dd");
    }

    /**
     * 获取延期还款日 return Date
     */
    public static Date getLastdelayDate(Date payday, Integer period) {
        // period is unboxed for this comparison, so a null period throws NullPointerException. The
        // first period gets 15 "d" steps; any other period uses getNextDate.
        if (period == 1) {
            return DateUtil.getDateByAdd("d", 15, payday);
        } else {
            return getNextDate(payday);
        }
    }

    /**
     * return 上一个月 date add -1
     */
    public static Date getLastMonthDate() {
        // Same steps as getNextDate but one "m" step back from now, with the same day-of-month
        // check.
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        Date date = DateUtil.getDateByAdd("m", -1, now.getTime());
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTime(date);
        if (dateCal.get(Calendar.DATE) != now.get(Calendar.DATE)) {
            date = DateUtil.getDateByAdd("d", -1, date);
        }
        return DateUtil.getDateDf(DateUtil.dateFormate(date, "yyyy-MM-dd"), "yyyy-MM-dd");
    }

    /**
     * return 上月给定时间
     */
    public static Date getLastMonthDate(Date time) {
        // Same as the no-argument version but starting from the given time instead of the clock.
        Calendar now = Calendar.getInstance();
        now.setTime(time);
        Date date = DateUtil.getDateByAdd("m", -1, now.getTime());
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTime(date);
        if (dateCal.get(Calendar.DATE) != now.get(Calendar.DATE)) {
            date = DateUtil.getDateByAdd("d", -1, date);
        }
        return DateUtil.getDateDf(DateUtil.dateFormate(date, "yyyy-MM-dd"), "yyyy-MM-dd");
    }

    /**
     * return 昨天的年月日
     */
    public static Date getYesterday() {
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        Date date = DateUtil.getDateByAdd("m", 0, now.getTime());
        // The "m", 0 step leaves the date as it is; only the -1 day changes it.
        date = DateUtil.getDateByAdd("d", -1, date);
        return DateUtil.getDateDf(DateUtil.dateFormate(date, "yyyy-MM-dd"), "yyyy-MM-dd");
    }

    /**
     * return 明天的年月日
     */
    public static Date getMonthNextDate() {
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        Date date = DateUtil.getDateByAdd("m", 0, now.getTime());
        // One "d" step forward from now, truncated to the date.
        date = DateUtil.getDateByAdd("d", 1, date);
        return DateUtil.getDateDf(DateUtil.dateFormate(date, "yyyy-MM-dd"), "yyyy-MM-dd");
    }

    /**
     * 下个月的 当月时间
     */
    public static Date getNextMonthDate(Date settleDate) {
        Calendar now = Calendar.getInstance();
        now.setTime(settleDate);
        // Unlike getNextDate, the one-day step back here is taken unconditionally, whether or not
        // the day of month changed.
        Date date = DateUtil.getDateByAdd("m", 1, now.getTime());
        date = DateUtil.getDateByAdd("d", -1, date);
        return DateUtil.getDateDf(DateUtil.dateFormate(date, "yyyy-MM-dd"), "yyyy-MM-dd");
    }

    public static Date getNextMonthDateNoAccount(int period) {
        Date date = null;
        Calendar now = Calendar.getInstance();
        // period is yyyyMM text parsed to the first of that month, so the result is one "m" step
        // after the 4th of that month.
        Date pd = DateUtil.getDate(period + "", "yyyyMM", null);
        now.setTime(pd);
        date = DateUtil.getDateByAdd("d", 3, now.getTime());
        date = DateUtil.getDateByAdd("m", 1, date);
        return DateUtil.getDateDf(DateUtil.dateFormate(date, "yyyy-MM-dd"), "yyyy-MM-dd");
    }

    /**
     * return 这个月给定 第n天的年月日
     */
    public static Date getTheNextDate(int dayNum) {
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        // Subtracting today's day-of-month gives the last day of the previous month; adding dayNum
        // then lands on day dayNum of this month. On the 15th with dayNum 1, this gives the 1st. A
        // dayNum past the month's length spills into the next month.
        Date date = DateUtil.getDateByAdd("d", -now.get(Calendar.DATE), now.getTime());
        date = DateUtil.getDateByAdd("d", dayNum, date);
        return DateUtil.getDateDf(DateUtil.dateFormate(date, "yyyy-MM-dd"), "yyyy-MM-dd");
    }

    public static int getMonthYear() {
        String date = DateUtil.dateFormate(new Date(), "yyyyMM");
        // The current month as an int, for example 201509.
        return Integer.parseInt(date);
    }

    /**
     * return 结算日yyyymm
     */
    public static int getAccountPeriodBySettleDate(Date settleDate) {
        // The month of settleDate as yyyyMM, for example 2015-09-28 gives 201509.
        String date = DateUtil.dateFormate(settleDate, "yyyyMM");
        return Integer.parseInt(date);
    }

    /**
     * 获取当前账单期  当前结算日的所属的账单期
     */
    public static int getSourcePeriod(Date settleDate, int period) {
        int sourceDay = 0;
        // Moves back period - 1 months: 2015-09-28 with period 10 goes back 9 months and gives
        // 201412.
        Date date = DateUtil.getDateByAdd("m", 1 - period, settleDate);
        String d = DateUtil.dateFormate(date, "yyyyMM");
        sourceDay = Integer.parseInt(d);
        return sourceDay;
    }

    /**
     * 获取结算日按照系统时间取出期账单的账单期 return int
     */
    public static int getCurrentAccountPeriodBySettleDate(int settleDay) {
        int accountPeriod = 0;
        int period = 0;
        // Before the settle day the current account period is last month's; from the settle day
        // on, it is this month's. Example: the 10th with settle day 22 gives the previous yyyyMM.
        if (!isNextAccountPeriodBySettleDate(settleDay)) {
            period = -1;
        }
        Calendar now = Calendar.getInstance();
        now.add(Calendar.MONTH, period);
        String d = DateUtil.dateFormate(now.getTime(), "yyyyMM");
        accountPeriod = Integer.parseInt(d);
        return accountPeriod;
    }
    
    /**
     * 获取结算日按照系统时间取出期账单的账单期 return int
     */
    public static int getAccountPeriodBySettleDate(int settleDay ){
    	 int accountPeriod = 0;
         int period =0;
         // From the settle day on, this returns next month's yyyyMM; before it, this month's. It
         // is one month later than getCurrentAccountPeriodBySettleDate on every day.
         if(isNextAccountPeriodBySettleDate(settleDay)){
         period = 1;
         }
         Calendar now = Calendar.getInstance();
         now.add(Calendar.MONTH,  period);
         String d = DateUtil.dateFormate(now.getTime(), "yyyyMM");
         accountPeriod = Integer.parseInt(d);
         return accountPeriod;
    }
    
    
    /**
     * 结算日过了返回true
     * @param settleDay
     * @return
     */
    public static boolean isNextAccountPeriodBySettleDate(int settleDay) {
    	 boolean bool=false;
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        int day = now.get(Calendar.DATE);
        // Uses the current day of month, so a settleDay of 0 or less always gives true, and one
        // above 31 never does.
        if (day >= settleDay) {
            bool =true;
        }
        return bool;
    }

    /**
     * Same computation as getCurrentAccountPeriodBySettleDate, with the previous month before the
     * settle day and the current month otherwise.
     */
    public static int getCurrentAccountPeriodGraduLoanBySettleDate(int settleDay) {
        int accountPeriod = 0;
        int period = 0;
        if (!isNextAccountPeriodBySettleDate(settleDay)) {
            period = -1;
        }
        Calendar now = Calendar.getInstance();
        now.add(Calendar.MONTH, period);
        String d = DateUtil.dateFormate(now.getTime(), "yyyyMM");
        accountPeriod = Integer.parseInt(d);
        return accountPeriod;
    }

    /**
     * 得到当前时间n后时间信用卡账单期
     *
     * @return
     */
    public static int getCreditPeriod(int period) {
        int currPeriod = 0;
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        // Moves period "m" steps from now and returns the yyyyMM, for example 2 months from
        // 2015-09 gives 201511.
        Date date = DateUtil.getDateByAdd("m", period, now.getTime());
        date = DateUtil.getDateByAdd("d", 0, date);
        String d = DateUtil.dateFormate(date, "yyyyMM");
        currPeriod = Integer.parseInt(d);
        return currPeriod;
    }

    public static int getCreditNexPeriod(int period) {
        int currPeriod = 0;
        Calendar now = Calendar.getInstance();
        // Gives the yyyyMM after period, rolling over the year: 201506 gives 201507, and 201512
        // gives 201601.
        Date pd = DateUtil.getDate(period + "", "yyyyMM", null);
        now.setTime(pd);
        Date date = DateUtil.getDateByAdd("m", 1, now.getTime());
        date = DateUtil.getDateByAdd("d", 0, date);
        String d = DateUtil.dateFormate(date, "yyyyMM");
        currPeriod = Integer.parseInt(d);
        return currPeriod;
    }

    public static int getLastAccountPeriod(int accountPeriod) {
        int currPeriod = 0;
        Calendar now = Calendar.getInstance();
        Date pd = DateUtil.getDate(accountPeriod + "", "yyyyMM", null);
        now.setTime(pd);
        // The yyyyMM before accountPeriod: 201601 gives 201512.
        Date date = DateUtil.getDateByAdd("m", -1, now.getTime());
        date = DateUtil.getDateByAdd("d", 0, date);
        String d = DateUtil.dateFormate(date, "yyyyMM");
        currPeriod = Integer.parseInt(d);
        return currPeriod;
    }

    public static String getUUID() {
        UUID uuid = UUID.randomUUID();
        // A random UUID string has 36 characters with four dashes; removing them leaves 32 hex
        // characters.
        return uuid.toString().replace("-", "");
    }

    /**
     * 金额进行位进。仅用于应收款增加。
     *
     * @param amt
     * @return
     */
    public static long formAmt(Long amt) {
        long real_amt = 0;
        // Null, zero and negative amounts all give 0.
        if (amt != null && amt > 0) {
            // Rounds up to the next multiple of 10: 123451 becomes 123460, while 123450 stays the
            // same.
            if (amt % 10 != 0) {
                real_amt = (amt / 10 + 1) * 10;
            } else {
                real_amt = amt;
            }
        }
        return real_amt;
    }

    /**
     * 金额去位
     *
     * @param amt
     * @return
     */
    public static long formAmtfloor(Long amt) {
        long real_amt = 0;
        if (amt != null && amt > 0) {
            if (amt % 10 != 0) {
                // Rounds down to a multiple of 10: 123459 becomes 123450.
                real_amt = amt / 10 * 10;
            } else {
                real_amt = amt;
            }
        }
        return real_amt;
    }

    /**
     * 金额加四舍五入
     *
     * @param amt
     * @return
     */
    public static long formAmtLi(Long amt) {
        long real_amt = 0;
        if (amt != null && amt > 0) {
            if (amt % 10 != 0) {
                // The last digit decides: 0 to 4 round down and 5 to 9 round up, so 123451 becomes
                // 123450 and 123455 becomes 123460.
                if ((amt % 10) > 4) {
                    real_amt = (amt / 10 + 1) * 10;
                } else {
                    real_amt = amt / 10 * 10;
                }
            } else {
                real_amt = amt;
            }
        }
        return real_amt;
    }

    /**
     * 由账单返回信持卡还款日
     *
     * @param period 信用卡账单账单期
     * @return
     */
    public static Date getCreditPayDateByPeriod(int period) {
        Date date = null;
        Calendar now = Calendar.getInstance();
        Date pd = DateUtil.getDate(period + "", "yyyyMM", null);
        now.setTime(pd);
        // period is yyyyMM parsed to the first of the month; 9 "d" steps give the 10th, for
        // example 2015-09-10 for 201509. No time truncation follows.
        date = DateUtil.getDateByAdd("d", 9, now.getTime());
        return date;
    }

    public static Date getCreditSettleDateByPeriod(int period) {
        Date date = null;
        Calendar now = Calendar.getInstance();
        Date pd = DateUtil.getDate(period + "", "yyyyMM", null);
        now.setTime(pd);
        // Four "d" steps from the first of the period give the 5th, for example 2015-09-05 for
        // 201509.
        date = DateUtil.getDateByAdd("d", 4, now.getTime());
        return date;
    }

    /**
     * 将厘为单位的费用转换成元为单位
     * @param money
     * @return
     */
    public static String formatToMoney(Long money){
        // The amount is first divided as a double and passed through Double.toString, then rounded
        // HALF_UP to two places: 12345 gives "12.35". A null money throws on unboxing.
        BigDecimal b1 = new BigDecimal(Double.toString(money/1000.0));
        BigDecimal b2 = new BigDecimal("1");
        return b1.divide(b2,2,BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 将厘值转换为元
     * @param liValue
     * @return
     */
    public static String liToYuan(Long liValue){
        if(liValue!=null){
            BigDecimal bd1 = new BigDecimal(liValue);
            BigDecimal bd2 = new BigDecimal(1000);
            // Exact BigDecimal division with HALF_EVEN: 12345 gives "12.34" because the kept digit
            // 4 is even, while 12355 gives "12.36". This differs from formatToMoney for the same
            // input.
            return bd1.divide(bd2,2,BigDecimal.ROUND_HALF_EVEN).toString();
        }
        // Null is shown as "0.00" rather than throwing.
        return "0.00";
    }


    /**
     * 初始化LONG为null
     *
     * @param value
     * @return
     */
    public static long initLong(Long value) {
        // Null maps to 0 so callers can do arithmetic without a check.
        if (value == null) {
            return 0;
        }
        return value;
    }

    /**
     * 初始化Integer为null
     *
     * @param value
     * @return
     */
    public static int initInt(Integer value) {
        // Null maps to 0, as in initLong.
        if (value == null) {
            return 0;
        }
        return value;
    }

    /**
     * 取得String中指定长度的片段
     *
     * @param str
     * @param size
     * @param suffix
     * @return
     */
    public static String subString(String str, int size, String suffix) {
    	String result=str;
        // Null or empty text is returned as it is. Longer text is cut to size characters plus
        // suffix: "abcdef", 3, "..." gives "abc...". A negative size on non-empty text throws
        // StringIndexOutOfBoundsException.
        if (!org.apache.commons.lang.StringUtils.isEmpty(str) && str.length() > size) {
        	result=str.substring(0, size) + suffix;
        }
        return result;
    }

    /**
     * Prints sample results of the helpers above to standard output. Many depend on the current
     * date, so the output changes from day to day.
     */
    public static void main(String[] args) {
        Long a = new Long("123");
        // b keeps the first Long object, so the later reassignment of a does not change what b
        // prints.
        Long b = a;
        a = new Long("456");
        System.out.println(formAmtLi(123451L));
        System.out.println(b);

        System.out.println(new Double(1.534).longValue());
        System.out.println(String.format("%.2f", 2.2153));
        System.out.println(getAccountPeriodBySettleDate(1));
        System.out.println("获取系统毫秒数方法1：" + Long.toString(new Date().getTime()));
        System.out.println("获取系统毫秒数方法2：" + Long.toString(System.currentTimeMillis() / 1000));
        System.out.println(DateUtil.getDateDf("2015-07-06", "yyyy-MM-dd").compareTo(new Date()));

        System.out.println(DateUtil.getBetweenDays(DateUtil.getDateDf("2015-08-03", "yyyy-MM-dd"), new Date()));
        System.out.println(getLastMonthDate() + " , " + new Date() + " , " + getMonthNextDate() + " , " + getTheNextDate(1));
        System.out.println("credit SettleDate " + 1 + (getSettleDate(5, 1)));
        for (int i = 1; i <= 24; i++) {
            Date settleDate = getSettleDate(5, i);
            Date PayDate = getPayDate(5, i);
            System.out.println(i + " order SettleDate : " + settleDate + " , PayDate : " + PayDate);
        }
        System.out.println(getPayDate(5, 1));
        System.out.println(getMonthYear());
        System.out.println(getPayPeriod(DateUtil.getDateDf("2015-10-31", "yyyy-MM-dd"), 1));
        System.out.println("24 : " + getCreditPeriod(2));
        System.out.println(getSettleDate(5, 2) + " , ");
        for (int i = 1; i <= 6; i++) {
        }
        Calendar now = Calendar.getInstance();
        now.setTime(DateUtil.getDateDf("2015-02-28", "yyyy-MM-dd"));
        now.add(Calendar.DATE, 1);
        System.out.println(now.getTime());
        System.out.println("credit payDate : " + getPayDate(5, 1));
        System.out.println("credit settleDate : " + getSettleDate(5, 1));
        System.out.println("formAmt : " + formAmt(0l));
        System.out.println("checkDate : " + checkDate());
        System.out.println("Yesterday : " + getYesterday());
        System.out.println("payDate addDate : " + addDate(getPayDate(5, 1)));
        System.out.println("credit nextPeriod : " + getCreditNexPeriod(201506));
        System.out.println("getSettleDateNoAccount : " + getSettleDateNoAccount());
        System.out.println("getPayDateNoAccount : " + getPayDateNoAccount());
        System.out.println("getNextMonthDateNoAccount : " + getNextMonthDateNoAccount(201509));
        System.out.println("getCreditPayDateByPeriod : " + getCreditPayDateByPeriod(201509));
        System.out.println("getCreditSettleDateByPeriod : " + getCreditSettleDateByPeriod(201509));
        System.out.println("getNowDate() : " + getNowDate());
        Date payDate = DateUtil.getDateDf("2015-12-01", "yyyy-MM-dd");
        System.out.println("getNextMonthDate : " + getNextMonthDate(DateUtil.getDateDf("2015-09-05", "yyyy-MM-dd")));
        System.out.println("getPayDate : " + getPayDate(DateUtil.getDateDf("2015-09-28", "yyyy-MM-dd"), 9));

        System.out.println(" getSettleDateByAccountPeriod2222222 : " + getSettleDateByAccountPeriod(1, 201609));
        for (int i = 1; i <= 6; i++) {
            System.out.println(" getSettleDateByAccountPeriod i : " + getSettleDateByAccountPeriod(28, 201505, i));
        }
        System.out.println("getLastAccountPeriod : " + getLastAccountPeriod(201601));
        System.out.println("getSettleDayByPayDate : " + getSettleDayByPayDate(10, "new"));
        System.out.println(formDateToString(DateUtil.getDateDf("2015-09-28", "yyyy-MM-dd")));
        System.out.println("2015-09-28 : " + getSourcePeriod(DateUtil.getDateDf("2015-09-28", "yyyy-MM-dd"), 10));
        System.out.println("getLastPayDate : " + getLastPayDate(DateUtil.getDateDf("2015-10-04", "yyyy-MM-dd"), 3));
        System.out.println("getLastMonthDate : " + getLastMonthDate(DateUtil.getDateDf("2015-10-28", "yyyy-MM-dd")));
        System.out.println("getSettleDateByPayDate settleDate : " + getSettleDateByPayDate(payDate, "new") + " , payDate : " + payDate);
        System.out.println("getCurrentAccountPeriodBySettleDate : " + getCurrentAccountPeriodBySettleDate(22));
        System.out.println("getSettleDate: "+ DateUtil.dateFormate(getSettleDate(14, DateUtil.getDateDf("2017-01-28", "yyyy-MM-dd")), "yyyy-MM-dd"));
    }

    /**
     * 根据枚举类的VALUE值获到枚举类
     *
     * @param elementType
     * @param value
     * @return
     */
    public static <T> T valueEnumOf(Class<T> elementType, Object value) {
        if (value == null) {
            return null;
        }
        // Any non-enum class gives null without a lookup.
        if (elementType.isEnum()) {
            Object[] objs = elementType.getEnumConstants();
            for (Object obj : objs) {
                try {
                    // values() is static, so invoke ignores obj. The inner loop already covers
                    // every constant, so the outer loop only repeats the same scan, and a match
                    // returns during the first pass.
                    Method m = elementType.getDeclaredMethod("values");
                    Object[] result = (Object[]) m.invoke(obj);
                    for (T objOne : (T[]) result) {
                        Field field = elementType.getDeclaredField("value");
                        field.setAccessible(true);
                        Object objVal = field.get(objOne);
                        // Matches on the private field named "value" with equals, and returns the
                        // first constant found. A null field value does not match.
                        if (value.equals(objVal)) {
                            return objOne;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * 根据枚举类的固定字段值获到枚举类
     *
     * @param elementType
     * @param fieldName
     * @param value
     * @return
     */
    public static <T> T valueEnumOf(Class<T> elementType, String fieldName, Object value) {
        if (value == null) {
            return null;
        }
        if (elementType.isEnum()) {
            Object[] objs = elementType.getEnumConstants();
            for (Object obj : objs) {
                try {
                    Method m = elementType.getDeclaredMethod("values");
                    Object[] result = (Object[]) m.invoke(obj);
                    for (T objOne : (T[]) result) {
                        // Same lookup as above, but on the field named by fieldName. A field name
                        // that is missing leads to an exception that is printed, and the method
                        // returns null.
                        Field field = elementType.getDeclaredField(fieldName);
                        field.setAccessible(true);
                        Object objVal = field.get(objOne);
                        // equals is called on the argument, so a boxed Integer will not match a
                        // Long field of the same number.
                        if (value.equals(objVal)) {
                            return objOne;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Null and the empty string count as equal to each other and to themselves; otherwise
     * String.equals decides. So (null, "") gives true, ("a", null) gives false, and (" ", "")
     * gives false, because whitespace is not trimmed.
     */
    public static boolean isEquals(String str1, String str2) {
        boolean isEquals = false;
        if (str1 == null) {
            if (str2 == null) {
                isEquals = true;
            } else if ("".equals(str2)) {
                isEquals = true;
            } else {
                isEquals = false;
            }
        } else if ("".equals(str1)) {
            if (str2 == null) {
                isEquals = true;
            } else if ("".equals(str2)) {
                isEquals = true;
            } else {
                isEquals = false;
            }
        } else {
            isEquals = str1.equals(str2);
        }
        return isEquals;
    }

}
