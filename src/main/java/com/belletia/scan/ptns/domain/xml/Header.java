/*
 * Keeps the header values of an outgoing SOAP request and writes them as a soapenv:Header block in
 * two forms. toXML includes all five fields, while toXML2 writes only security,
 * communicationPattern and communicationStyle. Values are stored as strings and inserted verbatim
 * with no escaping, so callers must pass text that is already XML-safe. The v1 and soapenv
 * prefixes are not declared here, so the enclosing envelope must bind them, as the one built by
 * CommonAttributes.toXml does.
 */
package com.belletia.scan.ptns.domain.xml;

/**
 * 类的描述：xml请求头
 **/
public class Header {
	/**
	 * 安全校验
	 */
	private String security;
	/**
	 * 通信模式
	 */
	private String communicationPattern;
	/**
	 * 通信风格
	 */
	private String communicationStyle;
	/**
	 * 请求的batch大小
	 */
	private String requestedBatchSize;
	/**
	 * 该请求的sequence号
	 */
	private String batchSequenceNumber;

	/**
	 * @return the security
	 */
	public String getSecurity() {
		return security;
	}

	/**
	 * @param security
	 *            the security to set
	 */
	public void setSecurity(String security) {
		this.security = security;
	}

	/**
	 * @return the communicationPattern
	 */
	public String getCommunicationPattern() {
		return communicationPattern;
	}

	/**
	 * @param communicationPattern
	 *            the communicationPattern to set
	 */
	public void setCommunicationPattern(String communicationPattern) {
		this.communicationPattern = communicationPattern;
	}

	/**
	 * @return the communicationStyle
	 */
	public String getCommunicationStyle() {
		return communicationStyle;
	}

	/**
	 * @param communicationStyle
	 *            the communicationStyle to set
	 */
	public void setCommunicationStyle(String communicationStyle) {
		this.communicationStyle = communicationStyle;
	}

	/**
	 * @return the requestedBatchSize
	 */
	public String getRequestedBatchSize() {
		return requestedBatchSize;
	}

	/**
	 * @param requestedBatchSize
	 *            the requestedBatchSize to set
	 */
	public void setRequestedBatchSize(String requestedBatchSize) {
		this.requestedBatchSize = requestedBatchSize;
	}

	/**
	 * @return the batchSequenceNumber
	 */
	public String getBatchSequenceNumber() {
		return batchSequenceNumber;
	}

	/**
	 * @param batchSequenceNumber
	 *            the batchSequenceNumber to set
	 */
	public void setBatchSequenceNumber(String batchSequenceNumber) {
		this.batchSequenceNumber = batchSequenceNumber;
	}

	/**
	 * 将对象转化为xml文件形式
	 */
	public String toXML() {
		// StringBuffer appends an unset field as the text null, so a missing security gives
		// <v1:security>null</v1:security> rather than an empty or absent element.
		StringBuffer sb = new StringBuffer();
		sb.append("<soapenv:Header>");
		// The space after this tag ends up in the output as text, while toXML2 writes the same tag
		// without it.
		sb.append("<v1:header> ");
		sb.append("<v1:security>");
		sb.append(this.security);
		sb.append("</v1:security>");
		sb.append("<v1:communicationPattern>");
		sb.append(this.communicationPattern);
		sb.append("</v1:communicationPattern>");
		sb.append("<v1:communicationStyle>");
		sb.append(this.communicationStyle);
		sb.append("</v1:communicationStyle>");
		// The two batch fields follow the three shared ones in this fixed order.
		sb.append("<v1:requestedBatchSize>");
		sb.append(this.requestedBatchSize);
		sb.append("</v1:requestedBatchSize>");
		sb.append("<v1:batchSequenceNumber>");
		sb.append(this.batchSequenceNumber);
		sb.append("</v1:batchSequenceNumber>");
		sb.append("</v1:header>");
		sb.append("</soapenv:Header>");
		return sb.toString();
	}

	/**
	 * 将对象转化为xml文件形式（不含batch信息）
	 * 
	 * @return
	 */
	public String toXML2() {
		// Uses the same layout as toXML without the two batch elements, and is used for requests
		// such as setCommonAttributes.
		StringBuffer sb = new StringBuffer();
		sb.append("<soapenv:Header>");
		sb.append("<v1:header>");
		sb.append("<v1:security>");
		sb.append(this.security);
		sb.append("</v1:security>");
		sb.append("<v1:communicationPattern>");
		sb.append(this.communicationPattern);
		sb.append("</v1:communicationPattern>");
		sb.append("<v1:communicationStyle>");
		sb.append(this.communicationStyle);
		sb.append("</v1:communicationStyle>");
		sb.append("</v1:header>");
		sb.append("</soapenv:Header>");
		return sb.toString();
	}
}
