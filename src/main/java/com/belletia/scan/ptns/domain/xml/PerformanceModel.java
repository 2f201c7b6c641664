package com.belletia.scan.ptns.domain.xml;

import java.util.List;

/**
 * 类的描述：一条pmData性能数据，包含端口名称和性能指标列表
 **/
public class PerformanceModel {
	/**
	 * 端口的rdn命名
	 */
	private List<NamingType> tpName;
	/**
	 * 层速率
	 */
	private String layerRate;
	/**
	 * 性能周期
	 */
	private String granularity;
	/**
	 * 采集时间
	 */
	private String retrievalTime;
	/**
	 * 性能指标列表
	 */
	private List<PmMeasurement> pmMeasurementList;

	/**
	 * @return the tpName
	 */
	public List<NamingType> getTpName() {
		// The port's rdns in document order; in the parse test the second is the ME rdn.
		return tpName;
	}

	/**
	 * @param tpName
	 *            the tpName to set
	 */
	public void setTpName(List<NamingType> tpName) {
		this.tpName = tpName;
	}

	/**
	 * @return the layerRate
	 */
	public String getLayerRate() {
		return layerRate;
	}

	/**
	 * @param layerRate
	 *            the layerRate to set
	 */
	public void setLayerRate(String layerRate) {
		// Rate name as text, e.g. LR_Ethernet.
		this.layerRate = layerRate;
	}

	/**
	 * @return the granularity
	 */
	public String getGranularity() {
		return granularity;
	}

	/**
	 * @param granularity
	 *            the granularity to set
	 */
	public void setGranularity(String granularity) {
		this.granularity = granularity;
	}

	/**
	 * @return the retrievalTime
	 */
	public String getRetrievalTime() {
		// Holds the time without T, milliseconds and zone: 2020-01-02T03:04:05.000Z becomes
		// 2020-01-02 03:04:05.
		return retrievalTime;
	}

	/**
	 * @param retrievalTime
	 *            the retrievalTime to set
	 */
	public void setRetrievalTime(String retrievalTime) {
		this.retrievalTime = retrievalTime;
	}

	/**
	 * @return the pmMeasurementList
	 */
	public List<PmMeasurement> getPmMeasurementList() {
		return pmMeasurementList;
	}

	/**
	 * @param pmMeasurementList
	 *            the pmMeasurementList to set
	 */
	public void setPmMeasurementList(List<PmMeasurement> pmMeasurementList) {
		this.pmMeasurementList = pmMeasurementList;
	}
}
