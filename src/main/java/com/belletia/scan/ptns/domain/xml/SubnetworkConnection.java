package com.belletia.scan.ptns.domain.xml;

import java.util.List;

/**
 * 类的描述：子网连接查询请求用到的数据bean
 **/
public class SubnetworkConnection {
	/**
	 * xml请求头部分
	 */
	private Header header;
	/**
	 * 要查询的多层子网
	 */
	private List<Rdn> mlsnRef;
	/**
	 * 要查询的子网连接速率
	 */
	private List<LayerRate> connectionRateList;
	/**
	 * 要查询的子网连接
	 */
	private List<Rdn> sncRef;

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
	 * @return the mlsnRef
	 */
	public List<Rdn> getMlsnRef() {
		return mlsnRef;
	}

	/**
	 * @param mlsnRef
	 *            the mlsnRef to set
	 */
	public void setMlsnRef(List<Rdn> mlsnRef) {
		this.mlsnRef = mlsnRef;
	}

	/**
	 * @return the connectionRateList
	 */
	public List<LayerRate> getConnectionRateList() {
		return connectionRateList;
	}

	/**
	 * @param connectionRateList
	 *            the connectionRateList to set
	 */
	public void setConnectionRateList(List<LayerRate> connectionRateList) {
		this.connectionRateList = connectionRateList;
	}

	/**
	 * @return the sncRef
	 */
	public List<Rdn> getSncRef() {
		return sncRef;
	}

	/**
	 * @param sncRef
	 *            the sncRef to set
	 */
	public void setSncRef(List<Rdn> sncRef) {
		this.sncRef = sncRef;
	}

	/**
	 * 将对象转化为getAllSubnetworkConnections请求的xml文件；
	 * 
	 * @return
	 */
	public String toXML() {
		// header, mlsnRef and connectionRateList must be set first; the header carries no batch
		// fields.
		StringBuffer sb = new StringBuffer();
		// envelope() opens the Envelope and writes the header; each caller closes the Envelope
		// itself.
		sb.append(this.envelope());
		sb.append("<soapenv:Body>");
		sb.append("<v11:getAllSubnetworkConnectionsRequest>");
		sb.append("<v11:mlsnRef>");
		// A null list throws NullPointerException; an empty one gives an empty mlsnRef.
		for (Rdn rdn : this.getMlsnRef()) {
			sb.append(rdn.toXml());
		}
		sb.append("</v11:mlsnRef>");
		sb.append("<v11:connectionRateList>");
		// Only the listed rates are asked for. The jobs test expects no match for a connection at
		// LR_Optical_Channel when that rate is not listed.
		for (LayerRate layerRate : this.getConnectionRateList()) {
			sb.append(layerRate.toXml());
		}
		sb.append("</v11:connectionRateList>");
		sb.append("</v11:getAllSubnetworkConnectionsRequest>");
		sb.append("</soapenv:Body>");
		sb.append("</soapenv:Envelope>");
		return sb.toString();
	}

	/**
	 * 将对象转化为getSubnetworkConnection请求的xml文件；
	 * 
	 * @return
	 */
	public String toXML2() {
		// header and sncRef must be set first.
		StringBuffer sb = new StringBuffer();
		sb.append(this.envelope());
		sb.append("<soapenv:Body>");
		sb.append("<v11:getSubnetworkConnectionRequest>");
		sb.append("<v11:sncRef>");
		// sncRef must not be null; every rdn in it goes into one sncRef element.
		for (Rdn rdn : this.getSncRef()) {
			sb.append(rdn.toXml());
		}
		sb.append("</v11:sncRef>");
		sb.append("</v11:getSubnetworkConnectionRequest>");
		sb.append("</soapenv:Body>");
		sb.append("</soapenv:Envelope>");
		return sb.toString();
	}

	/**
	 * 信封开始标签及请求头，绑定rdn用的v12和层速率用的v13
	 */
	private String envelope() {
		StringBuffer sb = new StringBuffer();
		sb.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" ");
		sb.append("xmlns:v1=\"http://www.tmforum.org/mtop/fmw/xsd/hdr/v1\" ");
		sb.append("xmlns:v11=\"http://www.tmforum.org/mtop/rtm/xsd/conr/v1\" ");
		sb.append("xmlns:v12=\"http://www.tmforum.org/mtop/fmw/xsd/nam/v1\" ");
		// v13 is bound to the layer namespace here, matching the v13 prefix LayerRate.toXml
		// writes.
		sb.append("xmlns:v13=\"http://www.tmforum.org/mtop/nrb/xsd/lay/v1\">");
		// toXML2 gives the header without batch fields; PerformanceMonitoring uses toXML instead.
		sb.append(this.getHeader().toXML2());
		return sb.toString();
	}
}
