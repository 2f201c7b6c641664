/*
 * Checks one subnetwork connection against a circuit name and reports the result as a boolean. It
 * builds a request whose reference is MD, MLSN "1" and the caller's SNC value. It serialises the
 * request with toXML2 and hands it with the circuit name to SoapUtil.postSoapCheckSubnetWork. main
 * runs one check and prints the boolean.
 */
package com.belletia.test.SubnetworkConnections;

import com.belletia.base.util.SoapUtil;
import com.belletia.scan.ptns.domain.xml.Header;
import com.belletia.scan.ptns.domain.xml.Rdn;
import com.belletia.scan.ptns.domain.xml.SubnetworkConnection;

import java.util.ArrayList;
import java.util.List;

public class GetSubnetworkConnection {
    public static void main(String[] args) {
        boolean flag = GetSubnetworkConnection.getSubnetworkConnection("2019-06-25 02:46:23 - 535474 -wdm",
                "OH_密云_密云县局三层L8_D_4-OH_3_长话RS9-1_D_4(9600-纵)-Client-535327");
        System.out.println(flag);
    }

    /**
     * sncValue is the connection key, such as the string returned by
     * GetAllSubnetworkConnections.getAllSubnetworkConnections.
     */
    public static boolean getSubnetworkConnection(String sncValue,String circuitName){
        SubnetworkConnection subNetwork = new SubnetworkConnection();
        Header header = new Header();
        header.setSecurity("USERNAME:PASSWORD");
        header.setCommunicationPattern("SimpleResponse");
        header.setCommunicationStyle("RPC");
        // 添加子网连接到body中
        List<Rdn> sncRef = new ArrayList<>();
        Rdn rdn = new Rdn();
        rdn.setType("MD");
        rdn.setValue("Huawei/U2000");
        Rdn rdn1 = new Rdn();
        rdn1.setType("MLSN");
        rdn1.setValue("1");
        Rdn rdn2 = new Rdn();
        rdn2.setType("SNC");
        // The SNC entry comes last, after MD and MLSN, and carries the caller's value unchanged.
        rdn2.setValue(sncValue);
        sncRef.add(rdn);
        sncRef.add(rdn1);
        sncRef.add(rdn2);
        subNetwork.setHeader(header);
        subNetwork.setSncRef(sncRef);
        // Defaulting to false means any exception is reported the same way as a negative answer.
        boolean flag = false;
        try {
            // This request sets sncRef rather than mlsnRef and is serialised with toXML2 instead
            // of toXML.
            flag = SoapUtil.postSoapCheckSubnetWork("http://203.0.113.10:9997/ConnectionRetrieval",
                    subNetwork.toXML2(),circuitName);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

}
