package com.belletia.scan.ptns.domain.xml;

/**
 * 类的描述：请求中的层速率，如LR_DSR_Gigabit_Ethernet
 **/
public class LayerRate {
	/**
	 * 层速率的值
	 */
	private String value;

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

	/**
	 * 将对象转化为xml请求信息
	 * 
	 * @return
	 */
	public String toXml() {
		// Writes the layer rate with the v13 prefix and no namespace declaration, so the caller's
		// document must bind v13.
		StringBuffer sb = new StringBuffer("");
		sb.append("<v13:layerRate>");
		// value must already be XML-safe text. It is written as is, and a null value writes
		// "null".
		sb.append(this.value);
		sb.append("</v13:layerRate>");
		return sb.toString();
	}
}
