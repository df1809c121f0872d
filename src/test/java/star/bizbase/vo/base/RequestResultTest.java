/*
 * Checks that copying a RequestResult keeps its auth header and request.
 */
package star.bizbase.vo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import star.bizbase.util.LoanUtil;

public class RequestResultTest {

	@Test
	public void envelopeCarriesHeaderAndRequest() {
		RequestAuthHeader header = new RequestAuthHeader();
		RequestResult<String> envelope = new RequestResult<String>();
		envelope.setAuthHeader(header);
		envelope.setRequest("apply");

		// The copy gets the very same header object, not a copy of it.
		RequestResult<?> copy = LoanUtil.copyBeanTo(envelope, RequestResult.class);
		assertSame(header, copy.getAuthHeader());
		assertEquals("apply", copy.getRequest());
	}
}
