package com.belletia.scan.ptns.domain.xml;

/**
 * 类的描述：厂商扩展中的一个名称/值对
 **/
public class NvsParam {
	/**
	 * 名称
	 */
	private String name;
	/**
	 * 值
	 */
	private String value;

	/**
	 * @return the name
	 */
	public String getName() {
		// One vendorExtensions pair, e.g. name IPAddress; both sides are kept as text.
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @param value
	 *            the value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}
}
