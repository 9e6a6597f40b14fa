/*
 * Defines sort keys for GpxDTOControlloScadenzeGrid rows, where each enum constant compares two
 * rows on one property. When both values are present it uses that property's natural ordering, and
 * it puts a null value before any non-null one. getComparator chains several constants into one
 * Comparator, tries them in list order and returns the first non-zero result, so later keys only
 * break ties left by earlier ones. The direction of each key comes from the ascList entry at the
 * same index.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Comparator;
import java.util.List;

public enum GpxDTOControlloScadenzeComparator implements Comparator<GpxDTOControlloScadenzeGrid> {
	
	PKID_SORT{
		public int compare(GpxDTOControlloScadenzeGrid o1, GpxDTOControlloScadenzeGrid o2) {
			
			// When both values are present this delegates to Long.compareTo, so ids order
			// numerically; for example 7 comes before 12.
			if(o1 != null && o1.getIdAnagunica() != null && o2 != null && o2.getIdAnagunica() != null) {
				return o1.getIdAnagunica().compareTo(o2.getIdAnagunica());
			}
			else {
				// Every constant handles null the same way: null against null gives 0, null
				// against a value gives -1 and a value against null gives 1, so rows missing the
				// property sort first in ascending order.
				if(o1.getIdAnagunica() == null) {
					return o2.getIdAnagunica() == null ? 0 : -1;
				}
				else if(o2.getIdAnagunica() == null) {
					return 1;
				}
				else {
					return 0;
				}
			}
		}
	},
	
	DESCRIZIONE_SORT{
		public int compare(GpxDTOControlloScadenzeGrid o1, GpxDTOControlloScadenzeGrid o2) {
			
			if(o1 != null && o1.getDescrizione() != null && o2 != null && o2.getDescrizione() != null) {
				// String.compareTo orders by UTF-16 code units and is case-sensitive, so "Zeta"
				// sorts before "alfa" because 'Z' is 90 and 'a' is 97.
				return o1.getDescrizione().compareTo(o2.getDescrizione());
			}
			else {
				if(o1.getDescrizione() == null) {
					return o2.getDescrizione() == null ? 0 : -1;
				}
				else if(o2.getDescrizione() == null) {
					return 1;
				}
				else {
					return 0;
				}
			}
		}
	},
	
	DATAINIZIO_SORT{
		public int compare(GpxDTOControlloScadenzeGrid o1, GpxDTOControlloScadenzeGrid o2) {
			
			if(o1 != null && o1.getDataInizio() != null && o2 != null && o2.getDataInizio() != null) {
				// Date.compareTo orders by the instant held, so earlier start dates come first.
				return o1.getDataInizio().compareTo(o2.getDataInizio());
			}
			else {
				if(o1.getDataInizio() == null) {
					return o2.getDataInizio() == null ? 0 : -1;
				}
				else if(o2.getDataInizio() == null) {
					return 1;
				}
				else {
					return 0;
				}
			}
		}
	},
	
	DATAFINE_SORT{
		public int compare(GpxDTOControlloScadenzeGrid o1, GpxDTOControlloScadenzeGrid o2) {
			if(o1 != null && o1.getDataFine() != null && o2 != null && o2.getDataFine() != null) {
				return o1.getDataFine().compareTo(o2.getDataFine());
			}
			else {
				if(o1.getDataFine() == null) {
					return o2.getDataFine() == null ? 0 : -1;
				}
				else if(o2.getDataFine() == null) {
					return 1;
				}
				else {
					return 0;
				}
			}
		}
	},
	
	LINEA_SORT{
		public int compare(GpxDTOControlloScadenzeGrid o1, GpxDTOControlloScadenzeGrid o2) {
			
			if(o1 != null && o1.getLinea() != null && o2 != null && o2.getLinea() != null) {
				// getLinea reads the grid row's capitalised Linea field, and the ordering follows
				// String.compareTo like the other text keys.
				return o1.getLinea().compareTo(o2.getLinea());
			}
			else {
				if(o1.getLinea() == null) {
					return o2.getLinea() == null ? 0 : -1;
				}
				else if(o2.getLinea() == null) {
					return 1;
				}
				else {
					return 0;
				}
			}
		}
	},
	
	NOMINATIVO_SORT{
		public int compare(GpxDTOControlloScadenzeGrid o1, GpxDTOControlloScadenzeGrid o2) {
			
			if(o1 != null && o1.getNominativo() != null && o2 != null && o2.getNominativo() != null) {
				return o1.getNominativo().compareTo(o2.getNominativo());
			}
			else {
				if(o1.getNominativo() == null) {
					return o2.getNominativo() == null ? 0 : -1;
				}
				else if(o2.getNominativo() == null) {
					return 1;
				}
				else {
					return 0;
				}
			}
		}
	},
	
	INFORMAZIONE_SORT{
		public int compare(GpxDTOControlloScadenzeGrid o1, GpxDTOControlloScadenzeGrid o2) {
			
			if(o1 != null && o1.getInformazione() != null && o2 != null && o2.getInformazione() != null) {
				return o1.getInformazione().compareTo(o2.getInformazione());
			}
			else {
				if(o1.getInformazione() == null) {
					return o2.getInformazione() == null ? 0 : -1;
				}
				else if(o2.getInformazione() == null) {
					return 1;
				}
				else {
					return 0;
				}
			}
		}
	},
	
	ENTEAZIENDA_SORT{
		public int compare(GpxDTOControlloScadenzeGrid o1, GpxDTOControlloScadenzeGrid o2) {
			
			if(o1 != null && o1.getEnteAzienda() != null && o2 != null && o2.getEnteAzienda() != null) {
				return o1.getEnteAzienda().compareTo(o2.getEnteAzienda());
			}
			else {
				if(o1.getEnteAzienda() == null) {
					return o2.getEnteAzienda() == null ? 0 : -1;
				}
				else if(o2.getEnteAzienda() == null) {
					return 1;
				}
				else {
					return 0;
				}
			}
		}
	};
	
	/**
	 * ascList must hold at least as many entries as multipleOptions, matched by index. Any entry
	 * other than "ASC" in any letter case, such as "DESC", reverses that key by negating its
	 * result. For example, options [DATAFINE_SORT, NOMINATIVO_SORT] with ["desc", "ASC"] sort by
	 * dataFine latest first, then by nominativo in ascending order among equal dates. The negation
	 * also moves rows with a null dataFine after the dated ones.
	 */
	public static Comparator<GpxDTOControlloScadenzeGrid> getComparator(final List<GpxDTOControlloScadenzeComparator> multipleOptions, final List<String> ascList) {
		return new Comparator<GpxDTOControlloScadenzeGrid>() {
			
			@Override
			public int compare(GpxDTOControlloScadenzeGrid o1, GpxDTOControlloScadenzeGrid o2) {
				// With an empty options list the loop never runs and every pair compares equal, so
				// a stable sort keeps the rows in their input order.
				for (int i = 0; i < multipleOptions.size(); i++) {
					// ascList.get(i) is read on every comparison, so a shorter ascList throws
					// IndexOutOfBoundsException and a null entry throws NullPointerException.
					int result = ascList.get(i).equalsIgnoreCase("ASC")
							? multipleOptions.get(i).compare(o1, o2)
							: -1*multipleOptions.get(i).compare(o1, o2);
					if (result != 0) {
						return result;
					}
				}
				return 0;
			}
		};
	}
}
