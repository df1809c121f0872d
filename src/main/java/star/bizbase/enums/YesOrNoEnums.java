/*
 * YES maps to "y" and NO to "n"; values lists both strings in declaration order.
 */
package star.bizbase.enums;

public enum YesOrNoEnums {
	
	 YES("y"),
	 NO("n");
	
	String val;

	public static final String[] values={"y","n"};
	
	public String getVal() {
		return val;
	}

	public void setVal(String val) {
		this.val = val;
	}
	
	private YesOrNoEnums (String val){
		this.val=val;
	}
	
}
