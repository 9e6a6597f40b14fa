/*
 * Turns grid sort descriptors into an ORDER BY fragment by mapping each numeric sort field to a
 * column path in a list built by a subclass, falling back to the given default.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;

import java.util.List;

public class GpxDTOStampeOrder {

	List<String> order;
	
	public StringBuffer createStringOrder(final GpxDTOStampeControlloParams paramsControls, final String orderBY, 
			final GpxDTOStampeOrder order) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(orderBY);
		if (paramsControls.getDtoPaginazione().getSort() != null) {
			for (CtlGridDTOSortDescriptor sort : paramsControls.getDtoPaginazione().getSort()) {
				// the sort field holds the index of the column in the order list
				Integer orderIndice = Integer.parseInt(sort.getField());
				// Out-of-range indices are skipped, while a non-numeric field makes parseInt
				// throw.
				if (orderIndice < 0 || orderIndice >= order.getOrder().size()) {
					continue;
				}
				// Each valid descriptor replaces the buffer, so only the last one counts: fields
				// "0" then "2" give just index 2.
				buffer = new StringBuffer();
				buffer.append(order.getOrder().get(orderIndice)).append(" ").append(sortDirection(sort.getDir()));			
			}
		}
		return buffer;
	}

	private static String sortDirection(final Object dir) {
		// Only asc or desc pass through; anything else gives an empty direction and a trailing
		// space.
		if (dir == null) {
			return "";
		}
		final String value = dir.toString().trim();
		if ("asc".equalsIgnoreCase(value) || "desc".equalsIgnoreCase(value)) {
			return value;
		}
		return "";
	}
	
	/**
	 * @return the order
	 */
	public List<String> getOrder() {
		return order;
	}

	/**
	 * Sets the order rILTRIMEPEP.
	 */
	public void setOrderRILTRIMEPEP() {

	}
}
