/*
 * Tests the SOAP answer parsers: each test wraps a body fragment in a SOAP envelope, passes it as
 * a UTF-8 reader and checks the maps, strings or beans returned. Fault answers are checked for the
 * tags collected and for the faultstring. Other answers are checked for SUCCESS and for pmData, me
 * and fdfr lists turned into beans, and one test runs two parses at once.
 */
package com.belletia.base.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.belletia.scan.ptns.domain.xml.FdfrName;
import com.belletia.scan.ptns.domain.xml.NeXmlBean;
import com.belletia.scan.ptns.domain.xml.PerformanceModel;
import com.belletia.scan.ptns.domain.xml.PmMeasurement;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class ParsersTest {

    /**
     * Builds the whole SOAP document around body as UTF-8 bytes, so the Chinese text in the
     * fragments survives the round trip.
     */
    private static ByteArrayInputStream envelope(String body) {
        String doc = "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>" + body
                + "</s:Body></s:Envelope>";
        return new ByteArrayInputStream(doc.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Decodes with the same UTF-8 charset the bytes were written in; a platform default charset
     * could garble the Chinese text the tests compare.
     */
    private static InputStreamReader xml(String body) {
        return new InputStreamReader(envelope(body), StandardCharsets.UTF_8);
    }

    /**
     * One name pair in type/value form, as the parsers read it from tpName, me name and fdfr name
     * lists, e.g. rdn("ME", "3162691").
     */
    private static String rdn(String type, String value) {
        return "<rdn><type>" + type + "</type><value>" + value + "</value></rdn>";
    }

    @Test
    void parseXmlFileCollectsFaultTagsAtAnyDepth() throws Exception {
        // faultstring sits directly under Fault while additionalText, reason and probableReason
        // sit two levels down under detail/exception; all four must come back.
        Map fault = ParseXmlFile.parseXmlFile(xml("<s:Fault><faultcode>s:Server</faultcode><faultstring>端口不存在</faultstring>"
                + "<detail><exception><additionalText>PTP unknown</additionalText><reason>EXCPT_ENTITY_NOT_FOUND</reason>"
                + "<probableReason>PTP_NOT_EXIST</probableReason></exception></detail></s:Fault>"));
        assertEquals("端口不存在", fault.get("faultstring"));
        assertEquals("PTP unknown", fault.get("additionalText"));
        assertEquals("EXCPT_ENTITY_NOT_FOUND", fault.get("reason"));
        assertEquals("PTP_NOT_EXIST", fault.get("probableReason"));
        // Exactly four keys: faultcode is in the answer but is not among the collected tags.
        assertEquals(4, fault.size());
    }

    @Test
    void parseCommonAttributesGivesFaultstringThenSuccess() throws Exception {
        assertEquals("SNC x not found", ParseCommonAttributesXML.parseXML(
                xml("<s:Fault><faultcode>s:Server</faultcode><faultstring>SNC x not found</faultstring></s:Fault>")));
        assertEquals("SUCCESS", ParseCommonAttributesXML.parseXML(xml("<setCommonAttributesResponse/>")));
    }

    @Test
    void parseCommonAttributesKeepsEachCallersResultWhenCallsOverlap() throws Exception {
        // reading opens once the first parse starts reading its document; otherDone opens once the
        // second parse has returned.
        CountDownLatch reading = new CountDownLatch(1);
        CountDownLatch otherDone = new CountDownLatch(1);
        // The first document holds its reader open until the second parse ends, or for a second.
        InputStreamReader slow = new InputStreamReader(envelope("<setCommonAttributesResponse/>"), StandardCharsets.UTF_8) {
            @Override
            public int read(char[] buf, int off, int len) throws IOException {
                reading.countDown();
                try {
                    // Every read blocks here until the second parse is done; the one-second limit
                    // keeps the test from hanging if the main thread never counts down.
                    otherDone.await(1, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                return super.read(buf, off, len);
            }
        };
        // Runs the slow parse on another thread so the fault parse below can run while the first
        // is still inside parseXML.
        Future<String> first = Executors.newSingleThreadExecutor().submit(() -> ParseCommonAttributesXML.parseXML(slow));
        reading.await();
        String second = ParseCommonAttributesXML.parseXML(
                xml("<s:Fault><faultcode>s:Server</faultcode><faultstring>SNC x not found</faultstring></s:Fault>"));
        otherDone.countDown();
        // The first caller must still get SUCCESS from its own document, not the faultstring the
        // overlapping call produced.
        assertEquals("SUCCESS", first.get());
        assertEquals("SNC x not found", second);
    }

    @Test
    void parsePerformanceReadsEachPmData() throws Exception {
        List<PerformanceModel> models = ParsePerforManceXmlFile.parsePerformanceXmlFile(xml("<pmDataList><pmData><tpName>"
                + rdn("MD", "Huawei/U2000") + rdn("ME", "3162691") + "</tpName><layerRate>LR_Ethernet</layerRate>"
                + "<granularity>15min</granularity><retrievalTime>2020-01-02T03:04:05.000Z</retrievalTime>"
                + "<pmMeasurementList><pmMeasurement><pmParameterName>收到的字节</pmParameterName><pmLocation>PML_NEAR_END_Rx</pmLocation>"
                + "<value>3.2768E7</value><measurementUnits>byte</measurementUnits><pmIntervalStatus>PMIS_Valid</pmIntervalStatus>"
                + "</pmMeasurement></pmMeasurementList></pmData><pmData/><pmData><granularity>24h</granularity></pmData></pmDataList>"));
        // Three pmData elements give three entries: the childless one becomes a null, and the one
        // with only granularity still yields a model without tpName or measurements.
        assertEquals(3, models.size());
        assertNull(models.get(1)); // a childless pmData
        assertEquals("24h", models.get(2).getGranularity()); // no tpName and no pmMeasurementList
        PerformanceModel model = models.get(0);
        // Index 1 is the second rdn, ME, so the rdn order of tpName is kept.
        assertEquals("3162691", model.getTpName().get(1).getValue());
        assertEquals("LR_Ethernet", model.getLayerRate());
        assertEquals("15min", model.getGranularity());
        // The retrieval time 2020-01-02T03:04:05.000Z comes back as 2020-01-02 03:04:05: the T
        // becomes a space and the milliseconds and Z are dropped.
        assertEquals("2020-01-02 03:04:05", model.getRetrievalTime());
        PmMeasurement pm = model.getPmMeasurementList().get(0);
        assertEquals("收到的字节", pm.getPmParameterName());
        assertEquals("PML_NEAR_END_Rx", pm.getPmLocation());
        assertEquals("3.2768E7", pm.getValue());
        assertEquals("byte", pm.getMeasurementUnits());
        assertEquals("PMIS_Valid", pm.getPmIntervalStatus());
    }

    @Test
    void parseNeReadsEachMe() throws Exception {
        List<NeXmlBean> nes = ParsePerforManceXmlFile.parseNeXmlFile(xml("<meList><me><name>" + rdn("MD", "Huawei/U2000")
                + rdn("ME", "3162691") + "</name><userLabel>NE-1</userLabel><aliasNameList><alias><aliasName>NativeEMSName</aliasName>"
                + "<aliasValue>密云-1</aliasValue></alias></aliasNameList><vendorExtensions><nvs><name>IPAddress</name>"
                + "<value>10.0.0.1</value></nvs></vendorExtensions><resourceState>INSTALLED</resourceState>"
                + "<productName>OptiX</productName><communicationState>CS_AVAILABLE</communicationState></me></meList>"));
        assertEquals(1, nes.size());
        NeXmlBean ne = nes.get(0);
        assertEquals("3162691", ne.getName().get(1).getValue());
        assertEquals("NE-1", ne.getUserLabel());
        assertEquals("NativeEMSName", ne.getAliasNameList().get(0).getAliasName());
        assertEquals("密云-1", ne.getAliasNameList().get(0).getAliasValue());
        assertEquals("IPAddress", ne.getNvsList().get(0).getName());
        assertEquals("10.0.0.1", ne.getNvsList().get(0).getValue());
        assertEquals("INSTALLED", ne.getResourceState());
        assertEquals("OptiX", ne.getProductName());
        assertEquals("CS_AVAILABLE", ne.getCommunicationState());
        // location is absent from the answer, so the field stays null rather than an empty string.
        assertNull(ne.getLocation());
    }

    @Test
    void parsePwe3KeepsOnlyNamesWithPwe3InThirdRdn() throws Exception {
        List<FdfrName> names = ParsePerforManceXmlFile.parseXmlPwe3File(xml("<fdfrList>"
                + "<fdfr><name>" + rdn("MD", "Huawei/U2000") + rdn("MLSN", "1") + rdn("FDFR", "PWE3-1001") + "</name></fdfr>"
                + "<fdfr><name>" + rdn("MD", "Huawei/U2000") + rdn("MLSN", "1") + rdn("FDFR", "VPLS-2002") + "</name></fdfr>"
                + "<fdfr><name>" + rdn("MD", "Huawei/U2000") + rdn("MLSN", "1") + "</name></fdfr></fdfrList>"));
        // Of three fdfr names only the one whose third rdn value holds PWE3 is kept: VPLS-2002 is
        // dropped, and the name with just two rdns is dropped without an index error.
        assertEquals(1, names.size());
        assertEquals("PWE3-1001", names.get(0).getNames().get(2).getValue());
    }
}
