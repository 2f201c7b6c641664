/*
 * Stand-in for the network management system's northbound SOAP interface, so that this client
 * can be run and tested on one machine. It is not that system and commands no network element:
 * it answers from an in-memory inventory loaded from an XML file (stubs/inventory.xml), matching
 * elements by local name whatever their prefix, and does not check the security header. Changes
 * made by setCommonAttributes are kept in memory only.
 *
 * Start from the project's root: java stubs/NbiStub.java [port] [inventory file]
 * (port 9997 and stubs/inventory.xml by default).
 */
package stubs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class NbiStub {
    private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String CONR = "http://www.tmforum.org/mtop/rtm/xsd/conr/v1";
    private static final String CRP = "http://www.tmforum.org/mtop/rp/xsd/crp/v1";
    private static final String PMR = "http://www.tmforum.org/mtop/rpm/xsd/pmr/v1";

    private final DocumentBuilder builder;
    private final Document inventory;
    private final HttpServer server;

    public NbiStub(int port, File inventoryFile) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        builder = factory.newDocumentBuilder();
        inventory = builder.parse(inventoryFile);
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws Exception {
        File file = new File(args.length > 1 ? args[1] : "stubs/inventory.xml");
        NbiStub stub = new NbiStub(args.length > 0 ? Integer.parseInt(args[0]) : 9997, file);
        System.out.println("NBI stand-in on http://localhost:" + stub.port() + " with " + file);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The current value of a connection's alias, or null when the connection or alias is unknown. */
    public synchronized String aliasValue(String sncValue, String aliasName) {
        Element snc = findSnc(sncValue);
        Element alias = snc == null ? null : alias(snc, aliasName);
        return alias == null ? null : text(child(alias, "aliasValue"));
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Document answer = builder.newDocument();
        Element envelope = answer.createElementNS(SOAP, "soapenv:Envelope");
        Element body = answer.createElementNS(SOAP, "soapenv:Body");
        answer.appendChild(envelope).appendChild(body);
        String operation = "?", object = "", result;
        int status = 200;
        try {
            Document request = builder.parse(exchange.getRequestBody());
            Element call = children((Element) request.getElementsByTagNameNS("*", "Body").item(0)).get(0);
            operation = call.getLocalName().replaceAll("Request$", "");
            switch (exchange.getRequestURI().getPath() + " " + operation) {
            case "/ConnectionRetrieval getAllSubnetworkConnections": {
                String mlsn = rdnValue(child(call, "mlsnRef"), "MLSN");
                object = "MLSN " + mlsn;
                List<String> rates = new ArrayList<String>();
                for (Element rate : elements(child(call, "connectionRateList"), "layerRate")) {
                    rates.add(text(rate));
                }
                Element list = add(body, CONR, "conr:getAllSubnetworkConnectionsResponse", "conr:sncList");
                for (Element snc : elements(inventory.getDocumentElement(), "snc")) {
                    if (mlsn.equals(rdnValue(child(snc, "name"), "MLSN")) && rates.contains(text(child(snc, "layerRate")))) {
                        list.appendChild(answer.importNode(snc, true));
                    }
                }
                result = children(list).size() + " connection(s)";
                break;
            }
            case "/ConnectionRetrieval getSubnetworkConnection": {
                String sncValue = rdnValue(child(call, "sncRef"), "SNC");
                object = "SNC " + sncValue;
                Element snc = knownSnc(sncValue);
                add(body, CONR, "conr:getSubnetworkConnectionResponse").appendChild(answer.importNode(snc, true));
                result = "found";
                break;
            }
            case "/CommonResourceProvisioning setCommonAttributes": {
                String sncValue = rdnValue(child(call, "objectRef"), "SNC");
                object = "SNC " + sncValue;
                Element snc = knownSnc(sncValue);
                result = "set";
                for (Element given : children(child(child(call, "modifyData"), "aliasNameList"))) {
                    String name = text(child(given, "aliasName")), value = text(child(given, "aliasValue"));
                    Element alias = alias(snc, name);
                    if (alias == null) {
                        alias = add(child(snc, "aliasNameList"), null, "alias");
                        add(alias, null, "aliasName").setTextContent(name);
                        add(alias, null, "aliasValue");
                    }
                    child(alias, "aliasValue").setTextContent(value);
                    result += " " + name + "=" + value;
                }
                add(body, CRP, "crp:setCommonAttributesResponse");
                break;
            }
            case "/PerformanceManagementRetrieval getAllCurrentPerformanceMonitoringData": {
                // Only the first pmObjectSelect in the list is read and any others are ignored,
                // whereas the MTOSI operation accepts a list of objects to select.
                Element name = child(child(child(call, "pmObjectSelectList"), "pmObjectSelect"), "name");
                String me = rdnValue(name, "ME"), ptp = rdnValue(name, "PTP");
                object = "ME " + me + " PTP " + ptp;
                Element list = add(body, PMR, "pmr:getAllCurrentPerformanceMonitoringDataResponse", "pmr:pmDataList");
                for (Element pmData : elements(inventory.getDocumentElement(), "pmData")) {
                    Element tpName = child(pmData, "tpName");
                    if (me.equals(rdnValue(tpName, "ME")) && ptp.equals(rdnValue(tpName, "PTP"))) {
                        list.appendChild(answer.importNode(pmData, true));
                    }
                }
                if (children(list).isEmpty()) {
                    throw new IllegalArgumentException(object + " not found");
                }
                result = children(list).size() + " pmData";
                break;
            }
            default:
                throw new IllegalArgumentException("unsupported operation " + operation + " on " + exchange.getRequestURI().getPath());
            }
        } catch (Exception e) {
            // Every failure, including an unknown object or operation, becomes one generic
            // soapenv:Server fault with only a faultstring. The MTOSI interface instead declares
            // typed exceptions for its operations and carries them in the fault detail.
            status = 500;
            result = "fault: " + e.getMessage();
            while (body.hasChildNodes()) {
                body.removeChild(body.getFirstChild());
            }
            Element fault = add(body, SOAP, "soapenv:Fault");
            add(fault, null, "faultcode").setTextContent("soapenv:Server");
            add(fault, null, "faultstring").setTextContent(e.getMessage());
        }
        System.out.println(operation + " " + object + " -> " + result);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(answer), new StreamResult(bytes));
        } catch (Exception e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.size());
        OutputStream out = exchange.getResponseBody();
        out.write(bytes.toByteArray());
        out.close();
    }

    private Element findSnc(String sncValue) {
        for (Element snc : elements(inventory.getDocumentElement(), "snc")) {
            if (rdnValue(child(snc, "name"), "SNC").equals(sncValue)) {
                return snc;
            }
        }
        return null;
    }

    /** The connection of that SNC value; a fault naming it when unknown. */
    private Element knownSnc(String sncValue) {
        Element snc = findSnc(sncValue);
        if (snc == null) {
            throw new IllegalArgumentException("SNC " + sncValue + " not found");
        }
        return snc;
    }

    private static Element alias(Element snc, String aliasName) {
        for (Element alias : children(child(snc, "aliasNameList"))) {
            if (text(child(alias, "aliasName")).equals(aliasName)) {
                return alias;
            }
        }
        return null;
    }

    /** Appends a chain of new elements, each inside the one before, and returns the last. */
    private static Element add(Element parent, String namespace, String... names) {
        for (String name : names) {
            parent = (Element) parent.appendChild(parent.getOwnerDocument().createElementNS(namespace, name));
        }
        return parent;
    }

    /** The value of the rdn of that type in a name, or "" when it has none. */
    private static String rdnValue(Element name, String type) {
        for (Element rdn : children(name)) {
            if (text(child(rdn, "type")).equals(type)) {
                return text(child(rdn, "value"));
            }
        }
        return "";
    }

    private static List<Element> elements(Element root, String localName) {
        List<Element> found = new ArrayList<Element>();
        NodeList nodes = root == null ? null : root.getElementsByTagNameNS("*", localName);
        for (int i = 0; nodes != null && i < nodes.getLength(); i++) {
            found.add((Element) nodes.item(i));
        }
        return found;
    }

    private static List<Element> children(Element parent) {
        List<Element> found = new ArrayList<Element>();
        for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                found.add((Element) n);
            }
        }
        return found;
    }

    private static Element child(Element parent, String localName) {
        for (Element e : children(parent)) {
            if (localName.equals(e.getLocalName())) {
                return e;
            }
        }
        return null;
    }

    private static String text(Element e) {
        return e == null ? "" : e.getTextContent().trim();
    }
}
