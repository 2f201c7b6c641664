/*
 * Holds one type/value naming pair and writes it as a v12:rdn element. toXml relies on a parent to
 * bind v12, while toXml2 declares it.
 */
package com.belletia.scan.ptns.domain.xml;

/**
* 类的描述：xml文本中的rdn
**/
public class Rdn {
	private String type;
	private String value;

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type) {
		this.type = type;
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

	/**
	 * 将对象转化为xml请求信息
	 * 
	 * @return
	 */
	public String toXml() {
		StringBuffer sb = new StringBuffer("");
		// v12 is not declared here, so the result is well-formed only inside a parent that binds
		// that prefix.
		sb.append("<v12:rdn>");
		sb.append("<v12:type>");
		sb.append(this.type);
		sb.append("</v12:type>");
		sb.append("<v12:value>");
		sb.append(this.value);
		sb.append("</v12:value>");
		sb.append("</v12:rdn>");
		return sb.toString();
	}

	/**
	 * 将对象转化为xml请求信息（带命名空间声明）
	 * 
	 * @return
	 */
	public String toXml2() {
		StringBuffer sb = new StringBuffer("");
		// Declaring v12 here lets CommonAttributes place the element inside objectRef, where no
		// ancestor binds v12.
		sb.append("<v12:rdn xmlns:v12=\"http://www.tmforum.org/mtop/fmw/xsd/nam/v1\">");
		sb.append("<v12:type>");
		sb.append(this.type);
		sb.append("</v12:type>");
		sb.append("<v12:value>");
		sb.append(this.value);
		sb.append("</v12:value>");
		sb.append("</v12:rdn>");
		return sb.toString();
	}
}
