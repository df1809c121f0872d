/*
 * Holds a set of whole numbers either as an inclusive interval [min, max] or as an explicit list,
 * and converts between text and that form. parseRange turns text such as "[10,]" or "5,1,3" into
 * an instance, then calls trySimplify, which turns a one-value interval into a list and a run of
 * consecutive list values into an interval. The instance methods scale, validate, test membership,
 * intersect and format the data list. Most of them first read isInterval to decide how to treat
 * it. Integer.MAX_VALUE, held in MAX, marks an open upper bound.
 */
package star.bizbase.util;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import star.util.StringUtil;

/**
 * 区间 <br>
 * 目前如果Range是区间形式，其类型肯定为long<br>
 */
public class Range implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Marks the open upper bound: a missing max in parseRange, newIntervalFrom and a null
     * expectMax all become this value, and multiply leaves it unscaled so an open range stays
     * open.
     */
    private static long MAX = Integer.MAX_VALUE;

    /**
     * When true, data holds the lower then the upper bound, both inclusive; when false it holds
     * the listed values.
     */
    private boolean isInterval = false;

    private List<Long> data;

    /**
     * Matches a bracketed pair of optional unsigned digit runs, with spaces allowed anywhere, so
     * "[ 5 , ]" gives group 1 "5" and an empty group 2; a minus sign or decimal point sends the
     * text to the list path.
     */
    private static Pattern pattern = Pattern.compile("\\s*\\[\\s*(\\d*)\\s*,\\s*(\\d*)\\s*\\]\\s*");

    private Range(boolean isInterval, List<Long> data) {
        this.isInterval = isInterval;
        this.data = data;
    }

    /**
     * 创建区间
     *
     * @param min
     * @param max
     * @return
     */
    public static Range newInterval(long min, long max) {
        // No trySimplify here, so newInterval(5, 5) stays an interval and min > max is kept as
        // given until validateRange is asked.
        List<Long> data = new ArrayList<>(2);
        data.add(min);
        data.add(max);
        return new Range(true, data);
    }

    /**
     * 创建区间开始
     *
     * @param min
     *            开始
     * @return
     */
    public static Range newIntervalFrom(long min) {
        List<Long> data = new ArrayList<>(2);
        data.add(min);
        data.add(MAX);
        return new Range(true, data);
    }

    /**
     * 解析区间字符串<br>
     * [XX,YY]表示区间，缺省的下限取defaultMin，缺省的上限取MAX<br>
     * 逗号分隔的数字表示不连续的列表
     *
     * @param range
     * @param defaultMin
     *            默认最小值
     * @param intervalAllowBothEmpty
     *            区间模式是否允许同时为空
     * @return
     */
    public static Range parseRange(String range, long defaultMin, boolean intervalAllowBothEmpty) {
        boolean isInterval = false;
        List<Long> r = new ArrayList<>(2);
        Matcher amtLimitMatcher = pattern.matcher(range);
        // Any text that is not a whole bracket pair is read as a comma list; each non-blank piece
        // goes through Long.parseLong, which throws NumberFormatException on anything non-numeric.
        if (!amtLimitMatcher.matches()) {
            // 此种情况为列表
            String[] ds = range.split(",");
            for (String d : ds) {
                d = d.trim();
                if (StringUtil.isNotEmpty(d)) {
                    r.add(Long.parseLong(d));
                }
            }
            Collections.sort(r);
        } else {
            // 此种情况为区间
            isInterval = true;
            String amtMin = amtLimitMatcher.group(1);
            String amtMax = amtLimitMatcher.group(2);
            // With intervalAllowBothEmpty false, "[,]" throws; with it true and defaultMin 0,
            // "[,]" gives [0, MAX].
            if (!intervalAllowBothEmpty && StringUtil.isEmpty(amtMin) && StringUtil.isEmpty(amtMax)) {
                throw new RuntimeException("range:" + range + "格式错误，必须为[min,max]并且至少提供其中一个值");
            }

            if (StringUtil.isEmpty(amtMin)) {
                r.add(defaultMin);
            } else {
                r.add(Long.parseLong(amtMin));
            }
            if (StringUtil.isEmpty(amtMax)) {
                r.add(MAX);
            } else {
                r.add(Long.parseLong(amtMax));
            }
        }
        Range rangeInstance = new Range(isInterval, r);
        // Normalizing here means "1,2,3" comes back as the interval [1, 3] and "[7,7]" as the list
        // [7].
        rangeInstance.trySimplify();
        return rangeInstance;
    }

    @Override
    public Range clone() {
        // The copy gets its own list, so multiply on it leaves this instance's data alone.
        Range r = new Range(isInterval, new ArrayList<>());
        r.data.addAll(data);
        return r;
    }

    /**
     * The consecutive test assumes sorted data, as parseRange leaves it; duplicates such as 3,3
     * fail it because 3 + 1 != 3, so they stay a list.
     */
    private void trySimplify() {
        if (isInterval) {
            if (data.get(1) - data.get(0) == 0) {
                long from = data.get(0);
                long to = data.get(1);
                isInterval = false;
                data.clear();
                for (long d = from; d <= to; d++) {
                    data.add(d);
                }
            }
        } else {
            if (data.size() <= 1) {
                return;
            }
            boolean isContinious = true;
            for (int i = 1; i < data.size(); i++) {
                if (data.get(i - 1) + 1 != data.get(i)) {
                    isContinious = false;
                    break;
                }
            }
            if (isContinious) {
                Long from = data.get(0);
                Long to = data.get(data.size() - 1);
                data.clear();
                data.add(from);
                data.add(to);
                isInterval = true;
            }
        }
    }

    /**
     * 转成另外一种单位，如元转化为分<br>
     *
     * @param multi
     *            倍数
     */
    public void multiply(double multi) {
        // The long cast truncates toward zero: multi 100 turns [1, 5] into [100, 500], and multi
        // 0.5 turns 3 into 1.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) != MAX) {
                data.set(i, (long) (data.get(i) * multi));
            }
        }
    }

    /**
     * An interval needs lower <= upper and a list at least one value; intersecting [1, 3] with [5,
     * 9] gives [5, 3], which fails here.
     */
    public boolean validateRange() {
        if (isInterval) {
            if (data.size() != 2 || data.get(0) > data.get(1)) {
                return false;
            }
        } else {
            if (data.size() < 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every list value, or both interval bounds, must also lie in [expectMin, expectMax]; [10,
     * MAX] passes validateRange(0, null).
     */
    public boolean validateRange(long expectMin, Long expectMax) {
        if (expectMax == null) {
            expectMax = MAX;
        }

        if (!validateRange()) {
            return false;
        }

        if (!isInterval) {
            for (Long d : data) {
                if (expectMin > d || expectMax < d) {
                    return false;
                }
            }
        } else {
            if (data.size() != 2 || expectMin > data.get(0) || expectMax < data.get(1)) {
                return false;
            }
        }
        return true;
    }

    public boolean inRange(long val) {
        if (isInterval) {
            if (val >= data.get(0) && val <= data.get(1)) {
                return true;
            }
        } else {
            return data.contains(val);
        }
        return false;
    }

    /**
     * With two lists, this one supplies the values and other is searched through inRange, so the
     * result keeps the common values in this list's order and may be empty.
     */
    public Range intersect(Range other) {
        if (this.isInterval && other.isInterval) {
            return Range.newInterval(Math.max(this.data.get(0), other.data.get(0)),
                    Math.min(this.data.get(1), other.data.get(1)));
        }
        //优先交给数据对象
        Range list = this.isInterval ? other : this;
        Range interval = this.isInterval ? this : other;
        List<Long> data = new ArrayList<>();
        for (Long d : list.data) {
            if (interval.inRange(d)) {
                data.add(d);
            }
        }
        return new Range(false, data);
    }

    /**
     * 是否是全区间
     *
     * @param min
     * @param max
     * @return
     */
    public boolean isFullRange(long min, long max) {
        // toString passes MAX as max, so there only an interval with an open upper end can
        // qualify.
        if (isInterval && min >= data.get(0) && max <= data.get(1)) {
            return true;
        }
        return false;
    }

    /**
     * 是否只有开始区间
     *
     * @param min
     * @return
     */
    public boolean isOnlyFrom(long min) {
        // Open upper end with a lower bound above min, such as [10, MAX] with min 0.
        if (isInterval && data.get(0) > min && MAX <= data.get(1)) {
            return true;
        }
        return false;

    }

    /**
     * 是否只有结束区间
     *
     * @param min
     * @return
     */
    public boolean isOnlyTo(long min) {
        // Lower bound at or below min with a finite upper end, such as [0, 100] with min 0.
        if (isInterval && min >= data.get(0) && MAX > data.get(1)) {
            return true;
        }
        return false;
    }

    public boolean isInterval() {
        return isInterval;
    }

    /**
     * Returns the live list, so a caller's changes alter this range without trySimplify.
     */
    public List<Long> getData() {
        return data;
    }

    public String toString(long min, String listDelimiter, String listFormat, String intervalRegularFormat,
            String intervalOnlyFromFormat, String intervalOnlyToFormat, String fullRangeStr) {
        // With min 0, [0, MAX] gives fullRangeStr, [10, MAX] fills the only-from format, [0, 100]
        // the only-to format and [10, 100] the regular one; MessageFormat applies locale grouping,
        // so 10000 may print as 10,000.
        if (isInterval) {
            if (isFullRange(min, MAX)) {
                return fullRangeStr;
            } else if (isOnlyFrom(min)) {
                return MessageFormat.format(intervalOnlyFromFormat, data.get(0));
            } else if (isOnlyTo(min)) {
                return MessageFormat.format(intervalOnlyToFormat, data.get(1));
            } else {
                return MessageFormat.format(intervalRegularFormat, data.get(0), data.get(1));
            }
        } else {
            // [1, 3, 7] with delimiter "," becomes "1,3,7" as {0} of listFormat; an empty list
            // gives an empty argument.
            StringBuilder sb = new StringBuilder();
            for (long d : data) {
                sb.append(d).append(listDelimiter);
            }
            if (sb.length() > 0) {
                sb.setLength(sb.length() - String.valueOf(listDelimiter).length());
            }
            return MessageFormat.format(listFormat, sb.toString());
        }
    }


}
