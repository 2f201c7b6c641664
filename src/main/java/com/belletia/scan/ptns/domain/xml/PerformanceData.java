package com.belletia.scan.ptns.domain.xml;

/**
 * 类的描述：性能数据
 **/
public class PerformanceData {
	/**
	 * Every field is kept as a String with no conversion or checks, so formats such as times and
	 * granularity are left to whoever fills the bean.
	 */
	private String id;
	private String managedElement;
	private String ptp;
	private String slot;
	private String granularity;
	private String layerRate;
	private String retrievalTime;
	/**
	 * This field name keeps an underscore, and its accessors are getOperation_time and
	 * setOperation_time; anything that matches by property name has to use that same spelling.
	 */
	private String operation_time;
	private String remark;

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @return the managedElement
	 */
	public String getManagedElement() {
		return managedElement;
	}
	/**
	 * @param managedElement the managedElement to set
	 */
	public void setManagedElement(String managedElement) {
		this.managedElement = managedElement;
	}
	/**
	 * @return the ptp
	 */
	public String getPtp() {
		return ptp;
	}
	/**
	 * @param ptp the ptp to set
	 */
	public void setPtp(String ptp) {
		this.ptp = ptp;
	}
	/**
	 * @return the slot
	 */
	public String getSlot() {
		return slot;
	}
	/**
	 * @param slot the slot to set
	 */
	public void setSlot(String slot) {
		this.slot = slot;
	}
	/**
	 * @return the granularity
	 */
	public String getGranularity() {
		return granularity;
	}
	/**
	 * @param granularity the granularity to set
	 */
	public void setGranularity(String granularity) {
		this.granularity = granularity;
	}
	/**
	 * @return the layerRate
	 */
	public String getLayerRate() {
		return layerRate;
	}
	/**
	 * @param layerRate the layerRate to set
	 */
	public void setLayerRate(String layerRate) {
		this.layerRate = layerRate;
	}
	/**
	 * @return the retrievalTime
	 */
	public String getRetrievalTime() {
		return retrievalTime;
	}
	/**
	 * @param retrievalTime the retrievalTime to set
	 */
	public void setRetrievalTime(String retrievalTime) {
		this.retrievalTime = retrievalTime;
	}
	/**
	 * @return the operation_time
	 */
	public String getOperation_time() {
		return operation_time;
	}
	/**
	 * @param operation_time the operation_time to set
	 */
	public void setOperation_time(String operation_time) {
		this.operation_time = operation_time;
	}
	/**
	 * @return the remark
	 */
	public String getRemark() {
		return remark;
	}
	/**
	 * @param remark the remark to set
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	
}
