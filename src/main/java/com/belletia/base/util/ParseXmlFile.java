/*
 * Collects fault details from an XML document into a flat map keyed by tag name. parseXmlFile
 * parses the stream with external entities and external DTD loading disabled. getSubInfo then
 * walks every element below the root depth-first, storing the text of additionalText, faultstring
 * and any tag whose name contains reason, and printing each hit to standard output.
 */
package com.belletia.base.util;

import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 通用扫描XML文件
 */
public class ParseXmlFile {
    public static Map parseXmlFile(InputStreamReader isr) throws Exception {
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
        Map<String, String> faultInfo = new HashMap<String, String>();
        Map temp = new HashMap<String, String>();
        // With a root that has no child elements the map stays empty; otherwise faultInfo ends up
        // as the same map object that was passed in as temp.
        if (list.size() > 0) {
            // 根节点
            faultInfo = getSubInfo(list, temp);

        }

        isr.close();
        return faultInfo;
    }

    /**
     * Keys are tag names, so when a tag appears several times, the last one in document order
     * wins.
     */
    private static Map getSubInfo(List list, Map map) {
        Element e = null;
        for (int i = 0; i < list.size(); i++) {
            e = (Element) list.get(i);
            // 得到该节点的子节点的属性标签名字
            String name = e.getName();
            if ("additionalText".equals(name)) {
                System.out.println("additionalText:" + e.getText());
                map.put(name, e.getText());
            }
            if ("faultstring".equals(name)) {
                System.out.println("faultstring:" + e.getText());
                map.put(name, e.getText());
            }

            // Any tag whose name contains "reason" in any case, such as "probableReason", is stored
            // under its own full name.
            if (name.toLowerCase().contains("reason")) {
                System.out.println("reason:" + e.getText());
                map.put(name, e.getText());
            }

            List subList = e.elements();
            if (subList.size() > 0) {
                getSubInfo(subList, map);
            }
        }
        return map;
    }

}
