package com.belletia.base.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 发送SOAP请求并解析应答的HTTP层
 */
public class SoapUtil {
    /**
     * Posts a getAllSubnetworkConnections request; the map holds "sncValue", the SNC rdn value of
     * the connection whose NativeEMSName alias equals circuitName, and no key when none does.
     */
    public static Map postSoapSubnetWork(String url, String xml, String circuitName) throws Exception {
        // An empty map, not null, means no connection carries circuitName.
        Map result = new HashMap();
        String sncValue = findSncValue(post(url, xml), circuitName);
        if (sncValue != null) {
            result.put("sncValue", sncValue);
        }
        return result;
    }

    /**
     * Posts a getSubnetworkConnection request; true when the connection in the answer carries
     * circuitName as its NativeEMSName alias.
     */
    public static boolean postSoapCheckSubnetWork(String url, String xml, String circuitName) throws Exception {
        return findSncValue(post(url, xml), circuitName) != null;
    }

    /**
     * Posts a setCommonAttributes request; "SUCCESS", or the faultstring of the answer.
     */
    public static String postSoapCommonAttributes(String url, String xml) throws Exception {
        // The body is decoded as UTF-8 whatever charset the answer declares.
        return ParseCommonAttributesXML.parseXML(reader(post(url, xml)));
    }

    /**
     * Posts a performance request; "flag" is "true" with the pmData models under "perfors", or
     * "false" with the fault tags read by ParseXmlFile.
     */
    public static Map postSoapPerformance(String url, String xml) throws Exception {
        // The body is buffered once so it can be parsed twice: first for a fault, then for pmData.
        byte[] answer = post(url, xml);
        Map result = new HashMap();
        Map fault = ParseXmlFile.parseXmlFile(reader(answer));
        // Only a faultstring marks failure; other fault tags without it still take the success
        // branch.
        if (fault.containsKey("faultstring")) {
            result.putAll(fault);
            result.put("flag", "false");
        } else {
            result.put("flag", "true");
            result.put("perfors", ParsePerforManceXmlFile.parsePerformanceXmlFile(reader(answer)));
        }
        return result;
    }

    /**
     * Sends the request as UTF-8 and returns the answer's body. When the system property nbi.url
     * is set (e.g. "http://localhost:9997"), it replaces the scheme, host and port of url.
     */
    private static byte[] post(String url, String xml) throws IOException {
        String base = System.getProperty("nbi.url");
        if (base != null && !base.isEmpty()) {
            url = base.replaceAll("/+$", "") + new URL(url).getFile();
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        // SOAP 1.1 over HTTP expects a SOAPAction header; the quoted empty value names no action.
        conn.setRequestProperty("SOAPAction", "\"\"");
        OutputStream out = conn.getOutputStream();
        out.write(xml.getBytes(StandardCharsets.UTF_8));
        // Closing ends the request body before getResponseCode waits for the status.
        out.close();
        // A SOAP fault comes with HTTP 500; its body is on the error stream.
        int code = conn.getResponseCode();
        InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
        // getErrorStream gives null when the server sent no body.
        if (in == null) {
            throw new IOException("HTTP " + code + " with no body from " + url);
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // read returns -1 at end of stream, which ends the loop.
        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            body.write(buffer, 0, n);
        }
        in.close();
        return body.toByteArray();
    }

    /**
     * Each call wraps a new stream, so every parse starts at the first byte.
     */
    private static InputStreamReader reader(byte[] answer) {
        return new InputStreamReader(new ByteArrayInputStream(answer), StandardCharsets.UTF_8);
    }

    private static String findSncValue(byte[] answer, String circuitName) throws Exception {
        SAXReader reader = new SAXReader();
        // 禁用外部实体，防止XXE
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Document doc = reader.read(reader(answer));
        return findSncValue(doc.getRootElement(), circuitName);
    }

    /**
     * Depth first, the first "snc" element whose NativeEMSName alias equals circuitName gives the
     * value of its SNC rdn; null when none matches.
     */
    private static String findSncValue(Element element, String circuitName) {
        // Only children are tested, so the root itself is never matched. An snc is checked before
        // its own children.
        for (Element e : element.elements()) {
            if ("snc".equals(e.getName())
                    && circuitName.equals(pairValue(e.element("aliasNameList"), "aliasName", "NativeEMSName", "aliasValue"))) {
                // A matching snc without an SNC rdn ends the whole search with null.
                return pairValue(e.element("name"), "type", "SNC", "value");
            }
            String found = findSncValue(e, circuitName);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * In a list of pairs (aliases or rdns), the valueTag text of the first pair whose keyTag text
     * is key; null when there is none.
     */
    private static String pairValue(Element list, String keyTag, String key, String valueTag) {
        if (list != null) {
            for (Element pair : list.elements()) {
                // elementText gives null for a missing key tag, which never equals key.
                if (key.equals(pair.elementText(keyTag))) {
                    return pair.elementText(valueTag);
                }
            }
        }
        return null;
    }
}
