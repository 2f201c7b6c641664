package com.belletia.scan.ptns.domain.xml;

/**
 * 类的描述：rdn命名信息bean
 **/
public class NamingType {
	/**
	 * rdn中的type
	 */
	private String type;
	/**
	 * rdn中的value
	 */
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
		// Writes an rdn with the v12 prefix and no namespace declaration, so the caller's document
		// must bind v12.
		StringBuffer sb = new StringBuffer("");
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

	// 获取v13的xml
	public String toV13Xml() {
		// The same rdn content under the v13 prefix, for documents that bind that prefix instead;
		// it is also undeclared here.
		StringBuffer sb = new StringBuffer("");
		sb.append("<v13:rdn>");
		sb.append("<v13:type>");
		sb.append(this.type);
		sb.append("</v13:type>");
		sb.append("<v13:value>");
		sb.append(this.value);
		sb.append("</v13:value>");
		sb.append("</v13:rdn>");
		return sb.toString();
	}
}
