/*
 * Sorts GpxDACWrapperBpVociTotOneri entries by one property or by a chain of them. Each constant
 * reads one getter from both entries and defers to that value's compareTo, yielding 0 when a row
 * or its property is null. getComparator combines constants with per-key direction strings and
 * stops at the first key that separates the pair.
 */
package it.normenix.suite.personale.pri.dto;

import it.saga.pubblici.personale.frames.gestioneBilPrev.GpxFRMStampebilprev.GpxDACWrapperBpVociTotOneri;

import java.util.Comparator;
import java.util.List;

public enum GpxDTOWrapperBpVociTotOneriComparator implements Comparator<GpxDACWrapperBpVociTotOneri>{		
	
	/**
	 * getQtaMesedet is held in an Integer before comparing, so this key orders numerically, e.g. 3
	 * before 12. A null value is treated as a tie, as with the other keys.
	 */
	QTA_MESE_DET_SORT {
		public int compare(GpxDACWrapperBpVociTotOneri e1, GpxDACWrapperBpVociTotOneri e2) {
		     if (e1 != null && e1.getQtaMesedet() != null && e2 != null && e2.getQtaMesedet() != null) {
		    	 Integer n1 = e1.getQtaMesedet();
		    	 return n1.compareTo(e2.getQtaMesedet());
		    } else {
		      return 0;
		    }
		}
	},
	
	DES_VOCE_SORT {
		public int compare(GpxDACWrapperBpVociTotOneri e1, GpxDACWrapperBpVociTotOneri e2) {
		     if (e1 != null && e1.getDesVoce() != null && e2 != null && e2.getDesVoce() != null) {
		    	 return e1.getDesVoce().compareTo(e2.getDesVoce());
		    } else {
		      return 0;
		    }
		}
	},
	
	DES_VALGRVOX_SORT {
		public int compare(GpxDACWrapperBpVociTotOneri e1, GpxDACWrapperBpVociTotOneri e2) {
		     if (e1 != null && e1.getDesValgrvox() != null && e2 != null && e2.getDesValgrvox() != null) {
		    	 return e1.getDesValgrvox().compareTo(e2.getDesValgrvox());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_VOX_SORT {
		public int compare(GpxDACWrapperBpVociTotOneri e1, GpxDACWrapperBpVociTotOneri e2) {
		     if (e1 != null && e1.getImpVox() != null && e2 != null && e2.getImpVox() != null) {
		    	 return e1.getImpVox().compareTo(e2.getImpVox());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_TRATTENUTA_SORT {
		public int compare(GpxDACWrapperBpVociTotOneri e1, GpxDACWrapperBpVociTotOneri e2) {
		     if (e1 != null && e1.getImpTrattenuta() != null && e2 != null && e2.getImpTrattenuta() != null) {
		    	 return e1.getImpTrattenuta().compareTo(e2.getImpTrattenuta());
		    } else {
		      return 0;
		    }
		}
	},
	/**
	 * Java accepts the comma before this semicolon after the last constant; the semicolon is
	 * needed before the static factory.
	 */
	;
	
	/**
	   * Get a comparator that sorts the wrapper
	   * by one or more attributes
	   *
	   * @param multipleOptions a list of sort attributes
	   * @return a comparator
	   */ 
	public static Comparator<GpxDACWrapperBpVociTotOneri> getComparator(
		        List<GpxDTOWrapperBpVociTotOneriComparator> multipleOptions,
		        List<String> ascList
		    ) {
		        return new Comparator<GpxDACWrapperBpVociTotOneri>() {
		            public int compare(GpxDACWrapperBpVociTotOneri e1, GpxDACWrapperBpVociTotOneri e2) {
		                for (int i=0; i<multipleOptions.size(); i++) {
		                	// Same contract as the other wrapper's factory: ascList is indexed in
		                	// step with multipleOptions, and "ASC" in any case keeps a key's order
		                	// while any other value reverses it.
		                	int result = ascList.get(i).equalsIgnoreCase("ASC") ? (multipleOptions.get(i)).compare(e1, e2) : -1 * (multipleOptions.get(i)).compare(e1, e2);
		                    if(result != 0) {
		                        return result;
		                    }
		                }
		                return 0;
		            }
		        };
		    }
}
