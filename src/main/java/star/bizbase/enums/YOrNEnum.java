/*
 * Two lowercase constants, y and n; name() yields the strings "y" and "n".
 */
package star.bizbase.enums;

public enum YOrNEnum {

	y,n;
	
}
