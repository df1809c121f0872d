/*
 * Device type constants, each carrying the lowercase string that value() returns.
 */
package star.bizbase.enums;

/** 
 * @Description:设备类型枚举
 */
public enum DeviceTypeEnum {
	APP("app"), ANDROID("android"), IOS("ios"), WEBSITE("website"), WAP("wap");

	private String value;

	public String value() {
		return this.value;
	}

	private DeviceTypeEnum(String value) {
		this.value = value;
	}
}
