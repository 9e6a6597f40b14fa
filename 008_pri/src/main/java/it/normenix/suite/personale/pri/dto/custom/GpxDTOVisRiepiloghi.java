/*
 * Holds two lists, both starting as empty ArrayLists, so the getters return a non-null list until
 * a setter is given null.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.ArrayList;
import java.util.List;

public class GpxDTOVisRiepiloghi {
	
	List<String> sdesElab = new ArrayList<String>();
	
	/**
	 * A raw List, so its elements can be of any type and readers must cast them.
	 */
	List finalRow = new ArrayList();
	
	/**
	 * The JavaBeans property name is SDesElab, because Introspector keeps names whose first two
	 * letters are capitals. Bindings must use that name, not the field name sdesElab.
	 */
	public void setSDesElab(List<String> sDesElab){
		this.sdesElab = sDesElab;
	}
	
	public List<String> getSDesElab(){
		return this.sdesElab;
	}

	public void setFinalRow(List finalRow) {
		this.finalRow = finalRow;
	}

	public List getFinalRow() {
		return finalRow;
	}

}
