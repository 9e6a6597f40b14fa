/*
 * Supplies comparators that sort GpxDACWrapStmRiepFisCU rows by one of their properties, or by
 * several in turn. Each enum constant compares one getter value of two rows using that value's own
 * compareTo. A constant yields 0 when either row or either value is null. getComparator chains a
 * list of these constants, each with its own ascending or descending direction, and returns the
 * first non-zero result. Earlier keys therefore take priority, and later keys only break ties.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.saga.pubblici.personale.dac.GpxDACWrapStmRiepFisCU;

import java.util.Comparator;
import java.util.List;

/**
 * Each constant is a stateless enum singleton, so one instance can be shared by any number of
 * sorts and placed in the option lists that getComparator takes.
 */
public enum GpxDTORIEPUFISCComparator implements Comparator<GpxDACWrapStmRiepFisCU>
{
	/**
	 * Orders by the natural order of getQtaAnnoelab. A null row or null value on either side makes
	 * the pair compare as equal rather than throwing, and every constant below repeats this guard.
	 */
	QTA_ANNO_ELAB_SORT {
        public int compare(GpxDACWrapStmRiepFisCU o1, GpxDACWrapStmRiepFisCU o2) {
            // The short-circuit order checks o1 and o2 for null before calling their getters, and
            // calls compareTo only when all four checks pass.
            if (o1 != null && o1.getQtaAnnoelab() != null && o2 != null && o2.getQtaAnnoelab() != null)
                return o1.getQtaAnnoelab().compareTo(o2.getQtaAnnoelab());
            // Returning 0 means this key cannot separate the pair, so inside getComparator the
            // next key in the list decides their order.
            return 0;
        }
    },   
    ANAGUNICA_SORT {
        public int compare(GpxDACWrapStmRiepFisCU o1, GpxDACWrapStmRiepFisCU o2) {
            if (o1 != null && o1.getIdAnagunica() != null && o2 != null && o2.getIdAnagunica() != null)
                return o1.getIdAnagunica().compareTo(o2.getIdAnagunica());
            return 0;
        }
    },
    NOMINATIVO_SORT {
        public int compare(GpxDACWrapStmRiepFisCU o1, GpxDACWrapStmRiepFisCU o2) {
            if (o1 != null && o1.getNominativo() != null && o2 != null && o2.getNominativo() != null)
                return o1.getNominativo().compareTo(o2.getNominativo());
            return 0;
        }
    },
    IMPLORDO_SORT {
        public int compare(GpxDACWrapStmRiepFisCU o1, GpxDACWrapStmRiepFisCU o2) {
            if (o1 != null && o1.getImpLordo() != null && o2 != null && o2.getImpLordo() != null)
                return o1.getImpLordo().compareTo(o2.getImpLordo());
            return 0;
        }
    }, 
    IMPIMPOSTANETTA_SORT {
        public int compare(GpxDACWrapStmRiepFisCU o1, GpxDACWrapStmRiepFisCU o2) {
            if (o1 != null && o1.getImpImpostanetta() != null && o2 != null && o2.getImpImpostanetta() != null)
                return o1.getImpImpostanetta().compareTo(o2.getImpImpostanetta());
            return 0;
        }
    },
    IMPDETRAZIONE_SORT {
        public int compare(GpxDACWrapStmRiepFisCU o1, GpxDACWrapStmRiepFisCU o2) {
            if (o1 != null && o1.getImpDetrazione() != null && o2 != null && o2.getImpDetrazione() != null)
                return o1.getImpDetrazione().compareTo(o2.getImpDetrazione());
            return 0;
        }
    },
    IMPIMPOSTALORDA_SORT {
        public int compare(GpxDACWrapStmRiepFisCU o1, GpxDACWrapStmRiepFisCU o2) {
            if (o1 != null && o1.getImpImpostaLorda() != null && o2 != null && o2.getImpImpostaLorda() != null)
                return o1.getImpImpostaLorda().compareTo(o2.getImpImpostaLorda());
            return 0;
        }
    },
    QTAGGPRD_SORT {
        public int compare(GpxDACWrapStmRiepFisCU o1, GpxDACWrapStmRiepFisCU o2) {
            if (o1 != null && o1.getQtaGgPrd() != null && o2 != null && o2.getQtaGgPrd() != null)
                return o1.getQtaGgPrd().compareTo(o2.getQtaGgPrd());
            return 0;
        }
    },
    QTAGGRTD_SORT {
        public int compare(GpxDACWrapStmRiepFisCU o1, GpxDACWrapStmRiepFisCU o2) {
            if (o1 != null && o1.getQtaGgRtd() != null && o2 != null && o2.getQtaGgRtd() != null)
                return o1.getQtaGgRtd().compareTo(o2.getQtaGgRtd());
            return 0;
        }
    },
    QTAGGPEN_SORT {
        public int compare(GpxDACWrapStmRiepFisCU o1, GpxDACWrapStmRiepFisCU o2) {
            if (o1 != null && o1.getQtaGgPen() != null && o2 != null && o2.getQtaGgPen() != null)
                return o1.getQtaGgPen().compareTo(o2.getQtaGgPen());
            return 0;
        }
    },
    QTAGGP75_SORT {
        public int compare(GpxDACWrapStmRiepFisCU o1, GpxDACWrapStmRiepFisCU o2) {
            if (o1 != null && o1.getQtaGgP75() != null && o2 != null && o2.getQtaGgP75() != null)
                return o1.getQtaGgP75().compareTo(o2.getQtaGgP75());
            return 0;
        }
    },
    QTAGGAUT_SORT {
        public int compare(GpxDACWrapStmRiepFisCU o1, GpxDACWrapStmRiepFisCU o2) {
            if (o1 != null && o1.getQtaGgAut() != null && o2 != null && o2.getQtaGgAut() != null)
                return o1.getQtaGgAut().compareTo(o2.getQtaGgAut());
            return 0;
        }
    },
    QTAGGULTDETRAZ_SORT {
        public int compare(GpxDACWrapStmRiepFisCU o1, GpxDACWrapStmRiepFisCU o2) {
            if (o1 != null && o1.getQtaGgUltDetraz() != null && o2 != null && o2.getQtaGgUltDetraz() != null)
                return o1.getQtaGgUltDetraz().compareTo(o2.getQtaGgUltDetraz());
            return 0;
        }
    },
    IMPDETRFAM_SORT {
        public int compare(GpxDACWrapStmRiepFisCU o1, GpxDACWrapStmRiepFisCU o2) {
            if (o1 != null && o1.getImpDetrFam() != null && o2 != null && o2.getImpDetrFam() != null)
                return o1.getImpDetrFam().compareTo(o2.getImpDetrFam());
            return 0;
        }
    },
    IMPDETRLAVORODIP_SORT {
        public int compare(GpxDACWrapStmRiepFisCU o1, GpxDACWrapStmRiepFisCU o2) {
            if (o1 != null && o1.getImpDetrLavoroDip() != null && o2 != null && o2.getImpDetrLavoroDip() != null)
                return o1.getImpDetrLavoroDip().compareTo(o2.getImpDetrLavoroDip());
            return 0;
        }
    },
    IMPDETRLAVOROTEMPODET_SORT {
        public int compare(GpxDACWrapStmRiepFisCU o1, GpxDACWrapStmRiepFisCU o2) {
            if (o1 != null && o1.getImpDetrLavoroTempoDet() != null && o2 != null && o2.getImpDetrLavoroTempoDet() != null)
                return o1.getImpDetrLavoroTempoDet().compareTo(o2.getImpDetrLavoroTempoDet());
            return 0;
        }
    },
    IMPDETRPENSIONATI_SORT {
        public int compare(GpxDACWrapStmRiepFisCU o1, GpxDACWrapStmRiepFisCU o2) {
            if (o1 != null && o1.getImpDetrPensionati() != null && o2 != null && o2.getImpDetrPensionati() != null)
                return o1.getImpDetrPensionati().compareTo(o2.getImpDetrPensionati());
            return 0;
        }
    },
    IMPDETRPENSOVER75_SORT {
        public int compare(GpxDACWrapStmRiepFisCU o1, GpxDACWrapStmRiepFisCU o2) {
            if (o1 != null && o1.getImpDetrPensOver75() != null && o2 != null && o2.getImpDetrPensOver75() != null)
                return o1.getImpDetrPensOver75().compareTo(o2.getImpDetrPensOver75());
            return 0;
        }
    },
    IMPDETRAUT_SORT {
        public int compare(GpxDACWrapStmRiepFisCU o1, GpxDACWrapStmRiepFisCU o2) {
            if (o1 != null && o1.getImpDetrAut() != null && o2 != null && o2.getImpDetrAut() != null)
                return o1.getImpDetrAut().compareTo(o2.getImpDetrAut());
            return 0;
        }
    },
    IMPDETRULTDETRAZ_SORT {
        public int compare(GpxDACWrapStmRiepFisCU o1, GpxDACWrapStmRiepFisCU o2) {
            if (o1 != null && o1.getImpDetrUltDetraz() != null && o2 != null && o2.getImpDetrUltDetraz() != null)
                return o1.getImpDetrUltDetraz().compareTo(o2.getImpDetrUltDetraz());
            return 0;
        }
    }
    ;
	
	/**
	 * Builds a composite comparator. multipleOptions lists the keys in priority order, and ascList
	 * gives the direction for each key at the same index. Both lists are captured by reference, so
	 * changing their contents after this call changes how later comparisons behave.
	 */
	public static Comparator<GpxDACWrapStmRiepFisCU> getComparator(final List<GpxDTORIEPUFISCComparator> multipleOptions, final List<String> ascList){
        return new Comparator<GpxDACWrapStmRiepFisCU>() {
            public int compare(GpxDACWrapStmRiepFisCU o1, GpxDACWrapStmRiepFisCU o2) {
	            // Walks the keys in order and stops at the first one that separates the two rows.
	            // An empty multipleOptions makes every pair compare equal. ascList must have at
	            // least as many entries as multipleOptions, or get(i) throws
	            // IndexOutOfBoundsException.
	            for (int i = 0; i < multipleOptions.size(); i++) {
	            	// Only the text ASC, in any letter case, keeps the key's natural order; any
	            	// other string negates it, and a null entry throws NullPointerException.
	            	// Example: keys [NOMINATIVO_SORT, IMPLORDO_SORT] with directions [asc, DESC],
	            	// and two rows with equal nominativo and impLordo of 100 and 200. The first
	            	// key gives 0; the second gives a negative value, which is negated to
	            	// positive, so the 200 row sorts first.
	            	int result = ascList.get(i).equalsIgnoreCase("ASC") ? multipleOptions.get(i).compare(o1, o2) : 
	            		-1 * multipleOptions.get(i).compare(o1, o2);
	                if (result != 0) {
	                    return result;
	                }
	            }
            // Reached when every key returned 0, including the null cases, so the rows count as
            // equal. A stable sort such as Collections.sort then keeps them in their input order.
            return 0;
            }};
	}
}
