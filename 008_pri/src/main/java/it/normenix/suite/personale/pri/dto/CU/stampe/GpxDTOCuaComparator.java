/*
 * Orders GpxDTOCuaComplete records by one of their fields. Each enum constant is a Comparator that
 * reads a single getter and compares the two values with their own compareTo. All constants follow
 * one pattern: when both values are present, their natural order decides; when a value is missing,
 * the record without it comes first. getComparator chains several constants into one Comparator.
 * It tries them in list order and flips the sign of each result according to a parallel list of
 * direction strings, so callers must supply one direction string per sort key.
 */
package it.normenix.suite.personale.pri.dto.CU.stampe;

import java.util.Comparator;
import java.util.List;

/**
 * Lista monovalore per comparatore GpxDTOCuaComplete
 */
public enum GpxDTOCuaComparator implements Comparator<GpxDTOCuaComplete> {
	/**
	 * Sorts by getAppPrefix. The first branch needs both records and both prefixes to be non-null.
	 * The fallback checks dereference o1 and o2 directly, so both records must be non-null here
	 * and in every other constant.
	 */
	PROVENIENZA_SORT {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getAppPrefix() != null &&
					o2 != null && o2.getAppPrefix() != null) {
				// The result is whatever compareTo returns, so it is not limited to -1, 0 or 1.
				// Callers, including getComparator, should rely only on its sign.
				return o1.getAppPrefix().compareTo(o2.getAppPrefix());
			}
			// A record whose field is null sorts before one that has a value. In ascending order
			// the empty entries come first, and once the sign is reversed they come last. When
			// both fields are null the two records compare equal.
			if(o1.getAppPrefix() == null) {
				return o2.getAppPrefix() == null ? 0 : -1;
			}
			if(o2.getAppPrefix() == null) {
				return 1;
			}
			return 0;
		}
	},
	/**
	 * Orders by getFlgBloccato with the same null rule. For example, a record with no value
	 * compared against one with any value yields -1, so unset records come first in ascending
	 * order.
	 */
	FLG_BLOCCATO_SORT {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getFlgBloccato() != null &&
					o2 != null && o2.getFlgBloccato() != null) {
				return o1.getFlgBloccato().compareTo(o2.getFlgBloccato());
			}
			if(o1.getFlgBloccato() == null) {
				return o2.getFlgBloccato() == null ? 0 : -1;
			}
			if(o2.getFlgBloccato() == null) {
				return 1;
			}
			return 0;
		}
	},
	/**
	 * Orders by getFlgProvvisorio. When both values are null, the result is 0, so the next key in
	 * a chained comparator decides.
	 */
	FLG_PROVVISORIO_SORT {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getFlgProvvisorio() != null &&
					o2 != null && o2.getFlgProvvisorio() != null) {
				return o1.getFlgProvvisorio().compareTo(o2.getFlgProvvisorio());
			}
			if(o1.getFlgProvvisorio() == null) {
				return o2.getFlgProvvisorio() == null ? 0 : -1;
			}
			if(o2.getFlgProvvisorio() == null) {
				return 1;
			}
			return 0;
		}
	},
	/**
	 * Orders by getQtaAnnoestraz. Any ordering among present values comes only from that value
	 * type's own compareTo; nothing here converts or normalises the values.
	 */
	QTA_ANNOESTRAZIONE_SORT {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getQtaAnnoestraz() != null &&
					o2 != null && o2.getQtaAnnoestraz() != null) {
				return o1.getQtaAnnoestraz().compareTo(o2.getQtaAnnoestraz());
			}
			if(o1.getQtaAnnoestraz() == null) {
				return o2.getQtaAnnoestraz() == null ? 0 : -1;
			}
			if(o2.getQtaAnnoestraz() == null) {
				return 1;
			}
			return 0;
		}
	},
	/**
	 * Orders by getIdAnagUnica, with records lacking the value placed ahead of the rest.
	 */
	ID_ANAGUNICA_SORT {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getIdAnagUnica() != null &&
					o2 != null && o2.getIdAnagUnica() != null) {
				return o1.getIdAnagUnica().compareTo(o2.getIdAnagUnica());
			}
			if(o1.getIdAnagUnica() == null) {
				return o2.getIdAnagUnica() == null ? 0 : -1;
			}
			if(o2.getIdAnagUnica() == null) {
				return 1;
			}
			return 0;
		}
	},
	/**
	 * Orders by getCfs001.
	 */
	CFS001_SORT {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getCfs001() != null &&
					o2 != null && o2.getCfs001() != null) {
				return o1.getCfs001().compareTo(o2.getCfs001());
			}
			if(o1.getCfs001() == null) {
				return o2.getCfs001() == null ? 0 : -1;
			}
			if(o2.getCfs001() == null) {
				return 1;
			}
			return 0;
		}
	},
	/**
	 * Orders by getIndirizzo. Record pairs where only o2 has no value reach the second fallback
	 * check and return 1, so o1 sorts after it.
	 */
	INDIRIZZO_SORT {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getIndirizzo() != null &&
					o2 != null && o2.getIndirizzo() != null) {
				return o1.getIndirizzo().compareTo(o2.getIndirizzo());
			}
			if(o1.getIndirizzo() == null) {
				return o2.getIndirizzo() == null ? 0 : -1;
			}
			if(o2.getIndirizzo() == null) {
				return 1;
			}
			return 0;
		}
	},
	/**
	 * Orders by getDomicilioFisc, kept separate from DOMICILIO_SORT below, which reads
	 * getDomicilio.
	 */
	DOMICILIO_FISC_SORT {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getDomicilioFisc() != null &&
					o2 != null && o2.getDomicilioFisc() != null) {
				return o1.getDomicilioFisc().compareTo(o2.getDomicilioFisc());
			}
			if(o1.getDomicilioFisc() == null) {
				return o2.getDomicilioFisc() == null ? 0 : -1;
			}
			if(o2.getDomicilioFisc() == null) {
				return 1;
			}
			return 0;
		}
	},
	/**
	 * Orders by getDomicilio.
	 */
	DOMICILIO_SORT {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getDomicilio() != null &&
					o2 != null && o2.getDomicilio() != null) {
				return o1.getDomicilio().compareTo(o2.getDomicilio());
			}
			if(o1.getDomicilio() == null) {
				return o2.getDomicilio() == null ? 0 : -1;
			}
			if(o2.getDomicilio() == null) {
				return 1;
			}
			return 0;
		}
	},
	/**
	 * From here on, constants drop the _SORT suffix but behave the same way. Only the getter a
	 * constant reads affects ordering, not its name. This one reads getEmail.
	 */
	EMAIL {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getEmail() != null &&
					o2 != null && o2.getEmail() != null) {
				return o1.getEmail().compareTo(o2.getEmail());
			}
			if(o1.getEmail() == null) {
				return o2.getEmail() == null ? 0 : -1;
			}
			if(o2.getEmail() == null) {
				return 1;
			}
			return 0;
		}
	},
	/**
	 * Orders by getCodStatoinvio.
	 */
	COD_STATO_INVIO {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getCodStatoinvio() != null &&
					o2 != null && o2.getCodStatoinvio() != null) {
				return o1.getCodStatoinvio().compareTo(o2.getCodStatoinvio());
			}
			if(o1.getCodStatoinvio() == null) {
				return o2.getCodStatoinvio() == null ? 0 : -1;
			}
			if(o2.getCodStatoinvio() == null) {
				return 1;
			}
			return 0;
		}
	},
	/**
	 * Reads getQtaProtservtel, while QTAPROGOSEVREL below reads getQtaProgservtel. The two names
	 * differ by one letter, so check the getter before using or swapping either.
	 */
	QTAPROTOSEVREL {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getQtaProtservtel() != null &&
					o2 != null && o2.getQtaProtservtel() != null) {
				return o1.getQtaProtservtel().compareTo(o2.getQtaProtservtel());
			}
			if(o1.getQtaProtservtel() == null) {
				return o2.getQtaProtservtel() == null ? 0 : -1;
			}
			if(o2.getQtaProtservtel() == null) {
				return 1;
			}
			return 0;
		}
	},
	/**
	 * Orders by getQtaProgservtel.
	 */
	QTAPROGOSEVREL {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getQtaProgservtel() != null &&
					o2 != null && o2.getQtaProgservtel() != null) {
				return o1.getQtaProgservtel().compareTo(o2.getQtaProgservtel());
			}
			if(o1.getQtaProgservtel() == null) {
				return o2.getQtaProgservtel() == null ? 0 : -1;
			}
			if(o2.getQtaProgservtel() == null) {
				return 1;
			}
			return 0;
		}
	},
	/**
	 * The numbered constants from here to the end each read the getter with the same suffix, for
	 * example DES002 reads getDes002. Each applies the same null-first rule.
	 */
	DES002 {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getDes002() != null &&
					o2 != null && o2.getDes002() != null) {
				return o1.getDes002().compareTo(o2.getDes002());
			}
			if(o1.getDes002() == null) {
				return o2.getDes002() == null ? 0 : -1;
			}
			if(o2.getDes002() == null) {
				return 1;
			}
			return 0;
		}
	},
	DES003 {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getDes003() != null &&
					o2 != null && o2.getDes003() != null) {
				return o1.getDes003().compareTo(o2.getDes003());
			}
			if(o1.getDes003() == null) {
				return o2.getDes003() == null ? 0 : -1;
			}
			if(o2.getDes003() == null) {
				return 1;
			}
			return 0;
		}
	},
	COD004 {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getCod004() != null &&
					o2 != null && o2.getCod004() != null) {
				return o1.getCod004().compareTo(o2.getCod004());
			}
			if(o1.getCod004() == null) {
				return o2.getCod004() == null ? 0 : -1;
			}
			if(o2.getCod004() == null) {
				return 1;
			}
			return 0;
		}
	},
	/**
	 * Orders by getDta005 through that type's compareTo, with absent values first.
	 */
	DTA005 {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getDta005() != null &&
					o2 != null && o2.getDta005() != null) {
				return o1.getDta005().compareTo(o2.getDta005());
			}
			if(o1.getDta005() == null) {
				return o2.getDta005() == null ? 0 : -1;
			}
			if(o2.getDta005() == null) {
				return 1;
			}
			return 0;
		}
	},
	DES006 {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getDes006() != null &&
					o2 != null && o2.getDes006() != null) {
				return o1.getDes006().compareTo(o2.getDes006());
			}
			if(o1.getDes006() == null) {
				return o2.getDes006() == null ? 0 : -1;
			}
			if(o2.getDes006() == null) {
				return 1;
			}
			return 0;
		}
	},
	COD007 {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getCod007() != null &&
					o2 != null && o2.getCod007() != null) {
				return o1.getCod007().compareTo(o2.getCod007());
			}
			if(o1.getCod007() == null) {
				return o2.getCod007() == null ? 0 : -1;
			}
			if(o2.getCod007() == null) {
				return 1;
			}
			return 0;
		}
	},
	COD008 {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getCod008() != null &&
					o2 != null && o2.getCod008() != null) {
				return o1.getCod008().compareTo(o2.getCod008());
			}
			if(o1.getCod008() == null) {
				return o2.getCod008() == null ? 0 : -1;
			}
			if(o2.getCod008() == null) {
				return 1;
			}
			return 0;
		}
	},
	COD009 {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getCod009() != null &&
					o2 != null && o2.getCod009() != null) {
				return o1.getCod009().compareTo(o2.getCod009());
			}
			if(o1.getCod009() == null) {
				return o2.getCod009() == null ? 0 : -1;
			}
			if(o2.getCod009() == null) {
				return 1;
			}
			return 0;
		}
	},
	COD010 {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getCod010() != null &&
					o2 != null && o2.getCod010() != null) {
				return o1.getCod010().compareTo(o2.getCod010());
			}
			if(o1.getCod010() == null) {
				return o2.getCod010() == null ? 0 : -1;
			}
			if(o2.getCod010() == null) {
				return 1;
			}
			return 0;
		}
	},
	/**
	 * Orders by getDes020.
	 */
	DES020 {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getDes020() != null &&
					o2 != null && o2.getDes020() != null) {
				return o1.getDes020().compareTo(o2.getDes020());
			}
			if(o1.getDes020() == null) {
				return o2.getDes020() == null ? 0 : -1;
			}
			if(o2.getDes020() == null) {
				return 1;
			}
			return 0;
		}
	},
	COD021 {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getCod021() != null &&
					o2 != null && o2.getCod021() != null) {
				return o1.getCod021().compareTo(o2.getCod021());
			}
			if(o1.getCod021() == null) {
				return o2.getCod021() == null ? 0 : -1;
			}
			if(o2.getCod021() == null) {
				return 1;
			}
			return 0;
		}
	},
	COD022 {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getCod022() != null &&
					o2 != null && o2.getCod022() != null) {
				return o1.getCod022().compareTo(o2.getCod022());
			}
			if(o1.getCod022() == null) {
				return o2.getCod022() == null ? 0 : -1;
			}
			if(o2.getCod022() == null) {
				return 1;
			}
			return 0;
		}
	},
	DES023 {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getDes023() != null &&
					o2 != null && o2.getDes023() != null) {
				return o1.getDes023().compareTo(o2.getDes023());
			}
			if(o1.getDes023() == null) {
				return o2.getDes023() == null ? 0 : -1;
			}
			if(o2.getDes023() == null) {
				return 1;
			}
			return 0;
		}
	},
	DES024 {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getDes024() != null &&
					o2 != null && o2.getDes024() != null) {
				return o1.getDes024().compareTo(o2.getDes024());
			}
			if(o1.getDes024() == null) {
				return o2.getDes024() == null ? 0 : -1;
			}
			if(o2.getDes024() == null) {
				return 1;
			}
			return 0;
		}
	},
	/**
	 * Orders by getCod025.
	 */
	COD025 {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getCod025() != null &&
					o2 != null && o2.getCod025() != null) {
				return o1.getCod025().compareTo(o2.getCod025());
			}
			if(o1.getCod025() == null) {
				return o2.getCod025() == null ? 0 : -1;
			}
			if(o2.getCod025() == null) {
				return 1;
			}
			return 0;
		}
	},
	COD026 {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getCod026() != null &&
					o2 != null && o2.getCod026() != null) {
				return o1.getCod026().compareTo(o2.getCod026());
			}
			if(o1.getCod026() == null) {
				return o2.getCod026() == null ? 0 : -1;
			}
			if(o2.getCod026() == null) {
				return 1;
			}
			return 0;
		}
	},
	/**
	 * Last constant, ordering by getDes027. Any new constant needs its own compare body in this
	 * same shape, because the enum declares no shared implementation.
	 */
	DES027 {
		public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
			if(o1 != null && o1.getDes027() != null &&
					o2 != null && o2.getDes027() != null) {
				return o1.getDes027().compareTo(o2.getDes027());
			}
			if(o1.getDes027() == null) {
				return o2.getDes027() == null ? 0 : -1;
			}
			if(o2.getDes027() == null) {
				return 1;
			}
			return 0;
		}
	};
	
	/**
	 * Metodo che imposta in base ai parametri, il comparatore GpxDTOCuaComplete.
	 */
	public static Comparator<GpxDTOCuaComplete> getComparator(final List<GpxDTOCuaComparator> multipleOptions, final List<String> ascList) {
		// The returned comparator holds references to both lists rather than copies. Any change
		// made to them after this call affects every later comparison.
		return new Comparator<GpxDTOCuaComplete>() {
			@Override
			public int compare(GpxDTOCuaComplete o1, GpxDTOCuaComplete o2) {
				// ascList must have at least as many entries as multipleOptions, each one
				// non-null, because get(i) and equalsIgnoreCase are called on it. Extra entries in
				// ascList are ignored. An empty multipleOptions makes every pair compare equal.
				for (int i = 0; i < multipleOptions.size(); i++) {
					// Only the text ASC, in any case, keeps the natural direction; every other
					// string reverses it. For example, with keys [INDIRIZZO_SORT, EMAIL] and
					// directions ["asc", "DESC"], addresses are compared first. If the addresses
					// tie and the emails compare as -3, the product gives 3, so o1 sorts after o2.
					// Reversal also moves records with missing values to the end.
					int result = ascList.get(i).equalsIgnoreCase("ASC")? multipleOptions.get(i).compare(o1, o2) : (-1) * multipleOptions.get(i).compare(o1, o2);
					// The first key with a nonzero result decides the order; later keys only break
					// ties left by earlier ones.
					if (result != 0) {
						return result;
					}
				}
				// Every key tied, so the records count as equal. A stable sort then keeps their
				// original relative order.
				return 0;
			}
		};
	}
}
