package com.belletia.scan.ptns.domain.xml;

import java.util.List;

/**
 * 类的描述：网元信息bean
 **/
public class NeXmlBean {
	/**
	 * 网元的rdn命名
	 */
	private List<NamingType> name;
	/**
	 * 用户标签
	 */
	private String userLabel;
	/**
	 * 别名列表
	 */
	private List<Alias> aliasNameList;
	/**
	 * 厂商扩展列表
	 */
	private List<NvsParam> nvsList;
	/**
	 * 资源状态
	 */
	private String resourceState;
	/**
	 * 位置
	 */
	private String location;
	/**
	 * 厂商
	 */
	private String manufacturer;
	/**
	 * 产品名称
	 */
	private String productName;
	/**
	 * 软件版本
	 */
	private String softwareVersion;
	/**
	 * 是否同步
	 */
	private String isInSyncState;
	/**
	 * 通信状态
	 */
	private String communicationState;
	/**
	 * IP地址
	 */
	private String ipaddress;

	/**
	 * @return the name
	 */
	public List<NamingType> getName() {
		// The rdns keep document order. In the parse test the second one is the ME rdn, with value
		// 3162691.
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(List<NamingType> name) {
		// The given list is kept itself, so later changes to it show here.
		this.name = name;
	}

	/**
	 * @return the userLabel
	 */
	public String getUserLabel() {
		return userLabel;
	}

	/**
	 * @param userLabel
	 *            the userLabel to set
	 */
	public void setUserLabel(String userLabel) {
		this.userLabel = userLabel;
	}

	/**
	 * @return the aliasNameList
	 */
	public List<Alias> getAliasNameList() {
		// Aliases such as NativeEMSName, each with its value.
		return aliasNameList;
	}

	/**
	 * @param aliasNameList
	 *            the aliasNameList to set
	 */
	public void setAliasNameList(List<Alias> aliasNameList) {
		this.aliasNameList = aliasNameList;
	}

	/**
	 * @return the nvsList
	 */
	public List<NvsParam> getNvsList() {
		// Holds the vendorExtensions nvs pairs as read, such as one named IPAddress.
		return nvsList;
	}

	/**
	 * @param nvsList
	 *            the nvsList to set
	 */
	public void setNvsList(List<NvsParam> nvsList) {
		this.nvsList = nvsList;
	}

	/**
	 * @return the resourceState
	 */
	public String getResourceState() {
		// State names are kept as the answer's text, e.g. INSTALLED here or CS_AVAILABLE for
		// communicationState.
		return resourceState;
	}

	/**
	 * @param resourceState
	 *            the resourceState to set
	 */
	public void setResourceState(String resourceState) {
		this.resourceState = resourceState;
	}

	/**
	 * @return the location
	 */
	public String getLocation() {
		// Stays null when the me element has no location, as the parse test checks.
		return location;
	}

	/**
	 * @param location
	 *            the location to set
	 */
	public void setLocation(String location) {
		this.location = location;
	}

	/**
	 * @return the manufacturer
	 */
	public String getManufacturer() {
		return manufacturer;
	}

	/**
	 * @param manufacturer
	 *            the manufacturer to set
	 */
	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	/**
	 * @return the productName
	 */
	public String getProductName() {
		return productName;
	}

	/**
	 * @param productName
	 *            the productName to set
	 */
	public void setProductName(String productName) {
		this.productName = productName;
	}

	/**
	 * @return the softwareVersion
	 */
	public String getSoftwareVersion() {
		return softwareVersion;
	}

	/**
	 * @param softwareVersion
	 *            the softwareVersion to set
	 */
	public void setSoftwareVersion(String softwareVersion) {
		this.softwareVersion = softwareVersion;
	}

	/**
	 * @return the isInSyncState
	 */
	public String getIsInSyncState() {
		// Text, not a boolean; whatever the answer holds is stored as given.
		return isInSyncState;
	}

	/**
	 * @param isInSyncState
	 *            the isInSyncState to set
	 */
	public void setIsInSyncState(String isInSyncState) {
		this.isInSyncState = isInSyncState;
	}

	/**
	 * @return the communicationState
	 */
	public String getCommunicationState() {
		return communicationState;
	}

	/**
	 * @param communicationState
	 *            the communicationState to set
	 */
	public void setCommunicationState(String communicationState) {
		this.communicationState = communicationState;
	}

	/**
	 * @return the ipaddress
	 */
	public String getIpaddress() {
		// This field is separate from nvsList; the parse test checks the IPAddress pair only in
		// nvsList.
		return ipaddress;
	}

	/**
	 * @param ipaddress
	 *            the ipaddress to set
	 */
	public void setIpaddress(String ipaddress) {
		this.ipaddress = ipaddress;
	}
}
