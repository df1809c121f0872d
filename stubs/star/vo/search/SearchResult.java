package star.vo.search;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the base framework's SearchResult, which can't be had: one page of rows and the
 * total count.
 */
public class SearchResult<T> {

	private List<T> list = new ArrayList<T>();

	private long total;

	public List<T> getList() {
		return list;
	}

	public void addVo(T vo) {
		list.add(vo);
	}

	public long getTotal() {
		return total;
	}

	public void setTotal(long total) {
		this.total = total;
	}
}
