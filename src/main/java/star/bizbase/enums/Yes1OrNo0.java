/*
 * YES maps to "1" and NO to "0"; values lists both strings in declaration order.
 */
package star.bizbase.enums;

public enum Yes1OrNo0 {
	
	 YES("1"),
	 NO("0");
	
	String val;

	public static final String[] values={"1","0"};
	
	public String getVal() {
		return val;
	}

	public void setVal(String val) {
		this.val = val;
	}
	
	private Yes1OrNo0 (String val){
		this.val=val;
	}
	
}
