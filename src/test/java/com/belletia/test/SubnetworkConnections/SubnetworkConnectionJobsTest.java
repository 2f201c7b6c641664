/*
 * Tests the subnetwork connection jobs end to end against a stub loaded from stubs/inventory.xml.
 * They cover finding an SNC by circuit name, checking a circuit name on a known SNC, and writing
 * aliases back, which later lookups or stub.aliasValue then read.
 */
package com.belletia.test.SubnetworkConnections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.NbiStub;

class SubnetworkConnectionJobsTest {
    /**
     * SNC rdn value whose NativeEMSName alias, per the test below, is WDM_CIRCUIT.
     */
    private static final String WDM_SNC = "2019-06-25 02:46:23 - 535474 -wdm";
    private static final String WDM_CIRCUIT = "OH_密云_密云县局三层L8_D_4-OH_3_长话RS9-1_D_4(9600-纵)-Client-535327";
    /**
     * SNC renamed by setNativeEmsNameRenamesConnection; that test then finds it by the new name.
     */
    private static final String RENAMED_SNC = "2019-09-25 06:08:43 - 575085 -wdm";

    private NbiStub stub;

    @BeforeEach
    void startStub() throws Exception {
        // Each test starts its own stub; passing 0 and reading stub.port() back means the test
        // fixes no port number.
        stub = new NbiStub(0, new File("stubs/inventory.xml"));
        System.setProperty("nbi.url", "http://localhost:" + stub.port());
    }

    @AfterEach
    void stopStub() {
        System.clearProperty("nbi.url");
        stub.stop();
    }

    @Test
    void getAllFindsSncByCircuitNameWithinRequestedRates() {
        assertEquals("2020-03-18 11:20:05 - 590112 -ptn", GetAllSubnetworkConnections.getAllSubnetworkConnections("28770000@system-PW-01"));
        // No matching connection gives an empty string, not null.
        assertEquals("", GetAllSubnetworkConnections.getAllSubnetworkConnections("no-such-circuit"));
        // in the inventory, but at LR_Optical_Channel, which the request does not list
        assertEquals("", GetAllSubnetworkConnections.getAllSubnetworkConnections("28770001@system-OCH-01"));
    }

    @Test
    void getSubnetworkConnectionChecksCircuitName() {
        assertTrue(GetSubnetworkConnection.getSubnetworkConnection(WDM_SNC, WDM_CIRCUIT));
        assertFalse(GetSubnetworkConnection.getSubnetworkConnection(WDM_SNC, "28770000@system-PW-01"));
    }

    @Test
    void setNativeEmsNameRenamesConnection() {
        assertEquals("SUCCESS", SetCommonAttributesRequest.setCommonAttributesRequest2(RENAMED_SNC, "2017_IP城域网_10GE_密云_长话_2"));
        // Once renamed, the SNC is found under the new name while the _1 name finds nothing.
        assertEquals(RENAMED_SNC, GetAllSubnetworkConnections.getAllSubnetworkConnections("2017_IP城域网_10GE_密云_长话_2"));
        assertEquals("", GetAllSubnetworkConnections.getAllSubnetworkConnections("2017_IP城域网_10GE_密云_长话_1"));
        assertTrue(GetSubnetworkConnection.getSubnetworkConnection(RENAMED_SNC, "2017_IP城域网_10GE_密云_长话_2"));
    }

    @Test
    void setCommonAttributesSetsRemark1AndOrderNo() {
        // The one argument is split at @: the part before goes to Remark1, the part after to
        // OrderNO.
        assertEquals("SUCCESS", SetCommonAttributesRequest.setCommonAttributesRequest(WDM_SNC, "L-900001@ORD-2026-1212"));
        assertEquals("L-900001", stub.aliasValue(WDM_SNC, "Remark1"));
        assertEquals("ORD-2026-1212", stub.aliasValue(WDM_SNC, "OrderNO"));
    }

    @Test
    void setRepeatRemarkSetsRemark1AndRemark2() {
        assertEquals("SUCCESS", SetCommonAttributesRequest.setRepeatRemark(WDM_SNC, "L-777"));
        assertEquals("L-777", stub.aliasValue(WDM_SNC, "Remark1"));
        // Remark2 is set to the fixed 0000.
        assertEquals("0000", stub.aliasValue(WDM_SNC, "Remark2"));
    }

    @Test
    void unknownSncGivesFaultstring() {
        // A fault from the server comes back as its faultstring text in place of SUCCESS.
        assertEquals("SNC no-such-snc not found", SetCommonAttributesRequest.setCommonAttributesRequest2("no-such-snc", "x"));
    }
}
