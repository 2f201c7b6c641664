package com.belletia.scan.ptns.domain.xml;

import java.util.List;

/**
 * 类的描述：设置公共属性请求中要修改的数据
 **/
public class ModifyData {
	/**
	 * 要设置的别名列表
	 */
	private List<Alias> aliasNameList;

	/**
	 * @return the aliasNameList
	 */
	public List<Alias> getAliasNameList() {
		// The list itself is returned, not a copy, so changes by callers reach this object.
		return aliasNameList;
	}

	/**
	 * @param aliasNameList
	 *            the aliasNameList to set
	 */
	public void setAliasNameList(List<Alias> aliasNameList) {
		this.aliasNameList = aliasNameList;
	}
}
