package com.belletia.scan.ptns.domain.xml;

/**
 * 类的描述：性能指标数据，pid关联所属的PerformanceData
 **/
public class PerformanceEventData {
	/**
	 * 主键
	 */
	private String id;
	/**
	 * 所属性能数据的id
	 */
	private String pid;
	/**
	 * 性能周期
	 */
	private String granularity;
	/**
	 * 计量单位
	 */
	private String measurementUnits;
	/**
	 * 监测周期状态
	 */
	private String pmIntervalStatus;
	/**
	 * 性能监测位置
	 */
	private String pmLocation;
	/**
	 * 性能参数名称
	 */
	private String pmParameterName;
	/**
	 * 性能值
	 */
	private String value;

	/**
	 * @return the id
	 */
	public String getId() {
		// id is this row's own key; pid must hold the id of the owning performance record.
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the pid
	 */
	public String getPid() {
		return pid;
	}

	/**
	 * @param pid
	 *            the pid to set
	 */
	public void setPid(String pid) {
		this.pid = pid;
	}

	/**
	 * @return the granularity
	 */
	public String getGranularity() {
		// Granularity sits on each row because PmMeasurement has none; the tests use values such
		// as 15min and 24h.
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
		// Status text such as PMIS_Valid is stored as given and not checked here.
		return pmIntervalStatus;
	}

	/**
	 * @param pmIntervalStatus
	 *            the pmIntervalStatus to set
	 */
	public void setPmIntervalStatus(String pmIntervalStatus) {
		this.pmIntervalStatus = pmIntervalStatus;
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
	 * @return the pmParameterName
	 */
	public String getPmParameterName() {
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
	 * @return the value
	 */
	public String getValue() {
		// Kept as text, so exponent forms such as 3.2768E7 stay unchanged.
		return value;
	}

	/**
	 * @param value
	 *            the value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}
}
