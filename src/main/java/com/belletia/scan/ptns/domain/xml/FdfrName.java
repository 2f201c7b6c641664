package com.belletia.scan.ptns.domain.xml;

import java.util.List;

/**
 * Holds the list of naming pairs for one name; the list is stored and returned as the same
 * reference.
 */
public class FdfrName {
	private List<NamingType> names;

	/**
	 * @return the names
	 */
	public List<NamingType> getNames() {
		return names;
	}

	/**
	 * @param names
	 *            the names to set
	 */
	public void setNames(List<NamingType> names) {
		this.names = names;
	}

}
