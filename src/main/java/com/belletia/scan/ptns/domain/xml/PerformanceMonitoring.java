package com.belletia.scan.ptns.domain.xml;

import java.util.List;

/**
 * 类的描述：查询端口当前性能请求用到的数据bean
 **/
public class PerformanceMonitoring {
	/**
	 * xml请求头部分
	 */
	private Header header;
	/**
	 * 端口的rdn命名
	 */
	private List<NamingType> names;

	/**
	 * @return the header
	 */
	public Header getHeader() {
		return header;
	}

	/**
	 * @param header
	 *            the header to set
	 */
	public void setHeader(Header header) {
		this.header = header;
	}

	/**
	 * @return the names
	 */
	public List<NamingType> getNames() {
		return names;
	}

	/**
	 * @param names
	 *            the names to set
	 */
	public void setNames(List<NamingType> names) {
		this.names = names;
	}

	/**
	 * 将对象转化为getAllCurrentPerformanceMonitoringData请求的xml文件；
	 * 
	 * @return
	 */
	public String toXML() {
		// toXML is used here, so this header carries the batch size and sequence number.
		StringBuffer sb = new StringBuffer();
		sb.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" ");
		sb.append("xmlns:v1=\"http://www.tmforum.org/mtop/fmw/xsd/hdr/v1\" ");
		sb.append("xmlns:v11=\"http://www.tmforum.org/mtop/rpm/xsd/pmr/v1\" ");
		sb.append("xmlns:v12=\"http://www.tmforum.org/mtop/fmw/xsd/nam/v1\" ");
		// Here v13 is the pmc namespace, while SubnetworkConnection binds the same prefix to the
		// layer namespace.
		sb.append("xmlns:v13=\"http://www.tmforum.org/mtop/nra/xsd/pmc/v1\">");
		// header must be set, or this throws NullPointerException.
		sb.append(this.getHeader().toXML());
		sb.append("<soapenv:Body>");
		// Only one pmObjectSelect is written, so one request asks about one port.
		sb.append("<v11:getAllCurrentPerformanceMonitoringDataRequest>");
		sb.append("<v11:pmObjectSelectList>");
		sb.append("<v13:pmObjectSelect>");
		sb.append("<v13:name>");
		// names must not be null; an empty list gives an empty v13:name element.
		for (NamingType name : this.getNames()) {
			sb.append(name.toXml());
		}
		sb.append("</v13:name>");
		sb.append("</v13:pmObjectSelect>");
		sb.append("</v11:pmObjectSelectList>");
		sb.append("</v11:getAllCurrentPerformanceMonitoringDataRequest>");
		sb.append("</soapenv:Body>");
		sb.append("</soapenv:Envelope>");
		return sb.toString();
	}
}
