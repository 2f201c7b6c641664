package com.belletia.scan.ptns.domain.xml;

/**
 * 类的描述：性能数据中的一条性能指标
 **/
public class PmMeasurement {
	/**
	 * 性能参数名称
	 */
	private String pmParameterName;
	/**
	 * 性能监测位置
	 */
	private String pmLocation;
	/**
	 * 性能值
	 */
	private String value;
	/**
	 * 计量单位
	 */
	private String measurementUnits;
	/**
	 * 监测周期状态
	 */
	private String pmIntervalStatus;

	/**
	 * @return the pmParameterName
	 */
	public String getPmParameterName() {
		// Names may be Chinese, e.g. 收到的字节, so the answer must be decoded as UTF-8.
		return pmParameterName;
	}

	/**
	 * @param pmParameterName
	 *            the pmParameterName to set
	 */
	public void setPmParameterName(String pmParameterName) {
		this.pmParameterName = pmParameterName;
	}

	/**
	 * @return the pmLocation
	 */
	public String getPmLocation() {
		return pmLocation;
	}

	/**
	 * @param pmLocation
	 *            the pmLocation to set
	 */
	public void setPmLocation(String pmLocation) {
		this.pmLocation = pmLocation;
	}

	/**
	 * @return the value
	 */
	public String getValue() {
		// Kept as text, e.g. 3.2768E7. GetAllPerformancePTPXML reports it both as 32768000 and
		// unchanged.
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
	 * @return the measurementUnits
	 */
	public String getMeasurementUnits() {
		return measurementUnits;
	}

	/**
	 * @param measurementUnits
	 *            the measurementUnits to set
	 */
	public void setMeasurementUnits(String measurementUnits) {
		this.measurementUnits = measurementUnits;
	}

	/**
	 * @return the pmIntervalStatus
	 */
	public String getPmIntervalStatus() {
		// Values such as PMIS_Valid are stored as given.
		return pmIntervalStatus;
	}

	/**
	 * @param pmIntervalStatus
	 *            the pmIntervalStatus to set
	 */
	public void setPmIntervalStatus(String pmIntervalStatus) {
		this.pmIntervalStatus = pmIntervalStatus;
	}
}
