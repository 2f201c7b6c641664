/*
 * Parses three kinds of XML documents into model objects: performance records, network element
 * records, and names tagged as PWE3. Each public method reads the stream with external entities
 * and external DTD loading turned off. It then hands the root's children to a recursive walker
 * that searches every depth for one tag name: pmData, me or name. Each match goes to a per-record
 * parser that fills a bean from known child tags, and smaller parsers read the nested rdn, alias,
 * nvs or pmMeasurement children. No state is shared between calls; each call builds and returns
 * its own list and closes the given reader after a successful parse.
 */
package com.belletia.base.util;

import com.belletia.scan.ptns.domain.xml.Alias;
import com.belletia.scan.ptns.domain.xml.FdfrName;
import com.belletia.scan.ptns.domain.xml.NamingType;
import com.belletia.scan.ptns.domain.xml.NeXmlBean;
import com.belletia.scan.ptns.domain.xml.NvsParam;
import com.belletia.scan.ptns.domain.xml.PerformanceModel;
import com.belletia.scan.ptns.domain.xml.PmMeasurement;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class ParsePerforManceXmlFile {
    /**
     * Returns one entry per pmData element found below the root, in document order; a pmData with
     * no child elements contributes a null entry rather than being skipped.
     */
    public static List<PerformanceModel> parsePerformanceXmlFile(InputStreamReader isr) throws Exception {
        // 创建解析对象
        SAXReader reader = new SAXReader();
        // 禁用外部实体，防止XXE
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        // 读取xml文件
        Document doc = reader.read(isr);

        // 获取根元素
        Element rootElement = doc.getRootElement();

        // Only the root's descendants are searched, so a root element that is itself named pmData
        // is never turned into a model.
        List list = rootElement.elements();
        List<PerformanceModel> pmers = new ArrayList<PerformanceModel>();
        // A root without child elements skips the walk entirely and yields an empty list.
        if (list.size() > 0) {
            // 根节点
            getSubInfo(list, pmers);
            // A childless pmData gives a null model, and a pmData lacking tpName or
            // pmMeasurementList children leaves that list null; both are skipped here.
            for (int i = 0; i < pmers.size(); i++) {
                PerformanceModel pmer = pmers.get(i);
                if (pmer == null) {
                    continue;
                }
                List<PmMeasurement> pmMeas = pmer.getPmMeasurementList() == null ? new ArrayList<PmMeasurement>() : pmer.getPmMeasurementList();
                for (PmMeasurement pm : pmMeas) {
                }
                List<NamingType> nta = pmer.getTpName() == null ? new ArrayList<NamingType>() : pmer.getTpName();
                for (NamingType nt : nta) {
                }
            }
        }

        // The reader is closed only when parsing succeeds; if read throws, the exception leaves
        // before this line and closing the reader stays with the caller.
        isr.close();
        return pmers;
    }

    /**
     * Returns one NeXmlBean per me element at any depth below the root, in document order, with a
     * null entry for an me that has no child elements.
     */
    public static List<NeXmlBean> parseNeXmlFile(InputStreamReader isr) throws Exception {
        // 创建解析对象
        SAXReader reader = new SAXReader();
        // 禁用外部实体，防止XXE
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        // 读取xml文件
        Document doc = reader.read(isr);

        // 获取根元素
        Element rootElement = doc.getRootElement();

        List list = rootElement.elements();
        List<NeXmlBean> neBeans = new ArrayList<NeXmlBean>();
        if (list.size() > 0) {
            // 根节点
            getNeSubInfo(list, neBeans);
            for (int i = 0; i < neBeans.size(); i++) {
            }
        }

        isr.close();
        return neBeans;
    }

    /**
     * Collects name elements at any depth whose rdn list passes the PWE3 test in parseName; names
     * without child elements, or that fail the test, are left out, so the result can be empty even
     * for a large document.
     */
    public static List<FdfrName> parseXmlPwe3File(InputStreamReader isr) throws Exception {
        // 创建解析对象
        SAXReader reader = new SAXReader();
        // 禁用外部实体，防止XXE
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        // 读取xml文件
        Document doc = reader.read(isr);

        // 获取根元素
        Element rootElement = doc.getRootElement();

        List list = rootElement.elements();
        List<FdfrName> fdfrNames = new ArrayList<FdfrName>();
        if (list.size() > 0) {
            // 根节点
            getSubPwe3Info(list, fdfrNames);
        }

        isr.close();
        return fdfrNames;
    }

    /**
     * Walks depth-first in document order; after handling a match it still descends into that
     * element, so a name nested inside another name is examined too.
     */
    private static void getSubPwe3Info(List list, List<FdfrName> fdfrNames) {
        Element e = null;
        for (int i = 0; i < list.size(); i++) {
            e = (Element) list.get(i);
            // 得到该节点的子节点的属性标签名字
            String name = e.getName();
            FdfrName fdfrName = null;
            if ("name".equals(name)) {
                List eList = e.elements();

                if (eList.size() > 0) {// 判断得到的子节点是不是只是属性，不是的了在得到
                    fdfrName = parseName(eList);
                }
                // The nvs entries under vendorExtensions also hold name elements, but those carry
                // only text, so eList is empty, fdfrName stays null and nothing is added.
                if(fdfrName != null && fdfrName.getNames() != null){
                    fdfrNames.add(fdfrName);
                }
            }
            List subList = e.elements();
            if (subList.size() > 0) {
                getSubPwe3Info(subList, fdfrNames);
            }
        }

    }

    /**
     * Unlike the PWE3 walk, every me element is added, including a null for one without children,
     * so list positions count every me found.
     */
    private static void getNeSubInfo(List list, List<NeXmlBean> neBeans) {
        Element e = null;
        for (int i = 0; i < list.size(); i++) {
            e = (Element) list.get(i);
            // 得到该节点的子节点的属性标签名字
            String name = e.getName();
            NeXmlBean neModel = null;
            if ("me".equals(name)) {
                List eList = e.elements();

                if (eList.size() > 0) {// 判断得到的子节点是不是只是属性，不是的了在得到
                    neModel = parseNeData(eList);
                }
                neBeans.add(neModel);
            }
            List subList = e.elements();
            if (subList.size() > 0) {
                getNeSubInfo(subList, neBeans);
            }
        }

    }

    /**
     * Follows the same walk as getNeSubInfo, but for pmData; a pmData nested inside a matched
     * pmData is also collected, because the walk continues into the match.
     */
    private static void getSubInfo(List list, List<PerformanceModel> pmers) {
        Element e = null;
        for (int i = 0; i < list.size(); i++) {
            e = (Element) list.get(i);
            // 得到该节点的子节点的属性标签名字
            String name = e.getName();
            PerformanceModel pmModel = null;
            if ("pmData".equals(name)) {
                List eList = e.elements();
                if (eList.size() > 0) {// 判断得到的子节点是不是只是属性，不是的了在得到
                    pmModel = parsePmData(eList);
                }
                pmers.add(pmModel);
            }
            List subList = e.elements();
            if (subList.size() > 0) {
                getSubInfo(subList, pmers);
            }
        }

    }

    /**
     * Each recognised child tag sets one field, unknown tags are ignored, and a repeated tag
     * overwrites the earlier value. For name, aliasNameList and vendorExtensions, a tag with no
     * element children sets that list to null rather than to an empty list.
     */
    private static NeXmlBean parseNeData(List neDataElements) {
        NeXmlBean neBean = new NeXmlBean();
        for (int j = 0; j < neDataElements.size(); j++) {

            Element neElement = (Element) neDataElements.get(j);
            // 得到该节点的子节点的属性标签名字
            String name = neElement.getName();
            List nameList = null;
            List alias = null;
            List vendorList = null;
            if ("name".equals(name)) {
                List eList = neElement.elements();

                if (eList.size() > 0) {// 判断得到的子节点是不是只是属性，不是的了在得到
                    nameList = parseNeName(eList);
                }
                neBean.setName(nameList);
            }
            if ("userLabel".equals(name)) {

                neBean.setUserLabel(neElement.getText());
            }
            if ("aliasNameList".equals(name)) {
                List eList = neElement.elements();

                if (eList.size() > 0) {// 判断得到的子节点是不是只是属性，不是的了在得到
                    alias = parseNeAliasName(eList);
                }
                neBean.setAliasNameList(alias);
            }
            if ("vendorExtensions".equals(name)) {
                List eList = neElement.elements();

                if (eList.size() > 0) {// 判断得到的子节点是不是只是属性，不是的了在得到
                    vendorList = parseNvsList(eList);
                }
                neBean.setNvsList(vendorList);
            }
            if ("resourceState".equals(name)) {
                neBean.setResourceState(neElement.getText());
            }
            if ("location".equals(name)) {
                neBean.setLocation(neElement.getText());
            }
            if ("manufacturer".equals(name)) {
                neBean.setManufacturer(neElement.getText());
            }
            if ("productName".equals(name)) {
                neBean.setProductName(neElement.getText());
            }
            if ("softwareVersion".equals(name)) {
                neBean.setSoftwareVersion(neElement.getText());
            }
            if ("isInSyncState".equals(name)) {
                neBean.setIsInSyncState(neElement.getText());
            }
            if ("communicationState".equals(name)) {
                neBean.setCommunicationState(neElement.getText());
            }
            if ("ipaddress".equals(name)) {
                neBean.setIpaddress(neElement.getText());
            }
        }

        return neBean;
    }

    /**
     * Builds one model from the children of a pmData element; tags are matched by exact name,
     * other tags are ignored, and a repeated tag replaces the earlier value.
     */
    private static PerformanceModel parsePmData(List pmDataList) {
        PerformanceModel perform = new PerformanceModel();
        for (int j = 0; j < pmDataList.size(); j++) {

            Element pmDataElement = (Element) pmDataList.get(j);
            // 得到该节点的子节点的属性标签名字
            String name = pmDataElement.getName();
            List tpNameList = null;
            List<PmMeasurement> pmMeList = null;
            if ("tpName".equals(name)) {
                List eList = pmDataElement.elements();

                if (eList.size() > 0) {// 判断得到的子节点是不是只是属性，不是的了在得到
                    tpNameList = parseTpName(eList);
                }
                perform.setTpName(tpNameList);
            }
            if ("layerRate".equals(name)) {

                perform.setLayerRate(pmDataElement.getText());
            }
            if ("granularity".equals(name)) {
                perform.setGranularity(pmDataElement.getText());
            }
            if ("retrievalTime".equals(name)) {
                String rt = pmDataElement.getText();

                // Reformats by plain string replacement: every T becomes a space and a literal
                // .000Z suffix is dropped, so text shaped like date T hh:mm:ss.000Z becomes the
                // date, a space, and hh:mm:ss. Times with other fractional seconds or zone offsets
                // keep those parts.
                rt = rt.replace("T", " ");
                rt = rt.replace(".000Z", "");
                perform.setRetrievalTime(rt);
            }
            if ("pmMeasurementList".equals(name)) {
                List eList = pmDataElement.elements();

                if (eList.size() > 0) {// 判断得到的子节点是不是只是属性，不是的了在得到
                    pmMeList = parsePmMeasurementList(eList);
                }
                // A pmMeasurementList with no element children leaves the list null, and
                // parsePerformanceXmlFile treats that null as an empty list.
                perform.setPmMeasurementList(pmMeList);
            }
        }

        return perform;
    }

    /**
     * Reads each child into a NamingType and puts null for any child not named rdn, so list
     * positions match the positions of the child elements.
     */
    private static FdfrName parseName(List nameList) {
        FdfrName fd = new FdfrName();

        List<NamingType> ntNames = new ArrayList<NamingType>();
        for (int k = 0; k < nameList.size(); k++) {
            Element rdnElement = (Element) nameList.get(k);
            // 得到该节点的子节点的属性标签名字
            String name = rdnElement.getName();
            NamingType nameType = null;
            if ("rdn".equals(name)) {
                nameType = parsePwe3Rdn(rdnElement.elements());
            }
            ntNames.add(nameType);

        }
        // 第三个rdn的值包含PWE3时才保留该名称
        if (ntNames.size() > 2) {
            // Index 2 is the third child element, with non-rdn children counted too. For example,
            // three rdn children whose third value contains PWE3 keep all three entries, while a
            // name with two or fewer children never gets names set.
            NamingType nameTypePw3 = ntNames.get(2);
            String pw3 = nameTypePw3.getValue();
            // The check is case-sensitive, so a value holding only lower-case pwe3 does not match.
            if(pw3.contains("PWE3")){
                fd.setNames(ntNames);
            }
        }
      
       
        return fd;
    }

    /**
     * Reads the alias children in order and puts a null placeholder for any child not named alias,
     * so the list size equals the child count.
     */
    private static List<Alias> parseNeAliasName(List nameList) {
        List<Alias> aliases = new ArrayList<Alias>();
        for (int k = 0; k < nameList.size(); k++) {
            Element aliasElement = (Element) nameList.get(k);
            // 得到该节点的子节点的属性标签名字
            String name = aliasElement.getName();
            Alias alias = null;
            if ("alias".equals(name)) {
                alias = parseAlias(aliasElement.elements());
            }
            aliases.add(alias);

        }
        return aliases;
    }

    /**
     * Follows the same pattern for nvs children: each nvs becomes a name/value NvsParam, and any
     * other child becomes null.
     */
    private static List<NvsParam> parseNvsList(List nameList) {
        List<NvsParam> nvsParams = new ArrayList<NvsParam>();
        for (int k = 0; k < nameList.size(); k++) {
            Element nvsElement = (Element) nameList.get(k);
            // 得到该节点的子节点的属性标签名字
            String name = nvsElement.getName();
            NvsParam nvsParam = null;
            if ("nvs".equals(name)) {
                nvsParam = parseNvs(nvsElement.elements());
            }
            nvsParams.add(nvsParam);

        }
        return nvsParams;
    }

    /**
     * A missing name or value child leaves the matching field unset; when one is repeated, the
     * last text is kept.
     */
    private static NvsParam parseNvs(List nvs) {
        NvsParam nvsParam = new NvsParam();
        for (int i = 0; i < nvs.size(); i++) {
            Element nvsElement = (Element) nvs.get(i);
            // 得到该节点的子节点的属性标签名字
            String name = nvsElement.getName();
            if ("name".equals(name)) {
                nvsParam.setName(nvsElement.getText());
            }
            if ("value".equals(name)) {
                nvsParam.setValue(nvsElement.getText());
            }
        }
        return nvsParam;
    }

    /**
     * Turns the rdn children of an NE name into NamingType entries through parseRdn, with null for
     * any other child.
     */
    private static List<NamingType> parseNeName(List nameList) {
        List<NamingType> ntNames = new ArrayList<NamingType>();
        for (int k = 0; k < nameList.size(); k++) {
            Element rdnElement = (Element) nameList.get(k);
            // 得到该节点的子节点的属性标签名字
            String name = rdnElement.getName();
            NamingType nameType = null;
            if ("rdn".equals(name)) {
                nameType = parseRdn(rdnElement.elements());
            }
            ntNames.add(nameType);

        }
        return ntNames;
    }

    /**
     * Works like parseNeName, but for a pmData tpName; positions again follow the child elements.
     */
    private static List<NamingType> parseTpName(List tpNameList) {

        List<NamingType> ntNames = new ArrayList<NamingType>();
        for (int k = 0; k < tpNameList.size(); k++) {
            Element rdnElement = (Element) tpNameList.get(k);
            // 得到该节点的子节点的属性标签名字
            String name = rdnElement.getName();
            NamingType nameType = null;
            if ("rdn".equals(name)) {
                nameType = parseRdn(rdnElement.elements());
            }
            ntNames.add(nameType);

        }
        return ntNames;
    }

    /**
     * Each pmMeasurement child becomes a filled PmMeasurement and any other child a null
     * placeholder, so anyone iterating this list must allow null entries.
     */
    private static List<PmMeasurement> parsePmMeasurementList(List pmList) {

        List<PmMeasurement> pmMeasurements = new ArrayList<PmMeasurement>();
        for (int i = 0; i < pmList.size(); i++) {
            Element pmMeElement = (Element) pmList.get(i);
            // 得到该节点的子节点的属性标签名字
            String name = pmMeElement.getName();
            PmMeasurement pmMe = null;
            if ("pmMeasurement".equals(name)) {
                pmMe = parsePmMeasurement(pmMeElement.elements());
            }
            pmMeasurements.add(pmMe);

        }

        return pmMeasurements;
    }

    /**
     * Reads the type and value text of one rdn for parseName, whose PWE3 test reads the value set
     * here; when a tag repeats, the last text wins.
     */
    private static NamingType parsePwe3Rdn(List rdnList) {

        NamingType nt = new NamingType();

        for (int j = 0; j < rdnList.size(); j++) {
            Element rdn = (Element) rdnList.get(j);
            // 得到该节点的子节点的属性标签名字
            String name = rdn.getName();

            if ("type".equals(name)) {
                nt.setType(rdn.getText());
            }

            if ("value".equals(name)) {
                nt.setValue(rdn.getText());
            }

        }

        return nt;
    }

    /**
     * Pairs the aliasName and aliasValue texts of one alias; absent tags leave their fields unset,
     * and a repeated tag keeps the last text.
     */
    private static Alias parseAlias(List aliasList) {

        Alias alias = new Alias();

        for (int j = 0; j < aliasList.size(); j++) {
            Element aliasElement = (Element) aliasList.get(j);
            // 得到该节点的子节点的属性标签名字
            String name = aliasElement.getName();

            if ("aliasName".equals(name)) {
                alias.setAliasName(aliasElement.getText());
            }

            if ("aliasValue".equals(name)) {
                alias.setAliasValue(aliasElement.getText());
            }

        }

        return alias;
    }

    /**
     * Reads type and value the same way as parsePwe3Rdn, here for NE names and tpName lists.
     */
    private static NamingType parseRdn(List rdnList) {

        NamingType nt = new NamingType();

        for (int j = 0; j < rdnList.size(); j++) {
            Element rdn = (Element) rdnList.get(j);
            // 得到该节点的子节点的属性标签名字
            String name = rdn.getName();

            if ("type".equals(name)) {
                nt.setType(rdn.getText());
            }

            if ("value".equals(name)) {
                nt.setValue(rdn.getText());
            }

        }

        return nt;
    }

    /**
     * Copies the text of each known measurement tag into the bean and ignores unknown tags; the
     * value is stored as raw text, with no numeric parsing here.
     */
    private static PmMeasurement parsePmMeasurement(List pmMes) {
        boolean flag = false;
        PmMeasurement pm = new PmMeasurement();

        for (int j = 0; j < pmMes.size(); j++) {
            Element pmMe = (Element) pmMes.get(j);
            // 得到该节点的子节点的属性标签名字
            String name = pmMe.getName();

            if ("pmParameterName".equals(name)) {
                if (pmMe.getText().equals("收到的字节")) {
                    flag = true;
                }
                pm.setPmParameterName(pmMe.getText());
            }

            if ("pmLocation".equals(name)) {
                pm.setPmLocation(pmMe.getText());
            }
            if ("value".equals(name)) {

                pm.setValue(pmMe.getText());
            }
            if ("measurementUnits".equals(name)) {

                pm.setMeasurementUnits(pmMe.getText());
            }
            if ("pmIntervalStatus".equals(name)) {
                pm.setPmIntervalStatus(pmMe.getText());
            }
        }

        return pm;
    }
}
