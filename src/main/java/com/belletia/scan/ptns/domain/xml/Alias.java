package com.belletia.scan.ptns.domain.xml;

/**
 * Holds one alias pair and writes it as a self-contained v13 alias element that declares its own
 * namespace.
 */
public class Alias {
	/**
	 * 别名名称
	 */
	private String aliasName;
	/**
	 * 别名值
	 */
	private String aliasValue;

	/**
	 * @return the aliasName
	 */
	public String getAliasName() {
		return aliasName;
	}

	/**
	 * @param aliasName
	 *            the aliasName to set
	 */
	public void setAliasName(String aliasName) {
		this.aliasName = aliasName;
	}

	/**
	 * @return the aliasValue
	 */
	public String getAliasValue() {
		return aliasValue;
	}

	/**
	 * @param aliasValue
	 *            the aliasValue to set
	 */
	public void setAliasValue(String aliasValue) {
		this.aliasValue = aliasValue;
	}

	/**
	 * 将获取的请求节点，转换为请求的xml文件；
	 * 
	 * @return
	 */
	public String toXml() {
		// Values are appended raw, not escaped, so a null field becomes the text "null" and any
		// "<" or "&" in a value ends up in the XML as is.
		StringBuffer sb = new StringBuffer("");
		sb.append("<v13:alias xmlns:v13=\"http://www.tmforum.org/mtop/fmw/xsd/gen/v1\">");
		sb.append("<v13:aliasName>");
		sb.append(this.getAliasName());
		sb.append("</v13:aliasName>");
		sb.append("<v13:aliasValue>");
		sb.append(this.getAliasValue());
		sb.append("</v13:aliasValue>");
		sb.append("</v13:alias>");
		return sb.toString();
	}
}
