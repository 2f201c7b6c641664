/*
 * Tests the port performance query against a local stub, checking the map keys filled from the
 * stub's pmData answers.
 */
package com.belletia.test.PerformanceManagementRetrieval;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.NbiStub;

class GetAllPerformancePTPXMLTest {
    private NbiStub stub;

    @BeforeEach
    void startStub() throws Exception {
        stub = new NbiStub(0, new File("stubs/inventory.xml"));
        // SoapUtil.post swaps the scheme, host and port of each request URL for this value, so
        // requests reach the stub; the after-each step clears it again.
        System.setProperty("nbi.url", "http://localhost:" + stub.port());
    }

    @AfterEach
    void stopStub() {
        System.clearProperty("nbi.url");
        stub.stop();
    }

    @Test
    void readsPortPerformance() {
        Map map = GetAllPerformancePTPXML.getAllCurrentPerformanceMonitoringDataXML("3162691", "/shelf=1/slot=12/domain=sdh/port=1");
        // 3.2768E7 is 3.2768 × 10^7 = 32768000, stored as a Long.
        assertEquals(32768000L, map.get("receive")); // from 3.2768E7
        assertEquals(98765L, map.get("send")); // from a plain value
        assertEquals("-3.52", map.get("opticalReceive15"));
        assertEquals("1.18", map.get("opticalSend24h"));
        assertEquals("3.2768E7", map.get("receive_k"));
        assertEquals("12", map.get("packet")); // the sent broadcast count is 0, so the received one stays
    }

    @Test
    void unknownPortLeavesRatesAtZero() {
        Map map = GetAllPerformancePTPXML.getAllCurrentPerformanceMonitoringDataXML("3162691", "/shelf=9/slot=9/port=9");
        // With no matching data the rates stay Integer 0, which assertEquals(0, ...) needs; a Long
        // 0 would not match.
        assertEquals(0, map.get("receive"));
        assertEquals(0, map.get("send"));
    }
}
