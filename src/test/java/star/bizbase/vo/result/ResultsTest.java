/*
 * Checks the Results and DataResults factories and builders against each field of the ResultVo
 * they produce.
 */
package star.bizbase.vo.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import star.vo.result.ResultVo;

public class ResultsTest {

	/**
	 * Compares all four fields, so a field a factory should leave unset must be given as null
	 * here.
	 */
	private static <T> void assertResult(boolean success, String code, T result, String resultDes, ResultVo<T> vo) {
		assertEquals(success, vo.isSuccess());
		assertEquals(code, vo.getCode());
		assertEquals(result, vo.getResult());
		assertEquals(resultDes, vo.getResultDes());
	}

	@Test
	public void buildsResults() {
		// The ResultVo from getResult is not affected by later builder calls: setting the code to
		// "1" afterwards leaves it at "0".
		Results<String> builder = Results.<String>instance().setSuccess(true).setCode("0").setResult("r").setResultDes("ok");
		ResultVo<String> vo = builder.getResult();
		builder.setCode("1");
		assertResult(true, "0", "r", "ok", vo);

		// The same holds for DataResults: changing the result to 6 leaves the earlier ResultVo at
		// 5.
		DataResults<Integer> data = DataResults.<Integer>instance().setSuccess(false).setCode("E").setResult(5).setResultDes("d");
		ResultVo<Integer> dataVo = data.getResult();
		data.setResult(6);
		assertResult(false, "E", 5, "d", dataVo);
	}

	@Test
	public void checkArgumentsSetsCodeOnlyOnFailure() {
		// On failure the code and description are set and the result is kept. On success only the
		// result is filled, with code and description left null.
		assertResult(false, "E1", "r", "bad", Results.checkArguments(false, "r", "E1", "bad"));
		assertResult(true, null, "r", null, Results.checkArguments(true, "r", "E1", "bad"));
		// The two-argument form sets no code and no result.
		assertResult(false, null, null, "bad", Results.<String>checkArguments(false, "bad"));
		assertResult(false, "E1", "r", "bad", DataResults.checkArguments(false, "r", "E1", "bad"));
		assertResult(true, null, "r", null, DataResults.checkArguments(true, "r", "E1", "bad"));
	}

	@Test
	public void checkNotNullKeepsTheReference() {
		assertResult(false, "E2", null, "null!", Results.<String>checkNotNull(null, "E2", "null!"));
		assertResult(true, null, "x", null, Results.checkNotNull("x", "E2", "null!"));
		// The class form checks only for null: a Long with Integer.class succeeds, yet its result
		// stays null.
		assertResult(false, null, null, "d", Results.checkNotNull(Integer.class, (Object) null, "d"));
		assertResult(true, null, null, null, Results.checkNotNull(Integer.class, 5L, "d"));
		assertResult(false, "E2", null, "null!", DataResults.<String>checkNotNull(null, "E2", "null!"));
		assertTrue(DataResults.checkNotNull("x", "d").isSuccess());
		assertFalse(DataResults.checkNotNull(Integer.class, (Object) null, "d").isSuccess());
	}

	@Test
	public void setResultWritesEachFieldAsGiven() {
		// Each setResult overload fills just the fields it takes and leaves the rest null.
		assertResult(false, "C", null, "des", Results.setResult(false, "C", "des"));
		assertResult(true, null, 5, null, Results.setResult(true, 5));
		assertResult(true, null, null, null, Results.setResult(true));
		assertResult(false, "C", null, "des", DataResults.setResult(false, "C", "des"));
		assertResult(true, null, 5, "d", DataResults.setResult(true, 5, "d"));
		assertNull(DataResults.setResult(true).getCode());
	}
}
