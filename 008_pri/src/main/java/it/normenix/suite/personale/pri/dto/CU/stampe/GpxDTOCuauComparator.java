/*
 * Orders GpxDTOCuauComplete rows by single fields, one enum constant per field, and chains several
 * constants into one multi-key order. Each constant uses the field's own compareTo when both rows
 * carry a value, and otherwise falls back to a test of which side has one. missingFirst holds that
 * test, and CODPROVENIENZA repeats it inline. getComparator walks a list of constants in order,
 * taking each one's direction from the string at the same index of a second list, and stops at the
 * first non-zero result. The constants hold no state, so one constant can be reused in any number
 * of sorts.
 */
package it.normenix.suite.personale.pri.dto.CU.stampe;

import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

/**
 * Each constant orders two GpxDTOCuauComplete values by one field. All but CODPROVENIENZA read
 * that field from getCua(). A missing value (a null object or field value) sorts before any
 * other, and two missing values are equal, so the order stays transitive.
 */
public enum GpxDTOCuauComparator implements Comparator<GpxDTOCuauComplete> {
	
		/**
		 * Reads appPrefix through getCua(). For "AB" against "AC", String.compareTo returns 'B' -
		 * 'C' = -1, so "AB" comes first in ascending order.
		 */
		PROVENIENZA_SORT {
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				// compareTo runs only when both sides carry a value. If either row, its cua or its
				// prefix is null, the call drops to missingFirst, which looks only at which side
				// has a value.
				if (o1 != null && o1.getCua() != null && o1.getCua().getAppPrefix() != null && o2 != null && o2.getCua() != null && o2.getCua().getAppPrefix() != null)
					return o1.getCua().getAppPrefix().compareTo(o2.getCua().getAppPrefix());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getAppPrefix);
			}
		},
		
		FLG_BLOCCATO_SORT {
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				// Boolean.compareTo puts false before true. Ascending order is therefore null,
				// false, true, and a descending entry in getComparator reverses it to true, false,
				// null.
				if (o1 != null &&  o1.getCua().getFlgBloccato() != null && o2 != null && o2.getCua() != null && o2.getCua().getFlgBloccato() != null)
					return o1.getCua().getFlgBloccato().compareTo(o2.getCua().getFlgBloccato());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getFlgBloccato);
			}
		},
		
		FLG_PROVVISORIO_SORT {
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				// The same three-way order as FLG_BLOCCATO_SORT, applied to flgProvvisorio.
				if (o1 != null &&  o1.getCua().getFlgProvvisorio() != null && o2 != null && o2.getCua() != null && o2.getCua().getFlgProvvisorio() != null)
					return o1.getCua().getFlgProvvisorio().compareTo(o2.getCua().getFlgProvvisorio());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getFlgProvvisorio);
			}
		},

		QTA_ANNOESTRAZIONE_SORT {
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				// Integer.compareTo compares numeric values. For 5 against 12 it returns -1, so 5
				// comes first.
				if (o1 != null &&  o1.getCua().getQtaAnnoestraz() != null && o2 != null && o2.getCua() != null && o2.getCua().getQtaAnnoestraz() != null)
					return o1.getCua().getQtaAnnoestraz().compareTo(o2.getCua().getQtaAnnoestraz());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getQtaAnnoestraz);
			}
		},
		
		ID_ANAGUNICA_SORT {
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				// Long.compareTo, numeric in the same way as the Integer case above.
				if (o1 != null &&  o1.getCua().getIdAnagUnica() != null && o2 != null && o2.getCua() != null && o2.getCua().getIdAnagUnica() != null)
					return o1.getCua().getIdAnagUnica().compareTo(o2.getCua().getIdAnagUnica());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getIdAnagUnica);
			}
		},

		CFS001_SORT {
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				// Plain String.compareTo: "A1" sorts before "a1", and a shorter prefix such as
				// "AB" sorts before "ABC".
				if (o1 != null &&  o1.getCua().getCfs001() != null && o2 != null && o2.getCua() != null && o2.getCua().getCfs001() != null)
					return o1.getCua().getCfs001().compareTo(o2.getCua().getCfs001());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getCfs001);
			}
		},
		INDIRIZZO_SORT {
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				// No trimming and no locale rules apply. A leading space (32) sorts before
				// letters, and accented letters such as 'à' (224) sort after every unaccented
				// ASCII letter.
				if (o1 != null &&  o1.getCua().getIndirizzo() != null && o2 != null && o2.getCua() != null && o2.getCua().getIndirizzo() != null)
					return o1.getCua().getIndirizzo().compareTo(o2.getCua().getIndirizzo());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getIndirizzo);
			}
		},
		DOMICILIO_FISC_SORT {
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				// The same plain string order, applied to domicilioFisc.
				if (o1 != null &&  o1.getCua().getDomicilioFisc() != null && o2 != null && o2.getCua() != null && o2.getCua().getDomicilioFisc() != null)
					return o1.getCua().getDomicilioFisc().compareTo(o2.getCua().getDomicilioFisc());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getDomicilioFisc);
			}
		},
		DOMICILIO_SORT{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				// The same plain string order, applied to domicilio.
				if (o1 != null &&  o1.getCua().getDomicilio() != null && o2 != null && o2.getCua() != null && o2.getCua().getDomicilio() != null)
					return o1.getCua().getDomicilio().compareTo(o2.getCua().getDomicilio());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getDomicilio);
			}
		},
		EMAIL{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				// Addresses are compared exactly as stored, so "B@x" and "b@x" are not equal. 'B'
				// (66) sorts before 'b' (98).
				if (o1 != null &&  o1.getCua().getEmail() != null && o2 != null && o2.getCua() != null && o2.getCua().getEmail() != null)
					return o1.getCua().getEmail().compareTo(o2.getCua().getEmail());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getEmail);
			}
		},
		COD_STATO_INVIO{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				// codStatoinvio is a String, so codes are ordered as text and not by any numeric
				// meaning they may have.
				if (o1 != null &&  o1.getCua().getCodStatoinvio() != null && o2 != null && o2.getCua() != null && o2.getCua().getCodStatoinvio() != null)
					return o1.getCua().getCodStatoinvio().compareTo(o2.getCua().getCodStatoinvio());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getCodStatoinvio);
			}
		},
		QTAPROTOSEVREL{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				// qtaProtservtel is a String, so this is a text order: "10" sorts before "9"
				// because '1' precedes '9'.
				if (o1 != null &&  o1.getCua().getQtaProtservtel() != null && o2 != null && o2.getCua() != null && o2.getCua().getQtaProtservtel() != null)
					return o1.getCua().getQtaProtservtel().compareTo(o2.getCua().getQtaProtservtel());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getQtaProtservtel);
			}
		},
		QTAPROGOSEVREL{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				// qtaProgservtel is an Integer, so here 9 sorts before 10, unlike the text order
				// just above.
				if (o1 != null &&  o1.getCua().getQtaProgservtel() != null && o2 != null && o2.getCua() != null && o2.getCua().getQtaProgservtel() != null)
					return o1.getCua().getQtaProgservtel().compareTo(o2.getCua().getQtaProgservtel());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getQtaProgservtel);
			}
		},
		DES002{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getDes002() != null && o2 != null && o2.getCua() != null && o2.getCua().getDes002() != null)
					return o1.getCua().getDes002().compareTo(o2.getCua().getDes002());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getDes002);
			}
		},
		DES003{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getDes003() != null && o2 != null && o2.getCua() != null && o2.getCua().getDes003() != null)
					return o1.getCua().getDes003().compareTo(o2.getCua().getDes003());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getDes003);
			}
		},
		COD004{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getCod004() != null && o2 != null && o2.getCua() != null && o2.getCua().getCod004() != null)
					return o1.getCua().getCod004().compareTo(o2.getCua().getCod004());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getCod004);
			}
		},
		DTA005{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				// Date.compareTo compares millisecond times, so the earlier date wins in ascending
				// order.
				if (o1 != null &&  o1.getCua().getDta005() != null && o2 != null && o2.getCua() != null && o2.getCua().getDta005() != null)
					return o1.getCua().getDta005().compareTo(o2.getCua().getDta005());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getDta005);
			}
		},
		DES006{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getDes006() != null && o2 != null && o2.getCua() != null && o2.getCua().getDes006() != null)
					return o1.getCua().getDes006().compareTo(o2.getCua().getDes006());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getDes006);
			}
		},
		COD007{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getCod007() != null && o2 != null && o2.getCua() != null && o2.getCua().getCod007() != null)
					return o1.getCua().getCod007().compareTo(o2.getCua().getCod007());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getCod007);
			}
		},
		COD008{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getCod008() != null && o2 != null && o2.getCua() != null && o2.getCua().getCod008() != null)
					return o1.getCua().getCod008().compareTo(o2.getCua().getCod008());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getCod008);
			}
		},
		COD009{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getCod009() != null && o2 != null && o2.getCua() != null && o2.getCua().getCod009() != null)
					return o1.getCua().getCod009().compareTo(o2.getCua().getCod009());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getCod009);
			}
		},
		COD010{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getCod010() != null && o2 != null && o2.getCua() != null && o2.getCua().getCod010() != null)
					return o1.getCua().getCod010().compareTo(o2.getCua().getCod010());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getCod010);
			}
		},
		DES020{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getDes020() != null && o2 != null && o2.getCua() != null && o2.getCua().getDes020() != null)
					return o1.getCua().getDes020().compareTo(o2.getCua().getDes020());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getDes020);
			}
		},
		COD021{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getCod021() != null && o2 != null && o2.getCua() != null && o2.getCua().getCod021() != null)
					return o1.getCua().getCod021().compareTo(o2.getCua().getCod021());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getCod021);
			}
		},
		COD022{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getCod022() != null && o2 != null && o2.getCua() != null && o2.getCua().getCod022() != null)
					return o1.getCua().getCod022().compareTo(o2.getCua().getCod022());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getCod022);
			}
		},
		DES023{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getDes023() != null && o2 != null && o2.getCua() != null && o2.getCua().getDes023() != null)
					return o1.getCua().getDes023().compareTo(o2.getCua().getDes023());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getDes023);
			}
		},
		DES024{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getDes024() != null && o2 != null && o2.getCua() != null && o2.getCua().getDes024() != null)
					return o1.getCua().getDes024().compareTo(o2.getCua().getDes024());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getDes024);
			}
		},
		COD025{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getCod025() != null && o2 != null && o2.getCua() != null && o2.getCua().getCod025() != null)
					return o1.getCua().getCod025().compareTo(o2.getCua().getCod025());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getCod025);
			}
		},
		COD026{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getCod026() != null && o2 != null && o2.getCua() != null && o2.getCua().getCod026() != null)
					return o1.getCua().getCod026().compareTo(o2.getCua().getCod026());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getCod026);
			}
		},
		DES027{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getDes027() != null && o2 != null && o2.getCua() != null && o2.getCua().getDes027() != null)
					return o1.getCua().getDes027().compareTo(o2.getCua().getDes027());
			 return missingFirst(o1, o2, GpxDTOCuaComplete::getDes027);
			}
		},
		/**
		 * Reads getCodProvenienza() from the row itself rather than from getCua(). It therefore
		 * cannot use missingFirst, whose key is applied to the cua record, and the Boolean test
		 * below repeats that rule inline.
		 */
		CODPROVENIENZA{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCodProvenienza() != null && o2 != null &&  o2.getCodProvenienza() != null)
					return o1.getCodProvenienza().compareTo(o2.getCodProvenienza());
			 // Gives the same result as missingFirst. A row without the value yields false, and
			 // Boolean.compare orders false before true.
			 return Boolean.compare(o1 != null && o1.getCodProvenienza() != null, o2 != null && o2.getCodProvenienza() != null);
			}
		};
		
		/**
		 * The order of two rows of which at least one misses the key: the one that misses it comes
		 * first, and two that miss it are equal.
		 */
		private static int missingFirst(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2, Function<GpxDTOCuaComplete, Object> key) {
			// Each side is reduced to a has-value flag. Boolean.compare(false, true) is -1, so
			// when o1 lacks the key and o2 has it, o1 sorts first; (true, false) gives 1. A null
			// cua counts as missing just like a null field.
			return Boolean.compare(o1 != null && o1.getCua() != null && key.apply(o1.getCua()) != null,
					o2 != null && o2.getCua() != null && key.apply(o2.getCua()) != null);
		}

		// Implement multSorting using multiple sorting fields
		public static Comparator<GpxDTOCuauComplete> getComparator(final List<GpxDTOCuauComparator> multipleOptions, final List<String> ascList) {

			// The returned comparator keeps references to both lists rather than copies, so
			// changing either list after this call changes later comparisons.
			return new Comparator<GpxDTOCuauComplete>() {
				@Override
				public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
					// Keys are tried in list order, so the first has the highest priority and
					// later ones only break ties.
					for (int i = 0; i < multipleOptions.size(); i++) {

						// Descending negates the single-key result. A key that gives -1 (o1 first)
						// gives 1 instead and puts o1 after o2, so rows missing a value move to
						// the end.
						int result = ascList.get(i).equalsIgnoreCase("ASC") ? multipleOptions.get(i).compare(o1, o2)
								: -1 * multipleOptions.get(i).compare(o1, o2);

						// With options [DES002, DTA005], rows whose des002 values are equal fall
						// through to dta005, and the first non-zero result decides.
						if (result != 0) {
							return result;
						}
					}
					// This is reached when every key is equal or missing on both, or when multipleOptions is
					// empty. Returning 0 leaves such rows in the order the sort chooses; a stable
					// sort such as Collections.sort keeps their input order.
					return 0;
				}
			};
		}
}
