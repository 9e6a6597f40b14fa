/*
 * Supplies named sort keys for GpxDACWrapperVerinad rows and a factory that chains them into a
 * multi-key ordering. Each constant compares one property with its own compareTo and returns 0
 * when either row or value is null. getComparator applies the keys in list order, reversing any
 * whose direction is not ASC, and the first key that separates two rows decides.
 */
package it.normenix.suite.personale.pri.dto;

import it.saga.pubblici.personale.dac.GpxDACWrapperVerinad;

import java.util.Comparator;
import java.util.List;

public enum GpxDTOWrapperVerinadComparator implements
		Comparator<GpxDACWrapperVerinad> {

	/**
	 * Compares getAnagUnica with its own compareTo; a null on either side makes this key a tie, so
	 * the next key decides.
	 */
	ANAGUNICA_SORT {
		public int compare(GpxDACWrapperVerinad o1, GpxDACWrapperVerinad o2) {
			if (o1 != null && o1.getAnagUnica() != null && o2 != null
					&& o2.getAnagUnica() != null) {
				return o1.getAnagUnica().compareTo(o2.getAnagUnica());
			} else
				return 0;
		}
	},

	/**
	 * COGNOME_SORT and NOME_SORT are separate keys. Ordering by both needs COGNOME_SORT then
	 * NOME_SORT in multipleOptions, each with its own ascList entry.
	 */
	COGNOME_SORT {
		public int compare(GpxDACWrapperVerinad o1, GpxDACWrapperVerinad o2) {
			if (o1 != null && o1.getCognome() != null && o2 != null
					&& o2.getCognome() != null) {
				return o1.getCognome().compareTo(o2.getCognome());
			} else
				return 0;
		}
	},

	NOME_SORT {
		public int compare(GpxDACWrapperVerinad o1, GpxDACWrapperVerinad o2) {
			if (o1 != null && o1.getNome() != null && o2 != null
					&& o2.getNome() != null) {
				return o1.getNome().compareTo(o2.getNome());
			} else
				return 0;
		}
	},

	CODICE_FISCALE_SORT {
		public int compare(GpxDACWrapperVerinad o1, GpxDACWrapperVerinad o2) {
			if (o1 != null && o1.getCodFiscale() != null && o2 != null
					&& o2.getCodFiscale() != null) {
				return o1.getCodFiscale().compareTo(o2.getCodFiscale());
			} else
				return 0;
		}
	},
	
	/**
	 * The amount keys compare getImporto and the three getImportoMaxN values by their own
	 * compareTo, with no tolerance or rounding.
	 */
	IMPORTO_SORT {
		public int compare(GpxDACWrapperVerinad o1, GpxDACWrapperVerinad o2) {
			if (o1 != null && o1.getImporto() != null && o2 != null
					&& o2.getImporto() != null) {
				return o1.getImporto()
						.compareTo(o2.getImporto());
			} else
				return 0;
		}
	},

	IMPORTOMAX1_SORT {
		public int compare(GpxDACWrapperVerinad o1, GpxDACWrapperVerinad o2) {
			if (o1 != null && o1.getImportoMax1() != null && o2 != null
					&& o2.getImportoMax1() != null) {
				return o1.getImportoMax1()
						.compareTo(o2.getImportoMax1());
			} else
				return 0;
		}
	},
	
	IMPORTOMAX2_SORT {
		public int compare(GpxDACWrapperVerinad o1, GpxDACWrapperVerinad o2) {
			if (o1 != null && o1.getImportoMax2() != null && o2 != null
					&& o2.getImportoMax2() != null) {
				return o1.getImportoMax2()
						.compareTo(o2.getImportoMax2());
			} else
				return 0;
		}
	},
	
	IMPORTOMAX3_SORT {
		public int compare(GpxDACWrapperVerinad o1, GpxDACWrapperVerinad o2) {
			if (o1 != null && o1.getImportoMax3() != null && o2 != null
					&& o2.getImportoMax3() != null) {
				return o1.getImportoMax3()
						.compareTo(o2.getImportoMax3());
			} else
				return 0;
		}
	},
	
	/**
	 * The NUMVOCE keys follow the same shape for getNumVoce1 to getNumVoce3.
	 */
	NUMVOCE1_SORT {
		public int compare(GpxDACWrapperVerinad o1, GpxDACWrapperVerinad o2) {
			if (o1 != null && o1.getNumVoce1() != null && o2 != null
					&& o2.getNumVoce1() != null) {
				return o1.getNumVoce1()
						.compareTo(o2.getNumVoce1());
			} else
				return 0;
		}
	},
	
	NUMVOCE2_SORT {
		public int compare(GpxDACWrapperVerinad o1, GpxDACWrapperVerinad o2) {
			if (o1 != null && o1.getNumVoce2() != null && o2 != null
					&& o2.getNumVoce2() != null) {
				return o1.getNumVoce2()
						.compareTo(o2.getNumVoce2());
			} else
				return 0;
		}
	},
	
	NUMVOCE3_SORT {
		public int compare(GpxDACWrapperVerinad o1, GpxDACWrapperVerinad o2) {
			if (o1 != null && o1.getNumVoce3() != null && o2 != null
					&& o2.getNumVoce3() != null) {
				return o1.getNumVoce3()
						.compareTo(o2.getNumVoce3());
			} else
				return 0;
		}
	};
	
	/**
	 * ascList needs one entry per option at the same index; a shorter list throws
	 * IndexOutOfBoundsException once a comparison reaches a missing index. Both lists are read at
	 * each comparison, not copied.
	 */
	public static Comparator<GpxDACWrapperVerinad> getComparator(
			final List<GpxDTOWrapperVerinadComparator> multipleOptions, final List<String> ascList) {
		return new Comparator<GpxDACWrapperVerinad>() {
			public int compare(GpxDACWrapperVerinad o1,
					GpxDACWrapperVerinad o2) {
				for (int i = 0; i < multipleOptions.size(); i++) {
					// ASC in any case keeps the key's order; anything else negates it, so a base
					// result of 3 becomes -3 and the two rows swap.
					int result = ascList.get(i).equalsIgnoreCase("ASC") ? multipleOptions
							.get(i).compare(o1, o2) : 
							-1 * multipleOptions.get(i).compare(o1, o2);
					if (result != 0) {
						return result;
					}
				}
				// All keys tied, or no keys were given.
				return 0;
			}
		};
	}
}
