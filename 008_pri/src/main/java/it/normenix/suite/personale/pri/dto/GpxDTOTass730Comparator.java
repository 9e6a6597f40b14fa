/*
 * Gives sort orders over GpxDACTass730. Each constant compares one field through its compareTo,
 * and getComparator chains constants into a multi-key comparator with a direction for each key. A
 * null record or null field on either side makes that key return 0, so the pair ties there and the
 * next key decides. When every key ties, a stable sort such as List.sort keeps the original order.
 */
package it.normenix.suite.personale.pri.dto;

import it.saga.pubblici.personale.dac.GpxDACTass730;

import java.util.Comparator;
import java.util.List;

public enum GpxDTOTass730Comparator implements java.util.Comparator<GpxDACTass730> {
    QTA_ANNO_SORT {
	public int compare(GpxDACTass730 o1, GpxDACTass730 o2) {
	    if ((o1 != null) && (o1.getQtaAnno() != null) && (o2 != null) && (o2.getQtaAnno() != null)) {
		return o1.getQtaAnno().compareTo(o2.getQtaAnno());
	    } else {
		return 0;
	    }

	}
    },
    DIPENDENTE_SORT {
	public int compare(GpxDACTass730 o1, GpxDACTass730 o2) {
	    if ((o1 != null) && (o1.getDipendente() != null) && (o2 != null) && (o2.getDipendente() != null)) {
		return o1.getDipendente().compareTo(o2.getDipendente());
	    } else {
		return 0;
	    }
	}
    },
    DES_TASS_SORT {
	public int compare(GpxDACTass730 o1, GpxDACTass730 o2) {
	    if ((o1 != null) && (o1.getDesTass() != null) && (o2 != null) && (o2.getDesTass() != null)) {
		return o1.getDesTass().compareTo(o2.getDesTass());
	    } else {
		return  0;
	    }
	}
    },
    NUM_MATRICOLA_SORT {
	public int compare(GpxDACTass730 o1, GpxDACTass730 o2) {
	    if ((o1 != null) && (o1.getNumMatricola() != null) && (o2 != null) && (o2.getNumMatricola() != null)) {
		return o1.getNumMatricola().compareTo(o2.getNumMatricola());
	    } else {
		return  0;
	    }
	}
    },
    DTA_INIZIO_SORT {
	public int compare(GpxDACTass730 o1, GpxDACTass730 o2) {
	    if ((o1 != null) && (o1.getDtaInizio() != null) && (o2 != null) && (o2.getDtaInizio() != null)) {
		return o1.getDtaInizio().compareTo(o2.getDtaInizio());
	    } else {
		return 0;
	    }
	}
    }, 
    DTA_FINE_SORT {
	public int compare(GpxDACTass730 o1, GpxDACTass730 o2) {
	    if ((o1 != null) && (o1.getDtaFine() != null) && (o2 != null) && (o2.getDtaFine() != null)) {
		return o1.getDtaFine().compareTo(o2.getDtaFine());
	    } else {
		return 0;
	    }
	}
    },
    IMP_VOX_SORT {
	public int compare(GpxDACTass730 o1, GpxDACTass730 o2) {
	    if ((o1 != null) && (o1.getImpVox() != null) && (o2 != null) && (o2.getImpVox() != null)) {
		return o1.getImpVox().compareTo(o2.getImpVox());
	    } else {
		return 0;
	    }
	}
    };

    public static java.util.Comparator<GpxDACTass730> getComparator(
	    final List<GpxDTOTass730Comparator> multipleOptions, final List<String> asc) {
	return new java.util.Comparator<GpxDACTass730>() {
	    public int compare(GpxDACTass730 o1, GpxDACTass730 o2) {
		for (int i = 0; i < multipleOptions.size(); i++) {
		    // Only ASC, ignoring case, keeps the natural order; anything else negates the result.
		    // Example: with keys [NUM_MATRICOLA_SORT, DTA_INIZIO_SORT] and asc [desc, ASC],
		    // comparing matricola 10 with 20 gives a negative result, which becomes positive, so
		    // the record with 20 sorts first. Equal matricola numbers fall through to the start
		    // date, in ascending order.
		    int result = asc.get(i).equalsIgnoreCase("ASC") ? multipleOptions.get(i).compare(o1, o2)
			    : -1 * multipleOptions.get(i).compare(o1, o2);
		    if (result != 0) {
			return result;
		    }
		}
		return 0;
	    }
	};
    }
}
