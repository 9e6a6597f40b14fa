/*
 * Builds an ordering string either from a default clause or from the grid sort held in a
 * KrnDTOStampeControlloParams, mapped through a list of column expressions.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;

import java.util.List;

public class KrnDTOStampeOrder {
	
	List<String> order;

	/**
	 * Reads the column list from the order argument, not from this instance. With no sort, the
	 * result is just orderBY.
	 */
	public StringBuffer createStringOrder( KrnDTOStampeControlloParams paramsControls , String orderBY, KrnDTOStampeOrder order) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(orderBY);
		
		// a grid sort replaces the default ordering; the field holds the index into the order list
		if(paramsControls.getDtoPaginazione().getSort()!=null) {
			for( CtlGridDTOSortDescriptor sort: paramsControls.getDtoPaginazione().getSort()) {
				buffer= new StringBuffer();
				// A non-numeric field throws NumberFormatException, and an index outside the list
				// throws IndexOutOfBoundsException. For example, field "1", dir "desc" and list
				// [a, b] give "b desc".
				Integer orderIndice = Integer.parseInt(sort.getField());
				buffer.append( order.getOrder().get(orderIndice) ).append(" ").append(sortDirection(sort.getDir()));
			}
			
		}
		
		return buffer;
	}

	public List<String> getOrder() {
		return order;
	}

	/**
	 * Keeps only asc or desc, trimmed and in their original case; null or anything else becomes an
	 * empty string.
	 */
	private static String sortDirection(String dir) {
		if (dir == null) {
			return "";
		}
		String trimmed = dir.trim();
		if ("asc".equalsIgnoreCase(trimmed) || "desc".equalsIgnoreCase(trimmed)) {
			return trimmed;
		}
		return "";
	}
	
	
}
