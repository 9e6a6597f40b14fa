/*
 * Orders GpxDACCedneg730 rows. Each constant compares one property by that property's own
 * compareTo and returns 0 when either row or the property is null; getComparator chains the
 * constants into one ordering.
 */
package it.normenix.suite.personale.pri.dto;

import it.saga.pubblici.personale.dac.GpxDACCedneg730;

import java.util.Comparator;
import java.util.List;

public enum GpxDTOCedneg730Comparator implements Comparator<GpxDACCedneg730> {
	
	QTA_ANNO_SORT {
		public int compare(GpxDACCedneg730 o1, GpxDACCedneg730 o2) {
			if (o1 != null && o1.getAnagUnica() != null && o2 != null && o2.getAnagUnica() != null) {
				return o1.getAnagUnica().compareTo(o2.getAnagUnica());
			}

			return 0;
		}
	},
	
	DIPENDENTE_SORT {
		public int compare(GpxDACCedneg730 o1, GpxDACCedneg730 o2) {
			if (o1 != null && o1.getDipendente() != null && o2 != null && o2.getDipendente() != null) {
				return o1.getDipendente().compareTo(o2.getDipendente());
			}

			return 0;
		}
	},
	
	IMP_NETTO_SORT {
		public int compare(GpxDACCedneg730 o1, GpxDACCedneg730 o2) {
			if (o1 != null && o1.getImpNetto() != null && o2 != null && o2.getImpNetto() != null) {
				return o1.getImpNetto().compareTo(o2.getImpNetto());
			}

			return 0;
		}
	};

	/**
	 * The two lists are read by index in step, so ascList needs at least as many entries as
	 * multipleOptions. ASC in any letter case keeps a key's order, anything else negates it, and
	 * the first nonzero result wins. Example: DIPENDENTE_SORT then IMP_NETTO_SORT with ASC, DESC,
	 * for equal names and amounts 10.0 and 20.0: the second key gives -1, negated to 1, so the
	 * 20.0 row sorts first.
	 */
	public static Comparator<GpxDACCedneg730> getComparator(final List<GpxDTOCedneg730Comparator> multipleOptions, final List<String> ascList) {
		return new Comparator<GpxDACCedneg730>() {
			public int compare(GpxDACCedneg730 o1, GpxDACCedneg730 o2) {

				for (int i = 0; i < multipleOptions.size(); i++) {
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
