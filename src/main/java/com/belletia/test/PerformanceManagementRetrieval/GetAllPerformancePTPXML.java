/*
 * Queries the current performance data of one port on one network element over SOAP and reduces it
 * to a map of named readings. getAllCurrentPerformanceMonitoringDataXML builds a request from a
 * header and three naming entries and posts its XML. It turns each returned model into a
 * PerformanceData plus one PerformanceEventData per measurement, then walks those events. For each
 * event, buildPerformanceMap files the raw value under a key chosen by granularity and parameter
 * name. The method then adds flag keys for nonzero error or broadcast counters and parses the
 * received and sent byte counts into longs, with both steps writing into the same map in that
 * order.
 */
package com.belletia.test.PerformanceManagementRetrieval;

import com.belletia.base.util.SoapUtil;
import com.belletia.base.util.UUIDGenerator;
import com.belletia.scan.ptns.domain.xml.Header;
import com.belletia.scan.ptns.domain.xml.NamingType;
import com.belletia.scan.ptns.domain.xml.PerformanceData;
import com.belletia.scan.ptns.domain.xml.PerformanceEventData;
import com.belletia.scan.ptns.domain.xml.PerformanceModel;
import com.belletia.scan.ptns.domain.xml.PerformanceMonitoring;
import com.belletia.scan.ptns.domain.xml.PmMeasurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetAllPerformancePTPXML {

	
	
	/**
	 * Runs one query for a sample element and port and prints the two byte counts; the get calls
	 * cannot return null because both keys are seeded with 0 before any request is made.
	 */
	public static void main(String[] args){
		Map rmap=GetAllPerformancePTPXML.getAllCurrentPerformanceMonitoringDataXML("3162691", "/shelf=1/slot=12/domain=sdh/port=1");
		System.out.println("receive:"+rmap.get("receive").toString()+",send:"+rmap.get("send").toString());
		
	}
    /** 
    * getAllCurrentPerformanceMonitoringDataXML(查询端口实时性能信息)
    * @param ne:网元
    * @param ptp:端口
    * @return
    * 返回类型: Map
    */ 	
	@SuppressWarnings("unchecked")
	public static Map getAllCurrentPerformanceMonitoringDataXML(String ne,String ptp){
		// Seeding receive and send with Integer 0 means a failed request, a false flag or a port
		// without byte parameters still returns both keys; when a byte parameter arrives, the
		// value is replaced by a Long.
		Map ratemap=new HashMap();//返回结果集；
		ratemap.put("receive", 0);
		ratemap.put("send", 0);
		PerformanceMonitoring pm = new PerformanceMonitoring();
		Header header = new Header();
		header.setSecurity("USERNAME:PASSWORD");
		header.setCommunicationPattern("SimpleResponse");
		header.setCommunicationStyle("RPC");
		header.setRequestedBatchSize("2000");
		header.setBatchSequenceNumber("1");
		pm.setHeader(header);
		// The naming list identifies the target in the order management domain, port, element; ne
		// and ptp are copied in unchanged.
		List<NamingType> names = new ArrayList<NamingType>();
		NamingType n1 = new NamingType();
		n1.setType("MD");
		n1.setValue("Huawei/U2000");
		NamingType n2 = new NamingType();
		n2.setType("PTP");
		n2.setValue(ptp);
		NamingType n3 = new NamingType();
		n3.setType("ME");
		n3.setValue(ne);
		names.add(n1);
		names.add(n2);
		names.add(n3);
		pm.setNames(names);
		List<PerformanceData> perList = new ArrayList<PerformanceData>();
		List<PerformanceEventData> perEventList = new ArrayList<PerformanceEventData>();
		System.out.println(pm.toXML());
		try {
			// A thrown exception is caught below, leaving perEventList empty, so the loop after
			// the try does nothing and the seeded map is returned.
			Map map = SoapUtil.postSoapPerformance("http://203.0.113.10:9997/PerformanceManagementRetrieval",pm.toXML());
				if("true".equals(map.get("flag"))){
					List<PerformanceModel> perfors = (List<PerformanceModel>)map.get("perfors");
					// Each non-null model yields one PerformanceData and as many events as it has
					// measurements.
					for(PerformanceModel p : perfors){
						// A childless pmData comes back as a null model; it has nothing to read.
						if(p == null){
							continue;
						}
						PerformanceData pd = new PerformanceData();
						// The same id is stored as pid on every event built from this model, which
						// links each measurement back to its PerformanceData.
						String perId = UUIDGenerator.getUUID();
						pd.setId(perId);
						// A missing name list is treated as empty; if several entries share a
						// type, the last one wins.
						List<NamingType> nameTypes = p.getTpName() == null ? new ArrayList<NamingType>() : p.getTpName();
						for(NamingType s : nameTypes){
							if("ME".equals(s.getType())){
								pd.setManagedElement(s.getValue());
							}
							if("EH".equals(s.getType())){
								pd.setSlot(s.getValue());
							}
							if("PTP".equals(s.getType())){
								pd.setPtp(s.getValue());
							}
						}
						pd.setGranularity(p.getGranularity());
						pd.setLayerRate(p.getLayerRate());
						pd.setRetrievalTime(p.getRetrievalTime());
						List<PmMeasurement> pms = p.getPmMeasurementList() == null ? new ArrayList<PmMeasurement>() : p.getPmMeasurementList();
						for(PmMeasurement pms1 : pms){
							PerformanceEventData pe = new PerformanceEventData();
							// A null granularity is normalised to an empty string so that
							// buildPerformanceMap can call equals on it; such events fall into its
							// port-counter branch.
							if(p.getGranularity() == null || p.getGranularity().equals("")){
			    				pe.setGranularity("");
							}else{
								pe.setGranularity(p.getGranularity());
							}
							pe.setId(UUIDGenerator.getUUID());
							pe.setPid(perId);
							pe.setMeasurementUnits(pms1.getMeasurementUnits());
							pe.setPmIntervalStatus(pms1.getPmIntervalStatus());
							pe.setPmLocation(pms1.getPmLocation());
							pe.setPmParameterName(pms1.getPmParameterName());
							pe.setValue(pms1.getValue());
							perEventList.add(pe);
						}
						perList.add(pd);
					}
						
				}else{
					// With a flag other than "true" no models are read, so the map keeps its
					// seeded values.
					System.out.println("打印出错信息");
				}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Events are processed in the order the response listed them, and a later event overwrites
		// an earlier one stored under the same key.
		for(int i=0;i<perEventList.size();i++){//perEventList:性能指标list；
			 PerformanceEventData PE=perEventList.get(i);
			 // The map goes through the parameter lookup first, so raw strings such as receive_k
			 // are stored even for the byte parameters that are converted to longs further down.
			 ratemap=buildPerformanceMap(ratemap,PE);
			 String param=PE.getPmParameterName();
			String value=PE.getValue();
			// Both are reset on every event; only the matching byte branch below writes one of
			// them into the map.
			Long  ivalue=0L;
			Long  svalue=0L;
			System.out.println(param+":"+value);
			 // The received and sent broadcast checks share the key packet, so when both are above
			 // zero the sent value, checked second, is the one kept; the error_packet pair behaves
			 // the same way.
			 if(param.contains("收到的广播包")&&(Double.parseDouble(value)>0.0))//判断广播风暴
				 ratemap.put("packet", value);
			 if(param.contains("发送的广播包")&&(Double.parseDouble(value)>0.0))//判断广播风暴
				 ratemap.put("packet", value);
			 if(param.contains("收到的错误超长包")&&(Double.parseDouble(value)>0.0))//判断错误超长包，即数据帧长度超过1518字节，且格式错误（即无法被检测出是VLAN帧还是MPLS帧）的以太网报文数。
				 ratemap.put("error_packet", value);
			 if(param.contains("发送的错误超长包")&&(Double.parseDouble(value)>0.0))//判断错误超长包，即数据帧长度超过1518字节，且格式错误（即无法被检测出是VLAN帧还是MPLS帧）的以太网报文数。
				 ratemap.put("error_packet", value);
			 if(param.contains("对齐错误帧")&&(Double.parseDouble(value)>0.0))//帧格式错误
				 ratemap.put("error_frame", value);
			 if(param.contains("FCS错误帧(MAC_FCS)")&&(Double.parseDouble(value)>0.0))//校验错误帧
				 ratemap.put("fcs_error_frame", value);
			 // The byte checks use equals while the checks above use contains, so only an exact
			 // parameter name is converted here.
			 if(param.equals("收到的字节"))
				{//科学计数法的值换算为整数
				 // Values in scientific notation are converted by hand. For "1.5E3", the mantissa is
				 // "1.5" and the exponent is "3". The factor starts at 10 and is multiplied by 10
				 // two more times, giving 1000, so the result is 1500. A plain value such as
				 // "98765" is parsed as it is.
				 if(value.indexOf("E")>-1){
					String mantissa=value.split("E")[0];
					String exponent=value.split("E")[1];
					Double.parseDouble(mantissa);
					Long factor=10L;
					for(int j=0;j<Integer.parseInt(exponent)-1;j++){
						factor*=10;
					}
					ivalue=(long) (Double.parseDouble(mantissa)*factor);
				}else{
					// A plain decimal such as "123.9" is truncated toward zero by the cast, giving
					// 123.
					ivalue=(long) Double.parseDouble(value);
				}
					ratemap.put("receive",ivalue);
			}	
			if(param.equals("发送的字节"))
			{//科学计数法的值换算为整数
				 // Same conversion as for received bytes. For "2.0E4", the factor becomes 10000
				 // and the result is 20000.
				 if(value.indexOf("E")>-1){
						String mantissa=value.split("E")[0];
						String exponent=value.split("E")[1];
						Double.parseDouble(mantissa);
						Long factor=10L;
						for(int j=0;j<Integer.parseInt(exponent)-1;j++){
							factor*=10;
						}
						svalue=(long) (Double.parseDouble(mantissa)*factor);
					}else{
						svalue=(long) Double.parseDouble(value);
					}
					// Storing under send replaces the seeded Integer 0 with a Long, the same as
					// receive above.
					ratemap.put("send",svalue);
			}	
		}
		return ratemap;
}
    
	/**
	 * 
	* @方法名:buildPerformanceMap
	* @功能说明:比较性能参数，返回性能参数Map
	* @参数:@param map
	* @参数:@param pfed
	* @参数:@return
	* @返回值:Map
	 */
	private static Map buildPerformanceMap(Map map, PerformanceEventData pfed){
		// Picks a map key from the granularity and the exact parameter name and stores the raw
		// string value there, returning the same map it was given; a parameter matching no branch
		// leaves the map unchanged. For example, a 24h event carrying the board maximum
		// temperature parameter is stored under boardTemperature24hmax.
		String param=pfed.getPmParameterName();
		String value=pfed.getValue();
		String granularity=pfed.getGranularity();
		// Only the two exact granularity strings select the temperature and laser power keys; any
		// other value, including the empty string set for a missing granularity, falls to the
		// port-counter branch, where a temperature reading matches nothing and is dropped.
		if(granularity.equals("15min")){
			 if(param.equals("单板温度最大值"))
					map.put("boardTemperature15max", value);
			else if(param.equals("单板温度最小值"))
				map.put("boardTemperature15min", value);
			else if(param.equals("单板当前温度"))
			map.put("boardTemperature15", value);
			else if(param.equals("激光器发送功率最大值"))
				map.put("opticalSend15max", value);
			else if(param.equals("激光器发送功率最小值"))
				map.put("opticalSend15min", value);
			else if(param.equals("激光器发送功率最近值"))
				map.put("opticalSend15", value);
			else if(param.equals("激光器接收功率最大值"))
				map.put("opticalReceive15max", value);
			else if(param.equals("激光器接收功率最小值"))
			map.put("opticalReceive15min", value);
			else if(param.equals("激光器接收功率最近值"))
			map.put("opticalReceive15", value);
		}else if(granularity.equals("24h")){
			 if(param.equals("单板温度最大值"))
					map.put("boardTemperature24hmax", value);
			else if(param.equals("单板温度最小值"))
				map.put("boardTemperature24hmin", value);
			else if(param.equals("单板当前温度"))
			map.put("boardTemperature24h", value);
			else if(param.equals("激光器发送功率最大值"))
				map.put("opticalSend24hmax", value);
			else if(param.equals("激光器发送功率最小值"))
				map.put("opticalSend24hmin", value);
			else if(param.equals("激光器发送功率最近值"))
				map.put("opticalSend24h", value);
			else if(param.equals("激光器接收功率最大值"))
				map.put("opticalReceive24hmax", value);
			else if(param.equals("激光器接收功率最小值"))
			map.put("opticalReceive24hmin", value);
			else if(param.equals("激光器接收功率最近值"))
			map.put("opticalReceive24h", value);
		}else{
			 // Each call stores at most one entry because the names are tested in an else-if
			 // chain.
			 if(param.equals("发送方向丢包率")){
				map.put("sendDirectionPloss", value);
			}else if(param.equals("丢包事件")){
				map.put("PlossEvent", value);
			}else if(param.equals("收到的字节")){
				map.put("receive_k", value);
			} 
				else if(param.equals("FCS错误帧(MAC_FCS)")){
				map.put("FCSError", value);
			}else if(param.equals("收到的包")){
				map.put("receivePacket", value);
			}else if(param.equals("收到的广播包")){
				map.put("receiveBroadcast", value);
			}else if(param.equals("收到的组播包")){
				map.put("receiveMulticastPackets", value);
			}else if(param.equals("收到的单播包")){
				map.put("receiveUnicastPacket", value);
			}else if(param.equals("发送的广播包")){
				map.put("sendBroadcast", value);
			}else if(param.equals("发送的组播包")){
				map.put("sendMulticastPackets", value);
			}else if(param.equals("发送的单播包")){
				map.put("sendUnicastPacket", value);
			}else if(param.equals("收到的超短包")){
				map.put("receiveShortPacket", value);
			}else if(param.equals("收到的超长包")){
				map.put("receiveLongPacket", value);
			}else if(param.equals("收到的碎片")){
				map.put("receiveChip", value);
			}else if(param.equals("收到的错误超长包")){
				map.put("receiveErrorLongPacket", value);
			}else if(param.equals("冲突")){
				map.put("clash", value);
			}else if(param.equals("发送方向端口带宽利用率")){
				map.put("sendPortUtilizationRatio", value);
			}else if(param.equals("接收方向端口带宽利用率")){
				map.put("receivePortUtilizationRatio", value);
			}else if(param.equals("收到的“PAUSE”帧")){
				map.put("receivePAUSE", value);
			}else if(param.equals("发送的“PAUSE”帧")){
				map.put("sendPAUSE", value);
			}else if(param.equals("收到的好包字节")){
				map.put("receiveOK_k", value);
			}else if(param.equals("发送的好包字节")){
				map.put("sendOK_k", value);
			}else if(param.equals("收到的坏包字节")){
				map.put("receiveBad_k", value);
			}else if(param.equals("迟到冲突")){
				map.put("lateConflict", value);
			}else if(param.equals("连续冲突后发送失败的帧")){
				map.put("continuousConflictFail", value);
			}else if(param.equals("延迟发送的帧")){
				map.put("delayedTransmission", value);
			}else if(param.equals("发送的包")){
				map.put("sendPacket", value);
			}else if(param.equals("发送的字节")){
				map.put("send_k", value);
			}else if(param.equals("接收好的全帧比特速率")){
				map.put("receiveOK_bit", value);
			}else if(param.equals("发送好的全帧比特速率")){
				map.put("sendOK_bit", value);
			}else if(param.equals("接收好的全帧字节个数")){
				map.put("receiveOK_knum", value);
			}else if(param.equals("发送好的全帧字节个数")){
				map.put("sendOK_knum", value);
			}else if(param.equals("接收Bit速率")){
				map.put("receiveBitRate", value);
			}else if(param.equals("发送Bit速率")){
				map.put("sendBitRate", value);
			}else if(param.equals("接收包速率")){
				map.put("receivePacketRate", value);
			}else if(param.equals("发送包速率")){
				map.put("sendPacketRate", value);
			}else if(param.equals("接收方向丢包率")){
				map.put("receiveDirectionPloss", value);
			}
		}
		// Returning the argument lets the caller reassign its variable without changing which map
		// it holds.
		return map;
	}

}
