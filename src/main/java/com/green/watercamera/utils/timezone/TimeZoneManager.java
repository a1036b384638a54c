/*
 * Static helpers built on the ThreeTen backport that format times in named zones and compare the
 * device's zone with Asia/Shanghai. The two compare methods format the current moment twice, once
 * in the device's default zone and once in Asia/Shanghai, and hand both strings to TimeUtils for a
 * millisecond span. convertBeijingMillisToTargetZoneMillis also stores the target zone ID in the
 * default SPUtils file and logs the result through convertMillisToDate. Methods that parse a zone
 * ID use ZoneId.of, which throws DateTimeException for an unknown or malformed ID.
 */
package com.green.watercamera.utils.timezone;

import android.util.Log;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class TimeZoneManager {

  /**
   * Returns the current wall-clock time in the given zone as text, e.g. "2020-01-02 08:00:00 CST".
   */
  public static String getTimeZone(String zoneId) {
    ZoneId zone = ZoneId.of(zoneId);
    ZonedDateTime zonedDateTime = ZonedDateTime.now(zone);
    // 获取指定时区的当前时间
    return zonedDateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss z"));
  }

  /**
   * 比较手机时间和北京时间，返回两者的毫秒差
   */
  public static long compareWithBeijing() {
    // 获取设备当前时区
    ZoneId deviceZoneId = ZoneId.systemDefault();

    Log.d("felix", "Device Time Zone: " + deviceZoneId);

    ZoneId beijingZoneId = ZoneId.of("Asia/Shanghai");

    ZonedDateTime deviceTime = ZonedDateTime.now(deviceZoneId);
    ZonedDateTime beijingTime = ZonedDateTime.now(beijingZoneId);

    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss z");
    String formattedDeviceTime = deviceTime.format(formatter);
    String formattedBeijingTime = beijingTime.format(formatter);

    TimeUtils.getTimeSpan(formattedDeviceTime, formattedBeijingTime, TimeConstants.HOUR);
    // Both strings describe the same instant, so the span measures only the offset between the two
    // zones' wall clocks, in milliseconds; the zone name at the end of each string is
    // parsed or ignored as TimeUtils decides.
    return TimeUtils.getTimeSpan(formattedDeviceTime, formattedBeijingTime, TimeConstants.MSEC);
  }

  /**
   * Returns the millisecond gap between the device zone's wall clock and Asia/Shanghai's. The text
   * carries only whole seconds, so a device on UTC gives 28,800,000 in magnitude, with the sign
   * set by the order TimeUtils applies to its two arguments.
   */
  public static long compare2LocaleTimeZone() {
    // 获取设备当前时区
    ZoneId deviceZoneId = ZoneId.systemDefault();

    Log.d("felix", "Device Time Zone: " + deviceZoneId);

    ZoneId beijingZoneId = ZoneId.of("Asia/Shanghai");

    ZonedDateTime deviceTime = ZonedDateTime.now(deviceZoneId);
    ZonedDateTime beijingTime = ZonedDateTime.now(beijingZoneId);

    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss z");
    String formattedDeviceTime = deviceTime.format(formatter);
    String formattedBeijingTime = beijingTime.format(formatter);

    return TimeUtils.getTimeSpan(formattedDeviceTime, formattedBeijingTime, TimeConstants.MSEC);
  }

  /**
   * 时间戳转成目标时区时间
   */
  public static long convertBeijingMillisToTargetZoneMillis(long beijingMilliseconds, String targetZoneId) {
    // The ID is written before it is parsed, so it is stored even when ZoneId.of then rejects it.
    SPUtils.getInstance().put("targetZoneId", targetZoneId);
    // 北京时间时区
    ZoneId BEIJING_ZONE = ZoneId.of("Asia/Shanghai");

    // 将毫秒时间戳转换为北京时间的ZonedDateTime对象
    ZonedDateTime beijingTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(beijingMilliseconds), BEIJING_ZONE);
    Log.d("felix", "Beijing Time: " + beijingTime);

    // 将北京时间转换为目标时区时间
    ZonedDateTime targetZoneTime = beijingTime.withZoneSameInstant(ZoneId.of(targetZoneId));
    Log.d("felix", "Target Time: " + targetZoneTime);

    // 获取目标时区时间的毫秒时间戳
    long targetMilliseconds = targetZoneTime.toInstant().toEpochMilli();
    Log.d("felix", "Target Milliseconds: " + targetMilliseconds);
    String date = convertMillisToDate(targetMilliseconds, targetZoneId, "yyyy-MM-dd HH:mm:ss z");
    Log.d("felix", "Target time: " + date);
    return targetMilliseconds;
  }

  /**
   * 毫秒转时间
   *
   * @Params millis 毫秒
   */
  public static String convertMillisToDate(long millis, String zoneId, String dePattern) {
    // 获取指定时区的ZoneId对象
    ZoneId zone = ZoneId.of(zoneId);

    // 使用Instant对象将毫秒时间戳转换为指定时区的ZonedDateTime对象
    ZonedDateTime zonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(millis), zone);

    // 使用传入的日期格式
    DateTimeFormatter formatter = DateTimeFormatter.ofPattern(dePattern);

    // 将 ZonedDateTime 对象格式化为字符串
    return zonedDateTime.format(formatter);
  }

  /**
   * 判断是否是中国时区
   *
   * @param zoneId 时区Id
   * @return 是否是中国时区
   */
  public static boolean isChinaZone(String zoneId) {
    // Exact, case-sensitive match against five region IDs; IDs such as "Asia/Chongqing", "PRC" or
    // "+08:00" return false even though they share a clock with one of them.
    return StringUtils.equals(zoneId, "Asia/Shanghai") ||
            StringUtils.equals(zoneId, "Asia/Urumqi") ||
            StringUtils.equals(zoneId, "Asia/Hong_Kong") ||
            StringUtils.equals(zoneId, "Asia/Macau") ||
            StringUtils.equals(zoneId, "Asia/Taipei");
  }

}
