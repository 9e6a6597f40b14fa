package it.normenix.suite.personale.pri.dto.CU.stampe;

import java.util.Comparator;
import java.util.List;

/**
 * Each constant orders two GpxDTOCuauComplete values by one field. All but CODPROVENIENZA read
 * that field from getCua(). If either object or either field value is null the result is 0. A
 * missing value then neither sorts first nor last but counts as equal to whatever it meets.
 */
public enum GpxDTOCuauComparator implements Comparator<GpxDTOCuauComplete> {
	
		PROVENIENZA_SORT {
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				// String keys use String.compareTo, which is case-sensitive and goes by UTF-16
				// code unit. So "Z" sorts before "a", and "10" before "9".
				if (o1 != null && o1.getCua() != null && o1.getCua().getAppPrefix() != null && o2 != null && o2.getCua() != null && o2.getCua().getAppPrefix() != null)
					return o1.getCua().getAppPrefix().compareTo(o2.getCua().getAppPrefix());
			 return 0;
			}
		},
		
		FLG_BLOCCATO_SORT {
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				// Boolean.compareTo puts false before true, so ascending lists unflagged rows
				// first.
				if (o1 != null &&  o1.getCua().getFlgBloccato() != null && o2 != null && o2.getCua() != null && o2.getCua().getFlgBloccato() != null)
					return o1.getCua().getFlgBloccato().compareTo(o2.getCua().getFlgBloccato());
			 return 0;
			}
		},
		
		FLG_PROVVISORIO_SORT {
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				if (o1 != null &&  o1.getCua().getFlgProvvisorio() != null && o2 != null && o2.getCua() != null && o2.getCua().getFlgProvvisorio() != null)
					return o1.getCua().getFlgProvvisorio().compareTo(o2.getCua().getFlgProvvisorio());
			 return 0;
			}
		},

		QTA_ANNOESTRAZIONE_SORT {
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				// Integer keys compare numerically: 2019 comes before 2020 whatever their digit
				// count.
				if (o1 != null &&  o1.getCua().getQtaAnnoestraz() != null && o2 != null && o2.getCua() != null && o2.getCua().getQtaAnnoestraz() != null)
					return o1.getCua().getQtaAnnoestraz().compareTo(o2.getCua().getQtaAnnoestraz());
			 return 0;
			}
		},
		
		ID_ANAGUNICA_SORT {
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				if (o1 != null &&  o1.getCua().getIdAnagUnica() != null && o2 != null && o2.getCua() != null && o2.getCua().getIdAnagUnica() != null)
					return o1.getCua().getIdAnagUnica().compareTo(o2.getCua().getIdAnagUnica());
			 return 0;
			}
		},

		CFS001_SORT {
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getCfs001() != null && o2 != null && o2.getCua() != null && o2.getCua().getCfs001() != null)
					return o1.getCua().getCfs001().compareTo(o2.getCua().getCfs001());
			 return 0;
			}
		},
		INDIRIZZO_SORT {
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getIndirizzo() != null && o2 != null && o2.getCua() != null && o2.getCua().getIndirizzo() != null)
					return o1.getCua().getIndirizzo().compareTo(o2.getCua().getIndirizzo());
			 return 0;
			}
		},
		DOMICILIO_FISC_SORT {
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getDomicilioFisc() != null && o2 != null && o2.getCua() != null && o2.getCua().getDomicilioFisc() != null)
					return o1.getCua().getDomicilioFisc().compareTo(o2.getCua().getDomicilioFisc());
			 return 0;
			}
		},
		DOMICILIO_SORT{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getDomicilio() != null && o2 != null && o2.getCua() != null && o2.getCua().getDomicilio() != null)
					return o1.getCua().getDomicilio().compareTo(o2.getCua().getDomicilio());
			 return 0;
			}
		},
		EMAIL{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getEmail() != null && o2 != null && o2.getCua() != null && o2.getCua().getEmail() != null)
					return o1.getCua().getEmail().compareTo(o2.getCua().getEmail());
			 return 0;
			}
		},
		COD_STATO_INVIO{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getCodStatoinvio() != null && o2 != null && o2.getCua() != null && o2.getCua().getCodStatoinvio() != null)
					return o1.getCua().getCodStatoinvio().compareTo(o2.getCua().getCodStatoinvio());
			 return 0;
			}
		},
		/**
		 * QTAPROTOSEVREL compares the String getQtaProtservtel, so its order is textual.
		 * QTAPROGOSEVREL below compares the Integer getQtaProgservtel numerically.
		 */
		QTAPROTOSEVREL{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getQtaProtservtel() != null && o2 != null && o2.getCua() != null && o2.getCua().getQtaProtservtel() != null)
					return o1.getCua().getQtaProtservtel().compareTo(o2.getCua().getQtaProtservtel());
			 return 0;
			}
		},
		QTAPROGOSEVREL{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getQtaProgservtel() != null && o2 != null && o2.getCua() != null && o2.getCua().getQtaProgservtel() != null)
					return o1.getCua().getQtaProgservtel().compareTo(o2.getCua().getQtaProgservtel());
			 return 0;
			}
		},
		DES002{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getDes002() != null && o2 != null && o2.getCua() != null && o2.getCua().getDes002() != null)
					return o1.getCua().getDes002().compareTo(o2.getCua().getDes002());
			 return 0;
			}
		},
		DES003{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getDes003() != null && o2 != null && o2.getCua() != null && o2.getCua().getDes003() != null)
					return o1.getCua().getDes003().compareTo(o2.getCua().getDes003());
			 return 0;
			}
		},
		COD004{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getCod004() != null && o2 != null && o2.getCua() != null && o2.getCua().getCod004() != null)
					return o1.getCua().getCod004().compareTo(o2.getCua().getCod004());
			 return 0;
			}
		},
		DTA005{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				// Dates compare by their millisecond instant, so ascending puts the earliest
				// first.
				if (o1 != null &&  o1.getCua().getDta005() != null && o2 != null && o2.getCua() != null && o2.getCua().getDta005() != null)
					return o1.getCua().getDta005().compareTo(o2.getCua().getDta005());
			 return 0;
			}
		},
		DES006{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getDes006() != null && o2 != null && o2.getCua() != null && o2.getCua().getDes006() != null)
					return o1.getCua().getDes006().compareTo(o2.getCua().getDes006());
			 return 0;
			}
		},
		COD007{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getCod007() != null && o2 != null && o2.getCua() != null && o2.getCua().getCod007() != null)
					return o1.getCua().getCod007().compareTo(o2.getCua().getCod007());
			 return 0;
			}
		},
		COD008{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getCod008() != null && o2 != null && o2.getCua() != null && o2.getCua().getCod008() != null)
					return o1.getCua().getCod008().compareTo(o2.getCua().getCod008());
			 return 0;
			}
		},
		COD009{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getCod009() != null && o2 != null && o2.getCua() != null && o2.getCua().getCod009() != null)
					return o1.getCua().getCod009().compareTo(o2.getCua().getCod009());
			 return 0;
			}
		},
		COD010{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getCod010() != null && o2 != null && o2.getCua() != null && o2.getCua().getCod010() != null)
					return o1.getCua().getCod010().compareTo(o2.getCua().getCod010());
			 return 0;
			}
		},
		DES020{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getDes020() != null && o2 != null && o2.getCua() != null && o2.getCua().getDes020() != null)
					return o1.getCua().getDes020().compareTo(o2.getCua().getDes020());
			 return 0;
			}
		},
		COD021{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getCod021() != null && o2 != null && o2.getCua() != null && o2.getCua().getCod021() != null)
					return o1.getCua().getCod021().compareTo(o2.getCua().getCod021());
			 return 0;
			}
		},
		COD022{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getCod022() != null && o2 != null && o2.getCua() != null && o2.getCua().getCod022() != null)
					return o1.getCua().getCod022().compareTo(o2.getCua().getCod022());
			 return 0;
			}
		},
		DES023{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getDes023() != null && o2 != null && o2.getCua() != null && o2.getCua().getDes023() != null)
					return o1.getCua().getDes023().compareTo(o2.getCua().getDes023());
			 return 0;
			}
		},
		DES024{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getDes024() != null && o2 != null && o2.getCua() != null && o2.getCua().getDes024() != null)
					return o1.getCua().getDes024().compareTo(o2.getCua().getDes024());
			 return 0;
			}
		},
		COD025{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getCod025() != null && o2 != null && o2.getCua() != null && o2.getCua().getCod025() != null)
					return o1.getCua().getCod025().compareTo(o2.getCua().getCod025());
			 return 0;
			}
		},
		COD026{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getCod026() != null && o2 != null && o2.getCua() != null && o2.getCua().getCod026() != null)
					return o1.getCua().getCod026().compareTo(o2.getCua().getCod026());
			 return 0;
			}
		},
		DES027{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCua().getDes027() != null && o2 != null && o2.getCua() != null && o2.getCua().getDes027() != null)
					return o1.getCua().getDes027().compareTo(o2.getCua().getDes027());
			 return 0;
			}
		},
		/**
		 * Unlike the other constants this reads getCodProvenienza() from the outer object and
		 * never calls getCua().
		 */
		CODPROVENIENZA{
			@Override
			public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
				
				if (o1 != null &&  o1.getCodProvenienza() != null && o2 != null &&  o2.getCodProvenienza() != null)
					return o1.getCodProvenienza().compareTo(o2.getCodProvenienza());
			 return 0;
			}
		};
		
		// Implement multSorting using multiple sorting fields
		public static Comparator<GpxDTOCuauComplete> getComparator(final List<GpxDTOCuauComparator> multipleOptions, final List<String> ascList) {

			// Builds a comparator that applies the keys in multipleOptions in list order. The two
			// lists are index-aligned: ascList needs at least as many entries as multipleOptions,
			// each non-null. Extra ascList entries are ignored.
			return new Comparator<GpxDTOCuauComplete>() {
				@Override
				public int compare(GpxDTOCuauComplete o1, GpxDTOCuauComplete o2) {
					for (int i = 0; i < multipleOptions.size(); i++) {

						// Only "ASC", in any letter case, keeps the key's natural order. Any other
						// text, such as "DESC", "desc" or "", negates the result and sorts that
						// key descending.
						int result = ascList.get(i).equalsIgnoreCase("ASC") ? multipleOptions.get(i).compare(o1, o2)
								: -1 * multipleOptions.get(i).compare(o1, o2);

						// The first key that tells the two rows apart decides. Example: options
						// [COD004, DTA005] with ascList ["ASC", "DESC"] and rows (A, Jan), (B,
						// Mar), (A, Feb). They sort to (A, Feb), (A, Jan), (B, Mar).
						if (result != 0) {
							return result;
						}
					}
					// This is reached when every key is equal or null, or when multipleOptions is
					// empty. Returning 0 leaves such rows in the order the sort chooses; a stable
					// sort such as Collections.sort keeps their input order.
					return 0;
				}
			};
		}
}
