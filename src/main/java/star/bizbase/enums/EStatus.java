/*
 * Processing status constants pairing a two-character code with a description; the setters rewrite
 * the single shared constant for every caller.
 */
package star.bizbase.enums;

/**
 * 处理状态
 */
public enum EStatus {
	SUCCESS("00", "成功"),
    FAILED("99", "失败"),
    RETURN_PROCESS("03", "处理中");

    private String code;

    private String desc;

    public String getCode() {
        // Appending "" turns a null code, set through setCode, into the string "null".
        return this.code + "";
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    EStatus(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
