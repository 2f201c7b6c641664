/*
 * Looks up the sncValue of one circuit. It builds a SubnetworkConnection request with a header, a
 * two-entry reference (MD, then MLSN "1") and nine connection layer rates. It posts the XML and
 * the circuit name through SoapUtil and reads "sncValue" from the returned map. main runs one
 * lookup and prints the result, and the value can be passed on to the other two classes as the SNC
 * value.
 */
package com.belletia.test.SubnetworkConnections;

import com.belletia.base.util.SoapUtil;
import com.belletia.scan.ptns.domain.xml.Header;
import com.belletia.scan.ptns.domain.xml.LayerRate;
import com.belletia.scan.ptns.domain.xml.Rdn;
import com.belletia.scan.ptns.domain.xml.SubnetworkConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 用业务的业务名称获取对应的子网连接sncvalue
 */
public class GetAllSubnetworkConnections {
    public static void main(String[] args) {
        String sncValue = GetAllSubnetworkConnections.getAllSubnetworkConnections("28770000@system-PW-01");
        System.out.println("sncvalue:"+sncValue);
    }

    /**
     * 获取子网连接sncValue值
     *
     * @param circuitName 网络设备上的业务电路标识
     */
    public static String getAllSubnetworkConnections(String circuitName){
        // Starts empty, so a failed call or a reply with no "sncValue" returns "" and never null;
        // callers must test for an empty string.
        String sncValue = "";
        // Each of these nine names becomes one LayerRate in the request, added in this order.
        String[] rateStrings = {"LR_DSR_Gigabit_Ethernet", "LR_DSR_100Gigabit_Ethernet", "LR_DSR_OC192_and_STM64",
                "LR_DSR_10Gigabit_Ethernet","LR_DSR_OC3_STM1","LR_DSR_OC48_and_STM16","LR_DSR_OC12_STM4","LR_DSR_Fast_Ethernet",
                "LR_DSR_OC768_and_STM256"};  //layerRateArray
        SubnetworkConnection subNetwork = new SubnetworkConnection();
        Header header = new Header();
        header.setSecurity("USERNAME:PASSWORD");
        header.setCommunicationPattern("SimpleResponse");
        header.setCommunicationStyle("RPC");
        // 添加header到body中
        subNetwork.setHeader(header);
        // 添加子网连接到body中
        List<Rdn> mlsnRef = new ArrayList<>();
        Rdn rdn = new Rdn();
        rdn.setType("MD");
        rdn.setValue("Huawei/U2000");
        Rdn rdn1 = new Rdn();
        rdn1.setType("MLSN");
        rdn1.setValue("1");
        // The reference entries are added as MD then MLSN, the order in which the request carries
        // them.
        mlsnRef.add(rdn);
        mlsnRef.add(rdn1);
        subNetwork.setMlsnRef(mlsnRef);
        // 添加子网连接速率到body中
        List<LayerRate> connectionRateList = new ArrayList<>();
        for (int i=0 ;i<rateStrings.length;i++){
            LayerRate layerRate = new LayerRate();
            // Trimming keeps any stray spaces in the names out of the request.
            layerRate.setValue(rateStrings[i].trim());
            connectionRateList.add(layerRate);
        }
        subNetwork.setConnectionRateList(connectionRateList);
        try{
            // circuitName is not set on the request object; it goes to postSoapSubnetWork as a
            // separate argument.
            Map map = SoapUtil.postSoapSubnetWork("http://203.0.113.10:9997/ConnectionRetrieval", subNetwork.toXML(), circuitName);
            // Checking the key first avoids calling toString on null when the reply lacks it.
            if (map.get("sncValue") != null){
                sncValue = map.get("sncValue").toString();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return sncValue;
    }

    public static void log(String string) {
        System.out.println(string);
    }
}
