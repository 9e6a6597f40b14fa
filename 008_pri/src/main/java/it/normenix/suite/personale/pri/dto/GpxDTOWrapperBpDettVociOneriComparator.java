/*
 * Orders GpxDACWrapperBpVociTotOneri rows by one of five properties, and joins several of those
 * orderings into a single comparator. Each enum constant reads one getter from both rows. It
 * returns 0 when either row or that value is null, so such a row ties with every other row on that
 * key. getComparator walks a list of constants alongside a list of direction strings, and the
 * first key on which the rows differ decides the order.
 */
package it.normenix.suite.personale.pri.dto;

import it.saga.pubblici.personale.frames.gestioneBilPrev.GpxFRMStampebilprev;

import java.util.Comparator;
import java.util.List;

public enum GpxDTOWrapperBpDettVociOneriComparator 
	implements Comparator<GpxFRMStampebilprev.GpxDACWrapperBpVociTotOneri> {

	/**
	 * Boxes o1's month quantity with Integer.valueOf so that compareTo can be called on it, with
	 * o2's value as the argument.
	 */
	QTA_MESE_DET_SORT() {
		@Override
		public int compare(GpxFRMStampebilprev.GpxDACWrapperBpVociTotOneri o1, 
				GpxFRMStampebilprev.GpxDACWrapperBpVociTotOneri o2) {
			if ((o1 != null && o1.getQtaMesedet() != null) 
					&& (o2 != null && o2.getQtaMesedet() != null)) {
				return Integer.valueOf(o1.getQtaMesedet()).compareTo(o2.getQtaMesedet());
			}
			
			return 0;
		}
	},
	DES_VOCE_SORT() {
		@Override
		public int compare(GpxFRMStampebilprev.GpxDACWrapperBpVociTotOneri o1, 
				GpxFRMStampebilprev.GpxDACWrapperBpVociTotOneri o2) {
			if ((o1 != null && o1.getDesVoce() != null) 
					&& (o2 != null && o2.getDesVoce() != null)) {
				return o1.getDesVoce().compareTo(o2.getDesVoce());
			}
			
			return 0;
		}
	},
	DES_VALGRVOX_SORT() {
		@Override
		public int compare(GpxFRMStampebilprev.GpxDACWrapperBpVociTotOneri o1, 
				GpxFRMStampebilprev.GpxDACWrapperBpVociTotOneri o2) {
			if ((o1 != null && o1.getDesValgrvox() != null) 
					&& (o2 != null && o2.getDesValgrvox() != null)) {
				return o1.getDesValgrvox().compareTo(o2.getDesValgrvox());
			}
			
			return 0;
		}
	},
	IMP_VOX_SORT() {
		@Override
		public int compare(GpxFRMStampebilprev.GpxDACWrapperBpVociTotOneri o1, 
				GpxFRMStampebilprev.GpxDACWrapperBpVociTotOneri o2) {
			if ((o1 != null && o1.getImpVox() != null) 
					&& (o2 != null && o2.getImpVox() != null)) {
				return o1.getImpVox().compareTo(o2.getImpVox());
			}
			
			return 0;
		}
	},
	IMP_TRATTENUTA_SORT() {
		@Override
		public int compare(GpxFRMStampebilprev.GpxDACWrapperBpVociTotOneri o1, 
				GpxFRMStampebilprev.GpxDACWrapperBpVociTotOneri o2) {
			if ((o1 != null && o1.getImpTrattenuta() != null) 
					&& (o2 != null && o2.getImpTrattenuta() != null)) {
				return o1.getImpTrattenuta().compareTo(o2.getImpTrattenuta());
			}
			
			return 0;
		}
	};
	
	
    /**
     * The two lists are parallel: entry i of ascList gives the direction of entry i of
     * multipleOptions, so ascList needs at least as many entries. Both lists are read on every
     * compare call rather than copied, so later edits to them change the ordering. For example,
     * with [DES_VOCE_SORT, IMP_VOX_SORT] and ["ASC","DESC"], two rows with the same description
     * fall through to the amounts, and the larger amount is sorted first.
     */
    public static Comparator<GpxFRMStampebilprev.GpxDACWrapperBpVociTotOneri> getComparator(
    		final List<GpxDTOWrapperBpDettVociOneriComparator> multipleOptions,
    		final List<String> ascList) {
        return new Comparator<GpxFRMStampebilprev.GpxDACWrapperBpVociTotOneri> () {
            @Override
            public int compare(GpxFRMStampebilprev.GpxDACWrapperBpVociTotOneri o1, 
            		GpxFRMStampebilprev.GpxDACWrapperBpVociTotOneri o2) {
                for(int i = 0; i < multipleOptions.size(); i++) {
                    // Only "ASC", in any letter case, keeps the natural order. Any other string
                    // reverses it by negating the constant's result.
                    int result = ( ascList.get(i).equalsIgnoreCase( "ASC") ) ?
                    			 multipleOptions.get(i).compare(o1, o2) :
                    			 -1 * multipleOptions.get(i).compare(o1, o2);
                    if(result != 0) {
                        return result;
                    }
                }
                // Reached when every key ties, or when multipleOptions is empty, so the sort keeps
                // the rows' existing relative order.
                return 0;
            }
        };
    }
}
