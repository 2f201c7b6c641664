package com.belletia.base.util;

import java.io.InputStreamReader;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 通用扫描XML文件，解析其中的faultstring错误信息
 */
public class ParseCommonAttributesXML {
    /**
     * The result is kept in a shared static field; parseXML is synchronized so that concurrent
     * calls do not overwrite each other's message.
     */
    private static  String message = "SUCCESS";
    public static synchronized String parseXML(InputStreamReader isr) throws Exception {
		// Reset on every call so a fault text from an earlier document never leaks into this
		// result; a document with no faultstring yields "SUCCESS".
		message = "SUCCESS";
		SAXReader reader = new SAXReader();
		// 禁用外部实体，防止XXE
		reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		Document doc = reader.read(isr);

		// 获取根元素
		Element rootElement = doc.getRootElement();
	    getsub(rootElement);
	
		return message;
	}

	/**
	 * Walks the whole tree depth first; when several faultstring elements exist, the last one
	 * visited in document order wins.
	 */
	public static void getsub(Element element) {
		// get the child nodes of the element
		List<Element> elements = element.elements();
		for (int i = 0; i < elements.size(); i++) {
			
			if(elements.get(i).getName().equals("faultstring")){
				message = elements.get(i).getText();
			}
			if (elements != null && elements.size() > 0) {
				element = elements.get(i);

				getsub(element);
			}
		}

		
	}
    
}
