/*
 * Checks AssemblerPayment's MD5 request signing. Only fields carrying a key and a non-empty value
 * are signed. Their key=value pairs are sorted by key, joined with "&", followed by the secret,
 * and hashed with MD5 into lowercase hex.
 */
package star.bizbase.vo.sign;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.util.DigestUtils;

import star.vo.BaseVo;

public class AssemblerPaymentTest {

	/** A payment request whose @FieldSign fields are signed. */
	public static class PayRequest extends BaseVo {
		private static final long serialVersionUID = 1L;
		@FieldSign(key = "orderNo")
		private String orderNo = "A1";
		@FieldSign(key = "amount")
		private String amount = "100";
		/**
		 * needEncode URL-encodes the value before signing.
		 */
		@FieldSign(key = "notifyUrl", needEncode = true)
		private String notifyUrl = "http://a.cn/n?x=1";
		/**
		 * jsonFirst turns the list into JSON, giving ["x","y"].
		 */
		@FieldSign(key = "items", jsonFirst = true)
		private List<String> items = Arrays.asList("x", "y");
		@FieldSign(key = "count")
		private Integer count = 3;
		/**
		 * The empty memo, the key-less field and the unannotated field all stay out of the signed
		 * text.
		 */
		@FieldSign(key = "memo")
		private String memo = "";
		@FieldSign
		private String noKey = "k";
		private String unsigned = "u";
	}

	private static String md5(String text) {
		return DigestUtils.md5DigestAsHex(text.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void signsTheSortedSignFields() {
		// Keys appear in ascending order, from amount to orderNo, with the secret "key1" appended
		// straight after the last pair.
		String joined = "amount=100&count=3&items=[\"x\",\"y\"]&notifyUrl=http%3A%2F%2Fa.cn%2Fn%3Fx%3D1&orderNo=A1";
		assertEquals(md5(joined + "key1"), AssemblerPayment.buildRequestSign(new PayRequest(), "MD5", "key1"));
	}

	@Test
	public void onlyMd5OfARequestIsSigned() {
		// A type other than MD5, or a null request, gives an empty string. An object with no
		// signed fields is signed as the secret alone.
		assertEquals("", AssemblerPayment.buildRequestSign(new PayRequest(), "RSA", "key1"));
		assertEquals("", AssemblerPayment.buildRequestSign(null, "MD5", "key1"));
		assertEquals(md5("key1"), AssemblerPayment.buildRequestSign(new BaseVo(), "MD5", "key1"));
	}
}
