/*
 * Sort keys for GpxDTOCorsiedizpartecip rows: each enum constant compares one property of two rows
 * by that property's own compareTo, and getComparator chains a chosen list of constants into a
 * single multi-key comparator. A constant returns 0 whenever either row or either row's property
 * is null, so that pair ties on this key and the chained comparator moves on to the next key. The
 * constants hold no state, so one instance of each serves every sort. Callers pass two parallel
 * lists, the keys in priority order and a direction string per key, and the result reads them on
 * each comparison.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Comparator;
import java.util.List;

/**
 * The enum itself implements Comparator, and each constant supplies its own compare body, so a
 * single constant can be passed straight to List.sort for a one-key ascending sort.
 */
public enum GpxDTOCorsiedizpartecipComparator implements Comparator<GpxDTOCorsiedizpartecip> {
	IMP_COSTIPERS_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			// All four checks must pass before compareTo is called, and the short-circuit order
			// means a getter is never called on a null row. Every other constant below repeats
			// this guard for its own property, so the tie-on-null rule holds for all keys.
			if((o1!=null)&&(o1.getImpCostipers()!=null)&&(o2!=null)&&(o2.getImpCostipers()!=null))
				return o1.getImpCostipers().compareTo(o2.getImpCostipers());
			else
				return 0;
		}
	},
	COD_UM_ASSENZA_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			if((o1!=null)&&(o1.getCodUmAssenza()!=null)&&(o2!=null)&&(o2.getCodUmAssenza()!=null))
				return o1.getCodUmAssenza().compareTo(o2.getCodUmAssenza());
			else
				return 0;
		}
	},
	QTA_ASSENZA_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			if((o1!=null)&&(o1.getQtaAssenza()!=null)&&(o2!=null)&&(o2.getQtaAssenza()!=null))
				return o1.getQtaAssenza().compareTo(o2.getQtaAssenza());
			else
				return 0;
		}
	},
	TPMETA_DA_VIS_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			if((o1!=null)&&(o1.getTpMetaDaVis()!=null)&&(o2!=null)&&(o2.getTpMetaDaVis()!=null))
				return o1.getTpMetaDaVis().compareTo(o2.getTpMetaDaVis());
			else
				return 0;
		}
	},
	DATA_NASCITA_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			if((o1!=null)&&(o1.getDataNascita()!=null)&&(o2!=null)&&(o2.getDataNascita()!=null))
				return o1.getDataNascita().compareTo(o2.getDataNascita());
			else
				return 0;
		}
	},
	SESSO_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			if((o1!=null)&&(o1.getSesso()!=null)&&(o2!=null)&&(o2.getSesso()!=null))
				return o1.getSesso().compareTo(o2.getSesso());
			else
				return 0;
		}
	},
	NUM_MATRICOLA_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			if((o1!=null)&&(o1.getNumMatricola()!=null)&&(o2!=null)&&(o2.getNumMatricola()!=null))
				return o1.getNumMatricola().compareTo(o2.getNumMatricola());
			else
				return 0;
		}
	},
	/**
	 * NOMINATIVO2_SORT and NOMINATIVO_SORT read different getters, so they are independent keys;
	 * list both in getComparator to order on one and break ties on the other.
	 */
	NOMINATIVO2_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			if((o1!=null)&&(o1.getNominativo2()!=null)&&(o2!=null)&&(o2.getNominativo2()!=null))
				return o1.getNominativo2().compareTo(o2.getNominativo2());
			else
				return 0;
		}
	},
	NOMINATIVO2_PKID_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			if((o1!=null)&&(o1.getNominativo2Pkid()!=null)&&(o2!=null)&&(o2.getNominativo2Pkid()!=null))
				return o1.getNominativo2Pkid().compareTo(o2.getNominativo2Pkid());
			else
				return 0;
		}
	},
	DTA_FINE_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			if((o1!=null)&&(o1.getDtaFine()!=null)&&(o2!=null)&&(o2.getDtaFine()!=null))
				return o1.getDtaFine().compareTo(o2.getDtaFine());
			else
				return 0;
		}
	},
	DES_EDIZIONE_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			if((o1!=null)&&(o1.getDesEdizione()!=null)&&(o2!=null)&&(o2.getDesEdizione()!=null))
				return o1.getDesEdizione().compareTo(o2.getDesEdizione());
			else
				return 0;
		}
	},
	DTA_INIZIO_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			if((o1!=null)&&(o1.getDtaInizio()!=null)&&(o2!=null)&&(o2.getDtaInizio()!=null))
				return o1.getDtaInizio().compareTo(o2.getDtaInizio());
			else
				return 0;
		}
	},
	COD_CORSO_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			if((o1!=null)&&(o1.getCodCorso()!=null)&&(o2!=null)&&(o2.getCodCorso()!=null))
				return o1.getCodCorso().compareTo(o2.getCodCorso());
			else
				return 0;
		}
	},
	DES_CORSO_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			if((o1!=null)&&(o1.getDesCorso()!=null)&&(o2!=null)&&(o2.getDesCorso()!=null))
				return o1.getDesCorso().compareTo(o2.getDesCorso());
			else
				return 0;
		}
	},
	QTA_DURATA_CORSO_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			if((o1!=null)&&(o1.getQtaDurataCorso()!=null)&&(o2!=null)&&(o2.getQtaDurataCorso()!=null))
				return o1.getQtaDurataCorso().compareTo(o2.getQtaDurataCorso());
			else
				return 0;
		}
	},
	COD_UNITATEMPO_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			if((o1!=null)&&(o1.getCodUnitatempo()!=null)&&(o2!=null)&&(o2.getCodUnitatempo()!=null))
				return o1.getCodUnitatempo().compareTo(o2.getCodUnitatempo());
			else
				return 0;
		}
	},
	IMP_COSTO_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			if((o1!=null)&&(o1.getImpCosto()!=null)&&(o2!=null)&&(o2.getImpCosto()!=null))
				return o1.getImpCosto().compareTo(o2.getImpCosto());
			else
				return 0;
		}
	},
	DES_TIPOCOSTO_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			if((o1!=null)&&(o1.getDesTipocosto()!=null)&&(o2!=null)&&(o2.getDesTipocosto()!=null))
				return o1.getDesTipocosto().compareTo(o2.getDesTipocosto());
			else
				return 0;
		}
	},
	DES_TEMA_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			if((o1!=null)&&(o1.getDesTema()!=null)&&(o2!=null)&&(o2.getDesTema()!=null))
				return o1.getDesTema().compareTo(o2.getDesTema());
			else
				return 0;
		}
	},
	COD_EDIZIONE_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			if((o1!=null)&&(o1.getCodEdizione()!=null)&&(o2!=null)&&(o2.getCodEdizione()!=null))
				return o1.getCodEdizione().compareTo(o2.getCodEdizione());
			else
				return 0;
		}
	},
	DES_COMMITTENTE_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			if((o1!=null)&&(o1.getDesCommittente()!=null)&&(o2!=null)&&(o2.getDesCommittente()!=null))
				return o1.getDesCommittente().compareTo(o2.getDesCommittente());
			else
				return 0;
		}
	},
	NOMINATIVO_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			if((o1!=null)&&(o1.getNominativo()!=null)&&(o2!=null)&&(o2.getNominativo()!=null))
				return o1.getNominativo().compareTo(o2.getNominativo());
			else
				return 0;
		}
	},
	DES_METODODID_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			if((o1!=null)&&(o1.getDesMetododid()!=null)&&(o2!=null)&&(o2.getDesMetododid()!=null))
				return o1.getDesMetododid().compareTo(o2.getDesMetododid());
			else
				return 0;
		}
	},
	DES_TIPOCORSO_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			if((o1!=null)&&(o1.getDesTipocorso()!=null)&&(o2!=null)&&(o2.getDesTipocorso()!=null))
				return o1.getDesTipocorso().compareTo(o2.getDesTipocorso());
			else
				return 0;
		}
	},
	DENOMINAZIONE_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			if((o1!=null)&&(o1.getDenominazione()!=null)&&(o2!=null)&&(o2.getDenominazione()!=null))
				return o1.getDenominazione().compareTo(o2.getDenominazione());
			else
				return 0;
		}
	},
	DENOMINAZIONE2_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			if((o1!=null)&&(o1.getDenominazione2()!=null)&&(o2!=null)&&(o2.getDenominazione2()!=null))
				return o1.getDenominazione2().compareTo(o2.getDenominazione2());
			else
				return 0;
		}
	},
	DTA_ORA_FINE_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			if((o1!=null)&&(o1.getDtaOrafine()!=null)&&(o2!=null)&&(o2.getDtaOrafine()!=null))
				return o1.getDtaOrafine().compareTo(o2.getDtaOrafine());
			else
				return 0;
		}
	},
	DTA_ORA_INIZIO_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			if((o1!=null)&&(o1.getDtaOrainizio()!=null)&&(o2!=null)&&(o2.getDtaOrainizio()!=null))
				return o1.getDtaOrainizio().compareTo(o2.getDtaOrainizio());
			else
				return 0;
		}
	},
	DTA_SESSIONE_SORT {
		public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
			if((o1!=null)&&(o1.getDtaSessione()!=null)&&(o2!=null)&&(o2.getDtaSessione()!=null))
				return o1.getDtaSessione().compareTo(o2.getDtaSessione());
			else
				return 0;
		}
	};

	/**
	 * Builds a comparator that walks multipleOptions in order and returns the first non-zero
	 * result, with element i of ascList giving the direction for key i. ascList must have at least
	 * as many elements as multipleOptions, or get(i) throws IndexOutOfBoundsException; a null
	 * direction string throws NullPointerException. Extra elements in ascList are ignored.
	 */
	public static Comparator<GpxDTOCorsiedizpartecip> getComparator(
			final List<GpxDTOCorsiedizpartecipComparator> multipleOptions, final List<String> ascList) {
		// The anonymous class keeps references to both lists, not copies, so adding or reordering
		// entries after this call changes how later comparisons rank rows.
		return new Comparator<GpxDTOCorsiedizpartecip>() {
			public int compare(GpxDTOCorsiedizpartecip o1, GpxDTOCorsiedizpartecip o2) {
				for (int i = 0; i < multipleOptions.size(); i++) {
					// Only the text ASC, in any letter case, keeps the key's natural order; any
					// other string, such as DESC, negates the result. Example: keys
					// [DES_CORSO_SORT, DTA_INIZIO_SORT] with directions [asc, DESC] sort by
					// getDesCorso ascending and, among rows that tie on it, by getDtaInizio
					// descending.
					int result = (ascList.get(i).equalsIgnoreCase("ASC") ?  multipleOptions.get(i).compare(o1, o2) : -1 * multipleOptions.get(i).compare(o1, o2));
					// A zero means the rows tie on this key, or one side was null, so the loop
					// falls through to the next key.
					if (result != 0) {
						return result;
					}
				}
				// Reached when every key tied; with an empty multipleOptions list it is reached at
				// once, so every pair compares equal and a stable sort such as List.sort leaves
				// the input order unchanged.
				return 0;
			}
		};

	}
}
