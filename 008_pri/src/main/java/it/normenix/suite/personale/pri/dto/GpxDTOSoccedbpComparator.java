/*
 * Supplies sort orders for GpxDTOSoccedbp. Each constant compares two records on a single field,
 * and getComparator chains several constants into one comparator. When either record or its field
 * is null, a constant returns 0, so that pair counts as tied on that key and the next key in the
 * chain decides.
 */
package it.normenix.suite.personale.pri.dto;

import java.util.Comparator;
import java.util.List;

public enum GpxDTOSoccedbpComparator implements java.util.Comparator<GpxDTOSoccedbp> {
    QTA_MESE_DETT_SORT {
      public int compare(GpxDTOSoccedbp o1, GpxDTOSoccedbp o2) {
    	  if ((o1 != null) && (o1.getQtaMesedet() != null) && (o2 != null) && (o2.getQtaMesedet() != null)) {
    		  // Compares the values as Integers, so 3 comes before 12.
    		  return Integer.valueOf(o1.getQtaMesedet()).compareTo(o2.getQtaMesedet());
        } else {
            return 0;
        }
        
      }
    },
    ONERE_SORT {
      public int compare(GpxDTOSoccedbp o1, GpxDTOSoccedbp o2) {
        if ((o1 != null) && (o1.getCodIstituto() != null) && (o2 != null) && (o2.getCodIstituto() != null)) {
          // ONERE_SORT orders by codIstituto, not by a field named after the constant.
          return o1.getCodIstituto().compareTo(o2.getCodIstituto());
        } else {
            return 0;
        }
      }
    },
    IMP_IMPONIB_PRIMO_SORT {
      public int compare(GpxDTOSoccedbp o1, GpxDTOSoccedbp o2) {
        if ((o1 != null) && (o1.getImpImponibprimo() != null) && (o2 != null) && (o2.getImpImponibprimo() != null)) {
          return o1.getImpImponibprimo().compareTo(o2.getImpImponibprimo());
        } else {
            return  0;
        }
      }
    },
    IMP_IMPONIB_ULTIMO_SORT {
      public int compare(GpxDTOSoccedbp o1, GpxDTOSoccedbp o2) {
        if ((o1 != null) && (o1.getImpImponibultimo() != null) && (o2 != null) && (o2.getImpImponibultimo() != null)) {
          return o1.getImpImponibultimo().compareTo(o2.getImpImponibultimo());
        } else {
            return  0;
        }
      }
    },
    IMP_IMPONIB_TRATTENUTA_SORT {
      public int compare(GpxDTOSoccedbp o1, GpxDTOSoccedbp o2) {
        if ((o1 != null) && (o1.getImpTrattenuta() != null) && (o2 != null) && (o2.getImpTrattenuta() != null)) {
          return o1.getImpTrattenuta().compareTo(o2.getImpTrattenuta());
        } else {
            return 0;
        }
      }
    };

  public static java.util.Comparator<GpxDTOSoccedbp> getComparator(
      final List<GpxDTOSoccedbpComparator> multipleOptions, final List<String> asc) {
    return new java.util.Comparator<GpxDTOSoccedbp>() {
      public int compare(GpxDTOSoccedbp o1, GpxDTOSoccedbp o2) {
        for (int i=0; i < multipleOptions.size(); i++) {
        	// Only the text ASC, in any case, keeps the natural order; any other text reverses it
        	// by negation. Example: with keys [IMP_IMPONIB_PRIMO_SORT, QTA_MESE_DETT_SORT] and asc
        	// [DESC, asc], a negative first result becomes positive, so o1 sorts after o2. Only on
        	// a tie does QTA_MESE_DETT_SORT decide, ascending.
        	int result = asc.get(i).equalsIgnoreCase("ASC") ? multipleOptions.get(i).compare(o1, o2) : -1 * multipleOptions.get(i).compare(o1, o2);
        	if(result!=0) {
        		return result;
        	}
        }
        // Either every key tied or the option list was empty, so the pair is treated as equal.
        return 0;
      }
    };
  }
}
