/*
 * Holds the parts of a setCommonAttributes SOAP request and turns them into one string. toXml
 * wraps the batch-free Header output, one self-declaring rdn per objectRef entry and the alias
 * list from modifyData in a fixed envelope. header, objectRef and modifyData must all be set
 * before toXml runs, because each is dereferenced with no null check.
 */
package com.belletia.scan.ptns.domain.xml;

import java.util.List;

/**
*	类的描述：设置公共属性请求用到的数据bean
**/
public class CommonAttributes {
	/**
	 * xml请求头部分
	 */
	private Header header;
	/**
	 * 请求的节点
	 */
	private List<Rdn> objectRef;
	
	/**
	 * 要修改的数据
	 */
	private ModifyData modifyData;

	/**
	 * @return the objectRef
	 */
	public List<Rdn> getObjectRef() {
		return objectRef;
	}

	/**
	 * @param objectRef
	 *            the objectRef to set
	 */
	public void setObjectRef(List<Rdn> objectRef) {
		this.objectRef = objectRef;
	}

	/**
	 * @return the modifyData
	 */
	public ModifyData getModifyData() {
		return modifyData;
	}

	/**
	 * @param modifyData the modifyData to set
	 */
	public void setModifyData(ModifyData modifyData) {
		this.modifyData = modifyData;
	}

	/**
	 * 将获取的请求节点，转换为请求的xml文件；
	 * 
	 * @return
	 */
	public String toXml() {
		StringBuffer sb = new StringBuffer();
		// The envelope binds only soapenv, v1 and v11. v12 and v13 are bound locally on the
		// elements that use them, which is why Rdn.toXml2 and Alias.toXml carry their own
		// declarations.
		sb.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" ");
		sb.append("xmlns:v1=\"http://www.tmforum.org/mtop/fmw/xsd/hdr/v1\" ");
		sb.append("xmlns:v11=\"http://www.tmforum.org/mtop/rp/xsd/crp/v1\">");
		// toXML2 is used instead of toXML, so requestedBatchSize and batchSequenceNumber never
		// appear in this request.
		sb.append(this.getHeader().toXML2());
		sb.append("<soapenv:Body>");
		sb.append("<v11:setCommonAttributesRequest>");
		sb.append("<v11:objectRef>");

		List<Rdn> objectRef = this.getObjectRef();
		// An empty list gives an empty objectRef element, and a null list throws
		// NullPointerException.
		for (Rdn rdn : objectRef) {
			sb.append(rdn.toXml2());
		}
		sb.append("</v11:objectRef>");
		sb.append("<v11:modifyData>");
		// These four fields and networkAccessDomain are always written as empty elements. Only the
		// alias list takes data from modifyData.
		sb.append("<v12:resourceState xmlns:v12=\"http://www.tmforum.org/mtop/fmw/xsd/cosd/v1\"/> ");
		sb.append("<v12:userLabel xmlns:v12=\"http://www.tmforum.org/mtop/fmw/xsd/cosd/v1\"/> ");
		sb.append("<v12:isForceUniqueness xmlns:v12=\"http://www.tmforum.org/mtop/fmw/xsd/cosd/v1\"/> ");
		sb.append("<v12:owner xmlns:v12=\"http://www.tmforum.org/mtop/fmw/xsd/cosd/v1\"/> ");
		sb.append("<v12:aliasNameList xmlns:v12=\"http://www.tmforum.org/mtop/fmw/xsd/cosd/v1\">");
		List<Alias> aliasNameList = this.getModifyData().getAliasNameList();
		for (Alias aa : aliasNameList) {
			sb.append(aa.toXml());
		}
		sb.append("</v12:aliasNameList>");
		sb.append("<v12:networkAccessDomain xmlns:v12=\"http://www.tmforum.org/mtop/nrb/xsd/crmd/v1\"/> ");
		sb.append("</v11:modifyData>");
		sb.append("</v11:setCommonAttributesRequest>");
		sb.append("</soapenv:Body>");
		sb.append("</soapenv:Envelope>");

		return sb.toString();
	}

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
}
