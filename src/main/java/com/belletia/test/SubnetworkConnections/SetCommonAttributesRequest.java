/*
 * Writes attributes onto one subnetwork connection. Each of the three methods builds a
 * CommonAttributes request with the same header. Each adds an object reference of MD, SNC (the
 * caller's sncValue) and MLSN "1", plus a ModifyData alias list. Each then posts toXml to the
 * provisioning endpoint and returns the reply text, or "" if an exception occurs. The methods
 * differ only in the aliases they set, and main calls setCommonAttributesRequest2 once and prints
 * the reply.
 */
package com.belletia.test.SubnetworkConnections;

import com.belletia.base.util.SoapUtil;
import com.belletia.scan.ptns.domain.xml.Alias;
import com.belletia.scan.ptns.domain.xml.CommonAttributes;
import com.belletia.scan.ptns.domain.xml.Header;
import com.belletia.scan.ptns.domain.xml.ModifyData;
import com.belletia.scan.ptns.domain.xml.Rdn;

import java.util.ArrayList;
import java.util.List;

public class SetCommonAttributesRequest {
    public static void main(String[] args) {
        String string = SetCommonAttributesRequest.setCommonAttributesRequest2("2019-09-25 06:08:43 - 575085 -wdm",
                "2017_IP城域网_10GE_密云_长话_2");
        System.out.println(string);
    }

    // params 格式: Remark1@OrderNO
    public static String setCommonAttributesRequest(String sncValue,String params) {
        String message="";
        // The limit of -1 keeps trailing empty parts, so "R1@" gives ["R1", ""] and OrderNO is
        // sent empty. For "A@B@C", only "A" and "B" are used.
        String[] split = params.split("@", -1);
        CommonAttributes commonAttributes = new CommonAttributes();
        Header header = new Header();
        header.setSecurity("USERNAME:PASSWORD");
        header.setCommunicationPattern("SimpleResponse");
        header.setCommunicationStyle("RPC");
        commonAttributes.setHeader(header);


        // Here the SNC entry sits between MD and MLSN, unlike the MD, MLSN, SNC order used in
        // GetSubnetworkConnection.
        List<Rdn> objectRef = new ArrayList<>();
        Rdn rdn = new Rdn();
        rdn.setType("MD");
        rdn.setValue("Huawei/U2000");
        Rdn rdn1 = new Rdn();
        rdn1.setType("SNC");
        rdn1.setValue(sncValue);
        Rdn rdn2 = new Rdn();
        rdn2.setType("MLSN");
        rdn2.setValue("1");
        objectRef.add(rdn);
        objectRef.add(rdn1);
        objectRef.add(rdn2);
        commonAttributes.setObjectRef(objectRef);

        ModifyData modifyData = new ModifyData();
        List<Alias> aliasNameList = new ArrayList<>();
        Alias alias = new Alias();
        alias.setAliasName("Remark1");
        // With no '@' in params, split has one element and split[1] below throws
        // ArrayIndexOutOfBoundsException. That happens before the try, so the exception reaches
        // the caller.
        alias.setAliasValue(split[0]);
        Alias alias1 = new Alias();
        alias1.setAliasName("OrderNO");
        alias1.setAliasValue(split[1]);
        // Remark1 is added before OrderNO, so the request lists them in that order.
        aliasNameList.add(alias);
        aliasNameList.add(alias1);
        modifyData.setAliasNameList(aliasNameList);
        commonAttributes.setModifyData(modifyData);
        try {
            // Returns whatever text postSoapCommonAttributes gives back; this method does not
            // inspect it.
            message = SoapUtil.postSoapCommonAttributes("http://203.0.113.10:9997/CommonResourceProvisioning",commonAttributes.toXml());
        }catch (Exception e) {
            e.printStackTrace();
        }
        return message;
    }

    /**
     * Sets the single alias NativeEMSName to circuitName on the connection named by sncValue. It
     * builds the same header and object reference as setCommonAttributesRequest.
     */
    public static String setCommonAttributesRequest2(String sncValue,String circuitName) {
        String message="";
        CommonAttributes commonAttributes = new CommonAttributes();
        Header header = new Header();
        header.setSecurity("USERNAME:PASSWORD");
        header.setCommunicationPattern("SimpleResponse");
        header.setCommunicationStyle("RPC");
        commonAttributes.setHeader(header);
        List<Rdn> objectRef = new ArrayList<>();
        Rdn rdn = new Rdn();
        rdn.setType("MD");
        rdn.setValue("Huawei/U2000");
        Rdn rdn1 = new Rdn();
        rdn1.setType("SNC");
        rdn1.setValue(sncValue);
        Rdn rdn2 = new Rdn();
        rdn2.setType("MLSN");
        rdn2.setValue("1");
        objectRef.add(rdn);
        objectRef.add(rdn1);
        objectRef.add(rdn2);
        commonAttributes.setObjectRef(objectRef);
        ModifyData modifyData = new ModifyData();
        List<Alias> aliasNameList = new ArrayList<>();
        Alias alias = new Alias();
        // Only one alias is sent here, so no other attribute is named in this request.
        alias.setAliasName("NativeEMSName");
        alias.setAliasValue(circuitName);
        aliasNameList.add(alias);
        modifyData.setAliasNameList(aliasNameList);
        commonAttributes.setModifyData(modifyData);
        // Exceptions are printed and the method returns "", the same as the other two methods.
        try {
            message = SoapUtil.postSoapCommonAttributes("http://203.0.113.10:9997/CommonResourceProvisioning",commonAttributes.toXml());
        }catch (Exception e) {
            e.printStackTrace();
        }
        return message;
    }



    /**
     * Sets Remark1 to lineno and Remark2 to a fixed value on the connection named by sncValue. It
     * uses the same header, reference and endpoint as the other two methods.
     */
    public static String setRepeatRemark(String sncValue,String lineno) {
        String message="";
        CommonAttributes commonAttributes = new CommonAttributes();
        Header header = new Header();
        header.setSecurity("USERNAME:PASSWORD");
        header.setCommunicationPattern("SimpleResponse");
        header.setCommunicationStyle("RPC");
        commonAttributes.setHeader(header);
        List<Rdn> objectRef = new ArrayList<>();
        Rdn rdn = new Rdn();
        rdn.setType("MD");
        rdn.setValue("Huawei/U2000");
        Rdn rdn1 = new Rdn();
        rdn1.setType("SNC");
        rdn1.setValue(sncValue);
        Rdn rdn2 = new Rdn();
        rdn2.setType("MLSN");
        rdn2.setValue("1");
        objectRef.add(rdn);
        objectRef.add(rdn1);
        objectRef.add(rdn2);
        commonAttributes.setObjectRef(objectRef);
        ModifyData modifyData = new ModifyData();
        List<Alias> aliasNameList = new ArrayList<>();
        Alias alias = new Alias();
        alias.setAliasName("Remark1");
        alias.setAliasValue(lineno);
        Alias alias1 = new Alias();
        alias1.setAliasName("Remark2");
        // Remark2 is always sent as the constant "0000", whatever lineno is.
        alias1.setAliasValue("0000");
        aliasNameList.add(alias);
        aliasNameList.add(alias1);
        modifyData.setAliasNameList(aliasNameList);
        commonAttributes.setModifyData(modifyData);
        try {
            // Exceptions here are printed and the method returns "", so callers cannot tell a
            // failed post from an empty reply.
            message = SoapUtil.postSoapCommonAttributes("http://203.0.113.10:9997/CommonResourceProvisioning",commonAttributes.toXml());
        }catch (Exception e) {
            e.printStackTrace();
        }
        return message;
    }



}
