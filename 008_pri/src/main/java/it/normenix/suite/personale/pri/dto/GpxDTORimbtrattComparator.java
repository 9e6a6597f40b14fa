/*
 * Sorts GpxDACRimbtratt730 rows: each constant compares one field by its natural order, and
 * getComparator chains several constants into one multi-key comparator with a direction per key.
 * Whenever either row or either compared value is null, a constant returns 0, so that pair counts
 * as equal on that key and the next key decides.
 */
package it.normenix.suite.personale.pri.dto;

import it.saga.pubblici.personale.dac.GpxDACRimbtratt730;

import java.util.Comparator;
import java.util.List;

public enum GpxDTORimbtrattComparator implements Comparator<GpxDACRimbtratt730> {

	QTA_ANNO_SORT {

		@Override
		public int compare(GpxDACRimbtratt730 o1, GpxDACRimbtratt730 o2) {
			// Both rows and both years must be non-null; a row with qtaAnno null against one with
			// qtaAnno 3 gives 0.
			if (o1 != null && o1.getQtaAnno() != null && o2 != null && o2.getQtaAnno() != null) {
				return o1.getQtaAnno().compareTo(o2.getQtaAnno());
			}
			return 0;
		}

	},
	DIPENDENTE_SORT {

		@Override
		public int compare(GpxDACRimbtratt730 o1, GpxDACRimbtratt730 o2) {
			if (o1 != null && o1.getDipendente() != null && o2 != null && o2.getDipendente() != null) {
				// String.compareTo is case-sensitive and orders by UTF-16 code units, so "Z" sorts
				// before "b".
				return o1.getDipendente().compareTo(o2.getDipendente());
			}
			return 0;
		}

	},
	DES_RIGA_SORT {

		@Override
		public int compare(GpxDACRimbtratt730 o1, GpxDACRimbtratt730 o2) {
			if (o1 != null && o1.getDesriga() != null && o2 != null && o2.getDesriga() != null) {
				return o1.getDesriga().compareTo(o2.getDesriga());
			}
			return 0;
		}

	},
	TIPO_MOD_SORT {

		@Override
		public int compare(GpxDACRimbtratt730 o1, GpxDACRimbtratt730 o2) {
			if (o1 != null && o1.getTipoMod() != null && o2 != null && o2.getTipoMod() != null) {
				return o1.getTipoMod().compareTo(o2.getTipoMod());
			}
			return 0;
		}

	},
	IMP_DOVUTO_SORT {

		@Override
		public int compare(GpxDACRimbtratt730 o1, GpxDACRimbtratt730 o2) {
			if (o1 != null && o1.getImpdovuto() != null && o2 != null && o2.getImpdovuto() != null) {
				// Double.compareTo places NaN above every other value and -0.0 before 0.0.
				return o1.getImpdovuto().compareTo(o2.getImpdovuto());
			}
			return 0;
		}

	},
	IMP_PAGATO_SORT {

		@Override
		public int compare(GpxDACRimbtratt730 o1, GpxDACRimbtratt730 o2) {
			if (o1 != null && o1.getImppagato() != null && o2 != null && o2.getImppagato() != null) {
				return o1.getImppagato().compareTo(o2.getImppagato());
			}
			return 0;
		}

	},
	IMP_RESIDUO_SORT {

		@Override
		public int compare(GpxDACRimbtratt730 o1, GpxDACRimbtratt730 o2) {
			if (o1 != null && o1.getImpresiduo() != null && o2 != null && o2.getImpresiduo() != null) {
				return o1.getImpresiduo().compareTo(o2.getImpresiduo());
			}
			return 0;
		}

	},
	QTA_RATE_SORT {

		@Override
		public int compare(GpxDACRimbtratt730 o1, GpxDACRimbtratt730 o2) {
			if (o1 != null && o1.getQtaRate() != null && o2 != null && o2.getQtaRate() != null) {
				return o1.getQtaRate().compareTo(o2.getQtaRate());
			}
			return 0;
		}

	},
	
	RAPLAV_SORT{

		@Override
		public int compare(GpxDACRimbtratt730 o1, GpxDACRimbtratt730 o2) {
			// Ties unless both rows have a raplav with a non-null end date; only then are those
			// end dates compared.
			if (o1 != null && o1.getRaplav() != null && o1.getRaplav().getDtaFine() != null && o2 != null && o2.getRaplav() != null && o2.getRaplav().getDtaFine() != null) {
				return o1.getRaplav().getDtaFine().compareTo(o2.getRaplav().getDtaFine());
			}
			return 0;
		}
		
	},
	
	;

	/**
	 * The two lists are matched by index: ascList needs at least as many non-null entries as
	 * multipleOptions, or get(i) or equalsIgnoreCase fails, and an empty multipleOptions makes
	 * every pair equal.
	 */
	public static Comparator<GpxDACRimbtratt730> getComparator(final List<GpxDTORimbtrattComparator> multipleOptions, final List<String> ascList) {
		return new Comparator<GpxDACRimbtratt730>() {

			@Override
			public int compare(GpxDACRimbtratt730 o1, GpxDACRimbtratt730 o2) {
				for (int i = 0; i < multipleOptions.size(); i++) {
					// Any text other than ASC, in any case, reverses the key; with IMP_DOVUTO_SORT
					// "desc" then DIPENDENTE_SORT "asc", amounts 50.0 and 80.0 give -1 * -1 = 1,
					// so 80.0 comes first, while equal amounts fall through to employee order.
					int result = ascList.get(i).equalsIgnoreCase("ASC") ? multipleOptions.get(i).compare(o1, o2) : -1 * multipleOptions.get(i).compare(o1, o2);
					if (result != 0) {
						return result;
					}
				}
				return 0;
			}
		};
	}

}
