/*
 * Defines one Comparator for each sortable field of a GpxDTOWrapStmCUDatiFisc record, each as an
 * enum constant, and chains any selection of them into a single multi-key ordering through
 * getComparator. Every constant compares the two records' values for its field with that value's
 * own compareTo when both records and both values are present. Most constants return 0 when either
 * side is missing, which hands the decision to the next key. Seven of them instead place a missing
 * value ahead of a present one. getComparator walks the chosen constants in list order, negates
 * each result unless the matching direction string reads "ASC", and returns the first non-zero
 * answer.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOWrapStmCUDatiFisc;

import java.util.Comparator;
import java.util.List;

/**
 * The constants carry no fields, so one shared instance of each can serve any number of sorts at
 * the same time. The enum also serves as the set of sort keys a caller can pass to getComparator.
 * Each constant follows the sign contract of Comparator: a negative result puts o1 first, a
 * positive result puts o2 first, and 0 leaves the pair to later keys.
 */
public enum GpxDTOCUFISCComparator implements Comparator<GpxDTOWrapStmCUDatiFisc> {

	/**
	 * Keys on getAppPrefix. The same guard-then-compareTo shape is repeated, field by field, in
	 * almost every constant that follows.
	 */
	PROVENIENZA_SORT {

		@Override
		public int compare(GpxDTOWrapStmCUDatiFisc o1,
				GpxDTOWrapStmCUDatiFisc o2) {
			// All four checks must pass before compareTo runs. The && chain stops at the first
			// failure, so no getter is called on a null record and compareTo never meets a null on
			// either side.
			if(o1!=null && o1.getAppPrefix()!=null && o2!=null && o2.getAppPrefix()!=null){
				return o1.getAppPrefix().compareTo(o2.getAppPrefix());
			}
			// Reached when either record or either prefix is null. A record with no prefix
			// therefore ties with records of both lower and higher prefix, so under getComparator
			// the next key in the list decides their order. With no further key, a stable sort
			// keeps them in their incoming order.
			return 0;
		}
	},

	/**
	 * Orders by getFlgBloccato using that value's compareTo, so the order between possible flag
	 * values is whatever its type defines. A missing flag on either side yields 0.
	 */
	FLG_BLOCCATO_SORT {

		@Override
		public int compare(GpxDTOWrapStmCUDatiFisc o1,
				GpxDTOWrapStmCUDatiFisc o2) {
			if(o1!=null && o1.getFlgBloccato()!=null && o2!=null && o2.getFlgBloccato()!=null){
				return o1.getFlgBloccato().compareTo(o2.getFlgBloccato());
			}
			return 0;
		}
	},

	/**
	 * Same shape as FLG_BLOCCATO_SORT but on getFlgProvvisorio. The two flags are independent
	 * keys, so sorting on both needs two entries in the option list.
	 */
	FLG_PROVVISORIO_SORT {

		@Override
		public int compare(GpxDTOWrapStmCUDatiFisc o1,
				GpxDTOWrapStmCUDatiFisc o2) {
			if(o1!=null && o1.getFlgProvvisorio()!=null && o2!=null && o2.getFlgProvvisorio()!=null){
				return o1.getFlgProvvisorio().compareTo(o2.getFlgProvvisorio());
			}
			return 0;
		}
	},

	/**
	 * Compares getQtaAnnoestraz values. The getter's spelling differs from the constant's, so a
	 * search for the constant's wording will not find the field.
	 */
	QTA_ANNOESTRAZIONE_SORT {

		@Override
		public int compare(GpxDTOWrapStmCUDatiFisc o1,
				GpxDTOWrapStmCUDatiFisc o2) {
			if(o1!=null && o1.getQtaAnnoestraz()!=null && o2!=null && o2.getQtaAnnoestraz()!=null){
				return o1.getQtaAnnoestraz().compareTo(o2.getQtaAnnoestraz());
			}
			return 0;
		}
	},

	/**
	 * Sorts by getIdAnagunica. A missing id gives 0 rather than a fixed position, so records
	 * without one are not forced to either end of the list.
	 */
	ID_ANAGUNICA_SORT {

		@Override
		public int compare(GpxDTOWrapStmCUDatiFisc o1,
				GpxDTOWrapStmCUDatiFisc o2) {
			if(o1!=null && o1.getIdAnagunica()!=null && o2!=null && o2.getIdAnagunica()!=null){
				return o1.getIdAnagunica().compareTo(o2.getIdAnagunica());
			}
			return 0;
		}
	},
	
	/**
	 * Compares getCfs001 values in the order their compareTo defines. If either record lacks one,
	 * the pair counts as equal for this key.
	 */
	CFS001_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getCfs001()!=null && o2!=null && o2.getCfs001()!=null){
			return o1.getCfs001().compareTo(o2.getCfs001());
		}
		return 0;
	}
},

/**
 * Keys on getDes002 only. DES003_SORT below keys on getDes003, and both share the rule that a
 * missing value gives 0, never a fixed placement.
 */
DES002_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getDes002()!=null && o2!=null && o2.getDes002()!=null){
			return o1.getDes002().compareTo(o2.getDes002());
		}
		return 0;
	}
},


/**
 * Only the getDes003 value is consulted. Other fields of the two records play no part unless
 * further options follow in getComparator.
 */
DES003_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getDes003()!=null && o2!=null && o2.getDes003()!=null){
			return o1.getDes003().compareTo(o2.getDes003());
		}
		return 0;
	}
},

/**
 * Orders by getCod004. Example: if o1's value compares below o2's, compareTo is negative, so o1
 * sorts first under "ASC" and second once getComparator negates it.
 */
COD004_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getCod004()!=null && o2!=null && o2.getCod004()!=null){
			return o1.getCod004().compareTo(o2.getCod004());
		}
		return 0;
	}
},

/**
 * Compares getDta005 values. When either is absent the result is 0, unlike DTA009_SORT further
 * down, which places an absent value first.
 */
DTA005_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getDta005()!=null && o2!=null && o2.getDta005()!=null){
			return o1.getDta005().compareTo(o2.getDta005());
		}
		return 0;
	}
},

/**
 * Keyed on getDes006 with the common guard. An absent record or value produces 0.
 */
DES006_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getDes006()!=null && o2!=null && o2.getDes006()!=null){
			return o1.getDes006().compareTo(o2.getDes006());
		}
		return 0;
	}
},

/**
 * Sorts by getCod007. The next constant, COD008_SORT, differs in that it ranks a missing value
 * instead of tying it.
 */
COD007_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getCod007()!=null && o2!=null && o2.getCod007()!=null){
			return o1.getCod007().compareTo(o2.getCod007());
		}
		return 0;
	}
},

/**
 * After the guard fails, this constant calls o1.getCod008() and o2.getCod008() without checking
 * the records. Both records must be non-null here; only their values may be absent.
 */
COD008_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getCod008()!=null && o2!=null && o2.getCod008()!=null){
			return o1.getCod008().compareTo(o2.getCod008());
		}
		// Reached only when at least one value is null. o1's value is tested first, so a null
		// there returns -1 and puts o1 ahead, or 0 if o2's is null too. Only when o1 has a value and o2 does not is 1
		// returned. In ascending order null values therefore come first; a non-"ASC" entry in
		// getComparator negates this and moves them last.
		if(o1.getCod008()==null){
			return o2.getCod008()==null ? 0 : -1;
		}
		if(o2.getCod008()==null){
			return 1;
		}
		return 0;
	}
},

/**
 * Orders by getCod009. A value missing on either side gives 0, so absent values are not pushed
 * first here as they are in COD008_SORT.
 */
COD009_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getCod009()!=null && o2!=null && o2.getCod009()!=null){
			return o1.getCod009().compareTo(o2.getCod009());
		}
		return 0;
	}
},

/**
 * Compares getCod010 values with their compareTo. The guard ensures no getter runs on a null
 * record.
 */
COD010_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getCod010()!=null && o2!=null && o2.getCod010()!=null){
			return o1.getCod010().compareTo(o2.getCod010());
		}
		return 0;
	}
},
/**
 * Despite its name, this key reads getCod011Cua, not getCod011. COD011_SORT further down is the
 * constant that uses getCod011.
 */
COD011A_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getCod011Cua()!=null && o2!=null && o2.getCod011Cua()!=null){
			return o1.getCod011Cua().compareTo(o2.getCod011Cua());
		}
		return 0;
	}
},

/**
 * As in COD008_SORT, the records themselves must be non-null. Past the guard, getDes020 is called
 * on both without a record check.
 */
DES020_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getDes020()!=null && o2!=null && o2.getDes020()!=null){
			return o1.getDes020().compareTo(o2.getDes020());
		}
		// A null in o1 is tested first and returns -1, or 0 if o2's is null too. A null only in o2 returns 1, so missing
		// values lead in ascending order and trail when negated.
		if(o1.getDes020()==null){
			return o2.getDes020()==null ? 0 : -1;
		}
		if(o2.getDes020()==null){
			return 1;
		}
		return 0;
	}
},

/**
 * Plain key on getCod021: compareTo when both values exist, 0 otherwise.
 */
COD021_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getCod021()!=null && o2!=null && o2.getCod021()!=null){
			return o1.getCod021().compareTo(o2.getCod021());
		}
		return 0;
	}
},
/**
 * Example with three records whose getCod022 values are null, p and q, where p comes before q by
 * compareTo. Ascending order gives null, p, q, and the branch below is what puts the null first.
 */
COD022_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getCod022()!=null && o2!=null && o2.getCod022()!=null){
			return o1.getCod022().compareTo(o2.getCod022());
		}
		// o1's null wins the check first (-1, or 0 if o2's is null too). Otherwise o2's null gives 1, putting null codes
		// ahead in ascending order.
		if(o1.getCod022()==null){
			return o2.getCod022()==null ? 0 : -1;
		}
		if(o2.getCod022()==null){
			return 1;
		}
		return 0;
	}
},

/**
 * Compares getDes023. It has no null branch like DES020_SORT, so a missing value here simply ties.
 */
DES023_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getDes023()!=null && o2!=null && o2.getDes023()!=null){
			return o1.getDes023().compareTo(o2.getDes023());
		}
		return 0;
	}
},
/**
 * Keys on getDes024 with the shared guard and a 0 fallback.
 */
DES024_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getDes024()!=null && o2!=null && o2.getDes024()!=null){
			return o1.getDes024().compareTo(o2.getDes024());
		}
		return 0;
	}
},

/**
 * Orders by getCod025 in the order its compareTo defines. A missing value on either side ties.
 */
COD025_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getCod025()!=null && o2!=null && o2.getCod025()!=null){
			return o1.getCod025().compareTo(o2.getCod025());
		}
		return 0;
	}
},
/**
 * Orders by getCod026. Absence on either side yields 0.
 */
COD026_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getCod026()!=null && o2!=null && o2.getCod026()!=null){
			return o1.getCod026().compareTo(o2.getCod026());
		}
		return 0;
	}
},
/**
 * Compares getDes027 and, like DES023_SORT and DES024_SORT, ties a missing value.
 */
DES027_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getDes027()!=null && o2!=null && o2.getDes027()!=null){
			return o1.getDes027().compareTo(o2.getDes027());
		}
		return 0;
	}
},
/**
 * Starts the first run of IMP constants. Every IMP constant in this enum compares its numbered
 * getter by compareTo, with the same null guard and 0 fallback.
 */
IMP001_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp001()!=null && o2!=null && o2.getImp001()!=null){
			return o1.getImp001().compareTo(o2.getImp001());
		}
		return 0;
	}
},
/**
 * Compares getImp002. A record missing it is not pushed to either end.
 */
IMP002_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp002()!=null && o2!=null && o2.getImp002()!=null){
			return o1.getImp002().compareTo(o2.getImp002());
		}
		return 0;
	}
},
/**
 * Compares getImp003 with its compareTo. An absent value ties.
 */
IMP003_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp003()!=null && o2!=null && o2.getImp003()!=null){
			return o1.getImp003().compareTo(o2.getImp003());
		}
		return 0;
	}
},
/**
 * Same rule applied to getImp004.
 */
IMP004_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp004()!=null && o2!=null && o2.getImp004()!=null){
			return o1.getImp004().compareTo(o2.getImp004());
		}
		return 0;
	}
},
/**
 * Keys on getImp005. An absent value or record yields 0.
 */
IMP005_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp005()!=null && o2!=null && o2.getImp005()!=null){
			return o1.getImp005().compareTo(o2.getImp005());
		}
		return 0;
	}
},
/**
 * Ranks absent values of getQta006. Once the guard fails, a missing value on o1 sorts before a
 * present one on o2, and a missing value on o2 sorts after a present one on o1.
 */
QTA006_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getQta006()!=null && o2!=null && o2.getQta006()!=null){
			return o1.getQta006().compareTo(o2.getQta006());
		}
		// Example: o1's value is absent and o2's present, so this returns -1. Ascending order puts
		// o1 first, and a descending entry in getComparator turns the result into 1, putting o1
		// last. If both values are absent, the result is 0. Both records must be non-null, since
		// their getters are now called unchecked.
		if(o1.getQta006()==null){
			return o2.getQta006()==null ? 0 : -1;
		}
		if(o2.getQta006()==null){
			return 1;
		}
		return 0;
	}
},

/**
 * Applies the same null ranking as QTA006_SORT to getQta007.
 */
QTA007_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getQta007()!=null && o2!=null && o2.getQta007()!=null){
			return o1.getQta007().compareTo(o2.getQta007());
		}
		// A null in o1 is checked before o2, so o1 goes ahead (-1), or ties (0) if o2's is null too. Otherwise a null o2 returns 1.
		if(o1.getQta007()==null){
			return o2.getQta007()==null ? 0 : -1;
		}
		if(o2.getQta007()==null){
			return 1;
		}
		return 0;
	}
},
/**
 * Keeps the plain rule: getDta008 is compared by compareTo, otherwise the result is 0.
 */
DTA008_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getDta008()!=null && o2!=null && o2.getDta008()!=null){
			return o1.getDta008().compareTo(o2.getDta008());
		}
		return 0;
	}
},
/**
 * Adds the null ranking on getDta009. Unlike DTA008_SORT just above, records without a value end
 * up ahead of those with one in ascending order.
 */
DTA009_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getDta009()!=null && o2!=null && o2.getDta009()!=null){
			return o1.getDta009().compareTo(o2.getDta009());
		}
		// Reached only when both records are present and at least one value is null. The result is
		// -1 when only o1's value is missing and 0 when both are.
		if(o1.getDta009()==null){
			return o2.getDta009()==null ? 0 : -1;
		}
		// Here o1 has a value and o2 does not, so o1 goes after o2 in ascending order.
		if(o2.getDta009()==null){
			return 1;
		}
		return 0;
	}
},
/**
 * Compares getFlg010 values. An absent value on either side gives 0.
 */
FLG010_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getFlg010()!=null && o2!=null && o2.getFlg010()!=null){
			return o1.getFlg010().compareTo(o2.getFlg010());
		}
		return 0;
	}
},

/**
 * Reads getCod011, whereas COD011A_SORT above reads getCod011Cua. Choosing the wrong constant
 * sorts on a different field.
 */
COD011_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getCod011()!=null && o2!=null && o2.getCod011()!=null){
			return o1.getCod011().compareTo(o2.getCod011());
		}
		return 0;
	}

},
/**
 * Orders by getImp012 under the common guard.
 */
IMP012_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp012()!=null && o2!=null && o2.getImp012()!=null){
			return o1.getImp012().compareTo(o2.getImp012());
		}
		return 0;
	}
},
/**
 * IMP021_SORT through IMP036_SORT form a consecutive run. Each keys on the getter carrying its own
 * number.
 */
IMP021_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp021()!=null && o2!=null && o2.getImp021()!=null){
			return o1.getImp021().compareTo(o2.getImp021());
		}
		return 0;
	}
},
/**
 * Compares getImp022. Absent gives 0.
 */
IMP022_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp022()!=null && o2!=null && o2.getImp022()!=null){
			return o1.getImp022().compareTo(o2.getImp022());
		}
		return 0;
	}
},
/**
 * Compares getImp023 with its compareTo.
 */
IMP023_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp023()!=null && o2!=null && o2.getImp023()!=null){
			return o1.getImp023().compareTo(o2.getImp023());
		}
		return 0;
	}
},
/**
 * Keys on getImp024. A missing value defers to the next option.
 */
IMP024_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp024()!=null && o2!=null && o2.getImp024()!=null){
			return o1.getImp024().compareTo(o2.getImp024());
		}
		return 0;
	}
},
/**
 * Orders by getImp025. A missing value ties.
 */
IMP025_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp025()!=null && o2!=null && o2.getImp025()!=null){
			return o1.getImp025().compareTo(o2.getImp025());
		}
		return 0;
	}
},
/**
 * Orders by getImp026 under the same guard.
 */
IMP026_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp026()!=null && o2!=null && o2.getImp026()!=null){
			return o1.getImp026().compareTo(o2.getImp026());
		}
		return 0;
	}
},
/**
 * Compares getImp027. An absent record or value gives 0.
 */
IMP027_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp027()!=null && o2!=null && o2.getImp027()!=null){
			return o1.getImp027().compareTo(o2.getImp027());
		}
		return 0;
	}
},
/**
 * Compares getImp028 values by compareTo.
 */
IMP028_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp028()!=null && o2!=null && o2.getImp028()!=null){
			return o1.getImp028().compareTo(o2.getImp028());
		}
		return 0;
	}
},
/**
 * Keys on getImp029. The null rule matches its neighbours.
 */
IMP029_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp029()!=null && o2!=null && o2.getImp029()!=null){
			return o1.getImp029().compareTo(o2.getImp029());
		}
		return 0;
	}
},
/**
 * Orders by getImp030.
 */
IMP030_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp030()!=null && o2!=null && o2.getImp030()!=null){
			return o1.getImp030().compareTo(o2.getImp030());
		}
		return 0;
	}
},
/**
 * Orders by getImp031. A missing value ties.
 */
IMP031_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp031()!=null && o2!=null && o2.getImp031()!=null){
			return o1.getImp031().compareTo(o2.getImp031());
		}
		return 0;
	}
},
/**
 * Compares getImp032.
 */
IMP032_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp032()!=null && o2!=null && o2.getImp032()!=null){
			return o1.getImp032().compareTo(o2.getImp032());
		}
		return 0;
	}
},
/**
 * Compares getImp033 with the shared 0 fallback.
 */
IMP033_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp033()!=null && o2!=null && o2.getImp033()!=null){
			return o1.getImp033().compareTo(o2.getImp033());
		}
		return 0;
	}
},
/**
 * Keys on getImp034.
 */
IMP034_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp034()!=null && o2!=null && o2.getImp034()!=null){
			return o1.getImp034().compareTo(o2.getImp034());
		}
		return 0;
	}
},
/**
 * Keys on getImp035. An absent value defers.
 */
IMP035_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp035()!=null && o2!=null && o2.getImp035()!=null){
			return o1.getImp035().compareTo(o2.getImp035());
		}
		return 0;
	}
},

/**
 * Ends the IMP021 to IMP036 run, comparing getImp036.
 */
IMP036_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp036()!=null && o2!=null && o2.getImp036()!=null){
			return o1.getImp036().compareTo(o2.getImp036());
		}
		return 0;
	}
},

/**
 * Compares getCod051 by compareTo. A missing value on either side gives 0.
 */
COD051_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getCod051()!=null && o2!=null && o2.getCod051()!=null){
			return o1.getCod051().compareTo(o2.getCod051());
		}
		return 0;
	}
},
/**
 * Orders by getFlg052. Only a present value on both records gives a non-zero result.
 */
FLG052_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getFlg052()!=null && o2!=null && o2.getFlg052()!=null){
			return o1.getFlg052().compareTo(o2.getFlg052());
		}
		return 0;
	}
},
/**
 * Keys on getCod054.
 */
COD054_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getCod054()!=null && o2!=null && o2.getCod054()!=null){
			return o1.getCod054().compareTo(o2.getCod054());
		}
		return 0;
	}
},
/**
 * Keys on getCod055. An absent value ties.
 */
COD055_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getCod055()!=null && o2!=null && o2.getCod055()!=null){
			return o1.getCod055().compareTo(o2.getCod055());
		}
		return 0;
	}
},
/**
 * IMP061_SORT to IMP064_SORT key on getImp061 to getImp064, one getter each.
 */
IMP061_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp061()!=null && o2!=null && o2.getImp061()!=null){
			return o1.getImp061().compareTo(o2.getImp061());
		}
		return 0;
	}
},
/**
 * Compares getImp062.
 */
IMP062_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp062()!=null && o2!=null && o2.getImp062()!=null){
			return o1.getImp062().compareTo(o2.getImp062());
		}
		return 0;
	}
},
/**
 * Compares getImp063.
 */
IMP063_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp063()!=null && o2!=null && o2.getImp063()!=null){
			return o1.getImp063().compareTo(o2.getImp063());
		}
		return 0;
	}
},
/**
 * Compares getImp064. A missing value gives 0.
 */
IMP064_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp064()!=null && o2!=null && o2.getImp064()!=null){
			return o1.getImp064().compareTo(o2.getImp064());
		}
		return 0;
	}
},
/**
 * IMP071_SORT to IMP074_SORT follow the same plain pattern on getImp071 to getImp074.
 */
IMP071_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp071()!=null && o2!=null && o2.getImp071()!=null){
			return o1.getImp071().compareTo(o2.getImp071());
		}
		return 0;
	}
},
/**
 * Orders by getImp072.
 */
IMP072_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp072()!=null && o2!=null && o2.getImp072()!=null){
			return o1.getImp072().compareTo(o2.getImp072());
		}
		return 0;
	}
},
/**
 * Orders by getImp073.
 */
IMP073_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp073()!=null && o2!=null && o2.getImp073()!=null){
			return o1.getImp073().compareTo(o2.getImp073());
		}
		return 0;
	}
},
/**
 * Orders by getImp074.
 */
IMP074_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp074()!=null && o2!=null && o2.getImp074()!=null){
			return o1.getImp074().compareTo(o2.getImp074());
		}
		return 0;
	}
},
/**
 * Compares getCod075. Unlike COD085_SORT below, a missing value here is tied rather than ranked.
 */
COD075_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getCod075()!=null && o2!=null && o2.getCod075()!=null){
			return o1.getCod075().compareTo(o2.getCod075());
		}
		return 0;
	}
},
/**
 * Keys on getImp081.
 */
IMP081_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp081()!=null && o2!=null && o2.getImp081()!=null){
			return o1.getImp081().compareTo(o2.getImp081());
		}
		return 0;
	}
},
/**
 * Keys on getImp082.
 */
IMP082_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp082()!=null && o2!=null && o2.getImp082()!=null){
			return o1.getImp082().compareTo(o2.getImp082());
		}
		return 0;
	}
},
/**
 * Keys on getImp083.
 */
IMP083_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp083()!=null && o2!=null && o2.getImp083()!=null){
			return o1.getImp083().compareTo(o2.getImp083());
		}
		return 0;
	}
},
/**
 * Keys on getImp084. A missing value ties.
 */
IMP084_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp084()!=null && o2!=null && o2.getImp084()!=null){
			return o1.getImp084().compareTo(o2.getImp084());
		}
		return 0;
	}
},

/**
 * Ranks a missing getCod085 value like COD008_SORT does. Both records must be non-null, because
 * the getters run unchecked once the guard fails.
 */
COD085_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getCod085()!=null && o2!=null && o2.getCod085()!=null){
			return o1.getCod085().compareTo(o2.getCod085());
		}
		// o1's null is tested first and returns -1, or 0 if o2's is null too. A null only in o2 returns 1, so absent codes
		// lead in ascending order.
		if(o1.getCod085()==null){
			return o2.getCod085()==null ? 0 : -1;
		}
		if(o2.getCod085()==null){
			return 1;
		}
		return 0;
	}
},
/**
 * Compares getImp091.
 */
IMP091_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp091()!=null && o2!=null && o2.getImp091()!=null){
			return o1.getImp091().compareTo(o2.getImp091());
		}
		return 0;
	}
},
/**
 * Compares getImp092.
 */
IMP092_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp092()!=null && o2!=null && o2.getImp092()!=null){
			return o1.getImp092().compareTo(o2.getImp092());
		}
		return 0;
	}
},
/**
 * Compares getImp093.
 */
IMP093_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp093()!=null && o2!=null && o2.getImp093()!=null){
			return o1.getImp093().compareTo(o2.getImp093());
		}
		return 0;
	}
},
/**
 * Compares getImp094. An absent value gives 0.
 */
IMP094_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp094()!=null && o2!=null && o2.getImp094()!=null){
			return o1.getImp094().compareTo(o2.getImp094());
		}
		return 0;
	}
},
/**
 * Orders by getImp101.
 */
IMP101_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp101()!=null && o2!=null && o2.getImp101()!=null){
			return o1.getImp101().compareTo(o2.getImp101());
		}
		return 0;
	}
},
/**
 * Orders by getImp102.
 */
IMP102_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp102()!=null && o2!=null && o2.getImp102()!=null){
			return o1.getImp102().compareTo(o2.getImp102());
		}
		return 0;
	}
},
/**
 * Orders by getImp111.
 */
IMP111_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp111()!=null && o2!=null && o2.getImp111()!=null){
			return o1.getImp111().compareTo(o2.getImp111());
		}
		return 0;
	}
},
/**
 * Orders by getImp112.
 */
IMP112_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp112()!=null && o2!=null && o2.getImp112()!=null){
			return o1.getImp112().compareTo(o2.getImp112());
		}
		return 0;
	}
},
/**
 * Keys on getImp121.
 */
IMP121_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp121()!=null && o2!=null && o2.getImp121()!=null){
			return o1.getImp121().compareTo(o2.getImp121());
		}
		return 0;
	}
},
/**
 * Keys on getImp122.
 */
IMP122_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp122()!=null && o2!=null && o2.getImp122()!=null){
			return o1.getImp122().compareTo(o2.getImp122());
		}
		return 0;
	}
},
/**
 * Compares getFlg123 by its compareTo. A missing flag gives 0.
 */
FLG123_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getFlg123()!=null && o2!=null && o2.getFlg123()!=null){
			return o1.getFlg123().compareTo(o2.getFlg123());
		}
		return 0;
	}
},
/**
 * Compares getImp124.
 */
IMP124_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp124()!=null && o2!=null && o2.getImp124()!=null){
			return o1.getImp124().compareTo(o2.getImp124());
		}
		return 0;
	}
},

/**
 * Compares getCod125 with the common guard.
 */
COD125_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getCod125()!=null && o2!=null && o2.getCod125()!=null){
			return o1.getCod125().compareTo(o2.getCod125());
		}
		return 0;
	}
},
/**
 * Keys on getImp126.
 */
IMP126_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp126()!=null && o2!=null && o2.getImp126()!=null){
			return o1.getImp126().compareTo(o2.getImp126());
		}
		return 0;
	}
},
/**
 * Keys on getImp127.
 */
IMP127_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp127()!=null && o2!=null && o2.getImp127()!=null){
			return o1.getImp127().compareTo(o2.getImp127());
		}
		return 0;
	}
},
/**
 * Compares getFlg128. A missing flag ties.
 */
FLG128_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getFlg128()!=null && o2!=null && o2.getFlg128()!=null){
			return o1.getFlg128().compareTo(o2.getFlg128());
		}
		return 0;
	}
},

/**
 * Orders by getImp131.
 */
IMP131_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp131()!=null && o2!=null && o2.getImp131()!=null){
			return o1.getImp131().compareTo(o2.getImp131());
		}
		return 0;
	}
},
/**
 * Orders by getImp132.
 */
IMP132_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp132()!=null && o2!=null && o2.getImp132()!=null){
			return o1.getImp132().compareTo(o2.getImp132());
		}
		return 0;
	}
},

/**
 * Orders by getImp133.
 */
IMP133_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp133()!=null && o2!=null && o2.getImp133()!=null){
			return o1.getImp133().compareTo(o2.getImp133());
		}
		return 0;
	}
},
/**
 * Compares getImp141. The next constant, IMP142_SORT, starts on the same line as this one's
 * closing brace.
 */
IMP141_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp141()!=null && o2!=null && o2.getImp141()!=null){
			return o1.getImp141().compareTo(o2.getImp141());
		}
		return 0;
	}
},IMP142_SORT {

	// This is IMP142_SORT's compare, keyed on getImp142 with the usual guard and 0 fallback.
	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp142()!=null && o2!=null && o2.getImp142()!=null){
			return o1.getImp142().compareTo(o2.getImp142());
		}
		return 0;
	}
},
/**
 * Compares getImp143.
 */
IMP143_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp143()!=null && o2!=null && o2.getImp143()!=null){
			return o1.getImp143().compareTo(o2.getImp143());
		}
		return 0;
	}
},
/**
 * Keys on getImp151.
 */
IMP151_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp151()!=null && o2!=null && o2.getImp151()!=null){
			return o1.getImp151().compareTo(o2.getImp151());
		}
		return 0;
	}
},
/**
 * Keys on getImp152.
 */
IMP152_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp152()!=null && o2!=null && o2.getImp152()!=null){
			return o1.getImp152().compareTo(o2.getImp152());
		}
		return 0;
	}
},
/**
 * Keys on getImp153.
 */
IMP153_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp153()!=null && o2!=null && o2.getImp153()!=null){
			return o1.getImp153().compareTo(o2.getImp153());
		}
		return 0;
	}
},
/**
 * IMP161_SORT to IMP166_SORT compare getImp161 to getImp166, one each.
 */
IMP161_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp161()!=null && o2!=null && o2.getImp161()!=null){
			return o1.getImp161().compareTo(o2.getImp161());
		}
		return 0;
	}
},
/**
 * Orders by getImp162.
 */
IMP162_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp162()!=null && o2!=null && o2.getImp162()!=null){
			return o1.getImp162().compareTo(o2.getImp162());
		}
		return 0;
	}
},
/**
 * Orders by getImp163.
 */
IMP163_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp163()!=null && o2!=null && o2.getImp163()!=null){
			return o1.getImp163().compareTo(o2.getImp163());
		}
		return 0;
	}
},
/**
 * Orders by getImp164.
 */
IMP164_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp164()!=null && o2!=null && o2.getImp164()!=null){
			return o1.getImp164().compareTo(o2.getImp164());
		}
		return 0;
	}
},
/**
 * Orders by getImp165.
 */
IMP165_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp165()!=null && o2!=null && o2.getImp165()!=null){
			return o1.getImp165().compareTo(o2.getImp165());
		}
		return 0;
	}
},
/**
 * Orders by getImp166. A missing value gives 0.
 */
IMP166_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp166()!=null && o2!=null && o2.getImp166()!=null){
			return o1.getImp166().compareTo(o2.getImp166());
		}
		return 0;
	}
},
/**
 * Compares getImp261.
 */
IMP261_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp261()!=null && o2!=null && o2.getImp261()!=null){
			return o1.getImp261().compareTo(o2.getImp261());
		}
		return 0;
	}
},
/**
 * Compares getImp262.
 */
IMP262_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp262()!=null && o2!=null && o2.getImp262()!=null){
			return o1.getImp262().compareTo(o2.getImp262());
		}
		return 0;
	}
},
/**
 * Compares getImp263.
 */
IMP263_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp263()!=null && o2!=null && o2.getImp263()!=null){
			return o1.getImp263().compareTo(o2.getImp263());
		}
		return 0;
	}
},
/**
 * Compares getImp264.
 */
IMP264_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp264()!=null && o2!=null && o2.getImp264()!=null){
			return o1.getImp264().compareTo(o2.getImp264());
		}
		return 0;
	}
},
/**
 * Keys on getImp271.
 */
IMP271_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp271()!=null && o2!=null && o2.getImp271()!=null){
			return o1.getImp271().compareTo(o2.getImp271());
		}
		return 0;
	}
},
/**
 * Keys on getImp272.
 */
IMP272_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp272()!=null && o2!=null && o2.getImp272()!=null){
			return o1.getImp272().compareTo(o2.getImp272());
		}
		return 0;
	}
},
/**
 * Keys on getImp273.
 */
IMP273_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp273()!=null && o2!=null && o2.getImp273()!=null){
			return o1.getImp273().compareTo(o2.getImp273());
		}
		return 0;
	}
},
/**
 * Keys on getImp274.
 */
IMP274_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp274()!=null && o2!=null && o2.getImp274()!=null){
			return o1.getImp274().compareTo(o2.getImp274());
		}
		return 0;
	}
},
/**
 * Compares getCod275. An absent value ties.
 */
COD275_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getCod275()!=null && o2!=null && o2.getCod275()!=null){
			return o1.getCod275().compareTo(o2.getCod275());
		}
		return 0;
	}
},
/**
 * Orders by getImp281.
 */
IMP281_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp281()!=null && o2!=null && o2.getImp281()!=null){
			return o1.getImp281().compareTo(o2.getImp281());
		}
		return 0;
	}
},
/**
 * Orders by getImp282.
 */
IMP282_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp282()!=null && o2!=null && o2.getImp282()!=null){
			return o1.getImp282().compareTo(o2.getImp282());
		}
		return 0;
	}
},
/**
 * Orders by getImp283.
 */
IMP283_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp283()!=null && o2!=null && o2.getImp283()!=null){
			return o1.getImp283().compareTo(o2.getImp283());
		}
		return 0;
	}
},
/**
 * Orders by getImp284.
 */
IMP284_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp284()!=null && o2!=null && o2.getImp284()!=null){
			return o1.getImp284().compareTo(o2.getImp284());
		}
		return 0;
	}
},
/**
 * Compares getCod285 with the plain null rule.
 */
COD285_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getCod285()!=null && o2!=null && o2.getCod285()!=null){
			return o1.getCod285().compareTo(o2.getCod285());
		}
		return 0;
	}
},
/**
 * Keys on getImp291.
 */
IMP291_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp291()!=null && o2!=null && o2.getImp291()!=null){
			return o1.getImp291().compareTo(o2.getImp291());
		}
		return 0;
	}
},
/**
 * Keys on getImp292.
 */
IMP292_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp292()!=null && o2!=null && o2.getImp292()!=null){
			return o1.getImp292().compareTo(o2.getImp292());
		}
		return 0;
	}
},
/**
 * Keys on getImp293.
 */
IMP293_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp293()!=null && o2!=null && o2.getImp293()!=null){
			return o1.getImp293().compareTo(o2.getImp293());
		}
		return 0;
	}
},
/**
 * Keys on getImp294.
 */
IMP294_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp294()!=null && o2!=null && o2.getImp294()!=null){
			return o1.getImp294().compareTo(o2.getImp294());
		}
		return 0;
	}
},
/**
 * Compares getImp301.
 */
IMP301_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp301()!=null && o2!=null && o2.getImp301()!=null){
			return o1.getImp301().compareTo(o2.getImp301());
		}
		return 0;
	}
},
/**
 * Compares getImp302.
 */
IMP302_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp302()!=null && o2!=null && o2.getImp302()!=null){
			return o1.getImp302().compareTo(o2.getImp302());
		}
		return 0;
	}
},
/**
 * Orders by getImp311.
 */
IMP311_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp311()!=null && o2!=null && o2.getImp311()!=null){
			return o1.getImp311().compareTo(o2.getImp311());
		}
		return 0;
	}
},
/**
 * Orders by getImp312.
 */
IMP312_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp312()!=null && o2!=null && o2.getImp312()!=null){
			return o1.getImp312().compareTo(o2.getImp312());
		}
		return 0;
	}
},
/**
 * Keys on getImp321.
 */
IMP321_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp321()!=null && o2!=null && o2.getImp321()!=null){
			return o1.getImp321().compareTo(o2.getImp321());
		}
		return 0;
	}
},
/**
 * Keys on getImp322.
 */
IMP322_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp322()!=null && o2!=null && o2.getImp322()!=null){
			return o1.getImp322().compareTo(o2.getImp322());
		}
		return 0;
	}
},
/**
 * Compares getFlg323. A missing flag gives 0.
 */
FLG323_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getFlg323()!=null && o2!=null && o2.getFlg323()!=null){
			return o1.getFlg323().compareTo(o2.getFlg323());
		}
		return 0;
	}
},
/**
 * Compares getImp324.
 */
IMP324_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp324()!=null && o2!=null && o2.getImp324()!=null){
			return o1.getImp324().compareTo(o2.getImp324());
		}
		return 0;
	}
},
/**
 * Compares getCod325.
 */
COD325_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getCod325()!=null && o2!=null && o2.getCod325()!=null){
			return o1.getCod325().compareTo(o2.getCod325());
		}
		return 0;
	}
},
/**
 * Orders by getImp326.
 */
IMP326_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp326()!=null && o2!=null && o2.getImp326()!=null){
			return o1.getImp326().compareTo(o2.getImp326());
		}
		return 0;
	}
},
/**
 * Orders by getImp327.
 */
IMP327_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp327()!=null && o2!=null && o2.getImp327()!=null){
			return o1.getImp327().compareTo(o2.getImp327());
		}
		return 0;
	}
},
/**
 * Compares getFlg328. An absent flag ties.
 */
FLG328_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getFlg328()!=null && o2!=null && o2.getFlg328()!=null){
			return o1.getFlg328().compareTo(o2.getFlg328());
		}
		return 0;
	}
},
/**
 * Keys on getImp331.
 */
IMP331_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp331()!=null && o2!=null && o2.getImp331()!=null){
			return o1.getImp331().compareTo(o2.getImp331());
		}
		return 0;
	}
},
/**
 * Keys on getImp332.
 */
IMP332_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp332()!=null && o2!=null && o2.getImp332()!=null){
			return o1.getImp332().compareTo(o2.getImp332());
		}
		return 0;
	}
},
/**
 * Keys on getImp333.
 */
IMP333_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp333()!=null && o2!=null && o2.getImp333()!=null){
			return o1.getImp333().compareTo(o2.getImp333());
		}
		return 0;
	}
},
/**
 * IMP361_SORT to IMP376_SORT are sixteen consecutive constants on getImp361 to getImp376.
 */
IMP361_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp361()!=null && o2!=null && o2.getImp361()!=null){
			return o1.getImp361().compareTo(o2.getImp361());
		}
		return 0;
	}
},
/**
 * Compares getImp362.
 */
IMP362_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp362()!=null && o2!=null && o2.getImp362()!=null){
			return o1.getImp362().compareTo(o2.getImp362());
		}
		return 0;
	}
},
/**
 * Compares getImp363.
 */
IMP363_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp363()!=null && o2!=null && o2.getImp363()!=null){
			return o1.getImp363().compareTo(o2.getImp363());
		}
		return 0;
	}
},
/**
 * Compares getImp364.
 */
IMP364_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp364()!=null && o2!=null && o2.getImp364()!=null){
			return o1.getImp364().compareTo(o2.getImp364());
		}
		return 0;
	}
},
/**
 * Compares getImp365.
 */
IMP365_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp365()!=null && o2!=null && o2.getImp365()!=null){
			return o1.getImp365().compareTo(o2.getImp365());
		}
		return 0;
	}
},
/**
 * Compares getImp366.
 */
IMP366_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp366()!=null && o2!=null && o2.getImp366()!=null){
			return o1.getImp366().compareTo(o2.getImp366());
		}
		return 0;
	}
},
/**
 * Compares getImp367.
 */
IMP367_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp367()!=null && o2!=null && o2.getImp367()!=null){
			return o1.getImp367().compareTo(o2.getImp367());
		}
		return 0;
	}
},
/**
 * Compares getImp368.
 */
IMP368_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp368()!=null && o2!=null && o2.getImp368()!=null){
			return o1.getImp368().compareTo(o2.getImp368());
		}
		return 0;
	}
},
/**
 * Compares getImp369.
 */
IMP369_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp369()!=null && o2!=null && o2.getImp369()!=null){
			return o1.getImp369().compareTo(o2.getImp369());
		}
		return 0;
	}
},
/**
 * Compares getImp370.
 */
IMP370_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp370()!=null && o2!=null && o2.getImp370()!=null){
			return o1.getImp370().compareTo(o2.getImp370());
		}
		return 0;
	}
},
/**
 * Compares getImp371.
 */
IMP371_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp371()!=null && o2!=null && o2.getImp371()!=null){
			return o1.getImp371().compareTo(o2.getImp371());
		}
		return 0;
	}
},
/**
 * Compares getImp372.
 */
IMP372_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp372()!=null && o2!=null && o2.getImp372()!=null){
			return o1.getImp372().compareTo(o2.getImp372());
		}
		return 0;
	}
},
/**
 * Compares getImp373.
 */
IMP373_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp373()!=null && o2!=null && o2.getImp373()!=null){
			return o1.getImp373().compareTo(o2.getImp373());
		}
		return 0;
	}
},
/**
 * Compares getImp374.
 */
IMP374_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp374()!=null && o2!=null && o2.getImp374()!=null){
			return o1.getImp374().compareTo(o2.getImp374());
		}
		return 0;
	}
},
/**
 * Compares getImp375.
 */
IMP375_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp375()!=null && o2!=null && o2.getImp375()!=null){
			return o1.getImp375().compareTo(o2.getImp375());
		}
		return 0;
	}
},
/**
 * Compares getImp376, closing that run.
 */
IMP376_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp376()!=null && o2!=null && o2.getImp376()!=null){
			return o1.getImp376().compareTo(o2.getImp376());
		}
		return 0;
	}
},
/**
 * IMP381_SORT to IMP385_SORT compare getImp381 to getImp385.
 */
IMP381_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp381()!=null && o2!=null && o2.getImp381()!=null){
			return o1.getImp381().compareTo(o2.getImp381());
		}
		return 0;
	}
},
/**
 * Orders by getImp382.
 */
IMP382_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp382()!=null && o2!=null && o2.getImp382()!=null){
			return o1.getImp382().compareTo(o2.getImp382());
		}
		return 0;
	}
},
/**
 * Orders by getImp383.
 */
IMP383_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp383()!=null && o2!=null && o2.getImp383()!=null){
			return o1.getImp383().compareTo(o2.getImp383());
		}
		return 0;
	}
},
/**
 * Orders by getImp384.
 */
IMP384_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp384()!=null && o2!=null && o2.getImp384()!=null){
			return o1.getImp384().compareTo(o2.getImp384());
		}
		return 0;
	}
},
/**
 * Orders by getImp385.
 */
IMP385_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp385()!=null && o2!=null && o2.getImp385()!=null){
			return o1.getImp385().compareTo(o2.getImp385());
		}
		return 0;
	}
},
/**
 * Compares getCod390. A missing value ties.
 */
COD390_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getCod390()!=null && o2!=null && o2.getCod390()!=null){
			return o1.getCod390().compareTo(o2.getCod390());
		}
		return 0;
	}
},
/**
 * Keys on getImp391.
 */
IMP391_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp391()!=null && o2!=null && o2.getImp391()!=null){
			return o1.getImp391().compareTo(o2.getImp391());
		}
		return 0;
	}
},
/**
 * Keys on getImp392.
 */
IMP392_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp392()!=null && o2!=null && o2.getImp392()!=null){
			return o1.getImp392().compareTo(o2.getImp392());
		}
		return 0;
	}
},
/**
 * Keys on getImp393.
 */
IMP393_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp393()!=null && o2!=null && o2.getImp393()!=null){
			return o1.getImp393().compareTo(o2.getImp393());
		}
		return 0;
	}
},
/**
 * Keys on getImp394.
 */
IMP394_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp394()!=null && o2!=null && o2.getImp394()!=null){
			return o1.getImp394().compareTo(o2.getImp394());
		}
		return 0;
	}
},
/**
 * Compares getImp421.
 */
IMP421_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp421()!=null && o2!=null && o2.getImp421()!=null){
			return o1.getImp421().compareTo(o2.getImp421());
		}
		return 0;
	}
},
/**
 * Compares getImp422.
 */
IMP422_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp422()!=null && o2!=null && o2.getImp422()!=null){
			return o1.getImp422().compareTo(o2.getImp422());
		}
		return 0;
	}
},
/**
 * Compares getImp423.
 */
IMP423_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp423()!=null && o2!=null && o2.getImp423()!=null){
			return o1.getImp423().compareTo(o2.getImp423());
		}
		return 0;
	}
},
/**
 * Compares getImp431.
 */
IMP431_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp431()!=null && o2!=null && o2.getImp431()!=null){
			return o1.getImp431().compareTo(o2.getImp431());
		}
		return 0;
	}
},
/**
 * Orders by getImp438.
 */
IMP438_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp438()!=null && o2!=null && o2.getImp438()!=null){
			return o1.getImp438().compareTo(o2.getImp438());
		}
		return 0;
	}
},
/**
 * Orders by getImp439.
 */
IMP439_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp439()!=null && o2!=null && o2.getImp439()!=null){
			return o1.getImp439().compareTo(o2.getImp439());
		}
		return 0;
	}
},
/**
 * Orders by getImp440.
 */
IMP440_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp440()!=null && o2!=null && o2.getImp440()!=null){
			return o1.getImp440().compareTo(o2.getImp440());
		}
		return 0;
	}
},
/**
 * Orders by getImp441.
 */
IMP441_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp441()!=null && o2!=null && o2.getImp441()!=null){
			return o1.getImp441().compareTo(o2.getImp441());
		}
		return 0;
	}
},
/**
 * Orders by getImp442.
 */
IMP442_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp442()!=null && o2!=null && o2.getImp442()!=null){
			return o1.getImp442().compareTo(o2.getImp442());
		}
		return 0;
	}
},
/**
 * Compares getFlg444. A missing flag gives 0.
 */
FLG444_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getFlg444()!=null && o2!=null && o2.getFlg444()!=null){
			return o1.getFlg444().compareTo(o2.getFlg444());
		}
		return 0;
	}
},
/**
 * Keys on getImp455.
 */
IMP455_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp455()!=null && o2!=null && o2.getImp455()!=null){
			return o1.getImp455().compareTo(o2.getImp455());
		}
		return 0;
	}
},
/**
 * Keys on getImp456.
 */
IMP456_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp456()!=null && o2!=null && o2.getImp456()!=null){
			return o1.getImp456().compareTo(o2.getImp456());
		}
		return 0;
	}
},
/**
 * Keys on getImp457.
 */
IMP457_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp457()!=null && o2!=null && o2.getImp457()!=null){
			return o1.getImp457().compareTo(o2.getImp457());
		}
		return 0;
	}
},
/**
 * Compares getQta458. Unlike QTA006_SORT and QTA007_SORT, a missing value here ties instead of
 * sorting first.
 */
QTA458_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getQta458()!=null && o2!=null && o2.getQta458()!=null){
			return o1.getQta458().compareTo(o2.getQta458());
		}
		return 0;
	}
},
/**
 * Orders by getImp459.
 */
IMP459_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp459()!=null && o2!=null && o2.getImp459()!=null){
			return o1.getImp459().compareTo(o2.getImp459());
		}
		return 0;
	}
},
/**
 * Compares getQta461 with the plain rule, so an absent value gives 0.
 */
QTA461_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getQta461()!=null && o2!=null && o2.getQta461()!=null){
			return o1.getQta461().compareTo(o2.getQta461());
		}
		return 0;
	}
},
/**
 * Compares getCod462.
 */
COD462_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getCod462()!=null && o2!=null && o2.getCod462()!=null){
			return o1.getCod462().compareTo(o2.getCod462());
		}
		return 0;
	}
},
/**
 * Keys on getImp463.
 */
IMP463_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp463()!=null && o2!=null && o2.getImp463()!=null){
			return o1.getImp463().compareTo(o2.getImp463());
		}
		return 0;
	}
},
/**
 * Compares getCod464.
 */
COD464_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getCod464()!=null && o2!=null && o2.getCod464()!=null){
			return o1.getCod464().compareTo(o2.getCod464());
		}
		return 0;
	}
},
/**
 * Keys on getImp465.
 */
IMP465_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp465()!=null && o2!=null && o2.getImp465()!=null){
			return o1.getImp465().compareTo(o2.getImp465());
		}
		return 0;
	}
},
/**
 * Compares getCod466.
 */
COD466_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getCod466()!=null && o2!=null && o2.getCod466()!=null){
			return o1.getCod466().compareTo(o2.getCod466());
		}
		return 0;
	}
},
/**
 * Orders by getImp467.
 */
IMP467_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp467()!=null && o2!=null && o2.getImp467()!=null){
			return o1.getImp467().compareTo(o2.getImp467());
		}
		return 0;
	}
},
/**
 * Orders by getImp468.
 */
IMP468_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp468()!=null && o2!=null && o2.getImp468()!=null){
			return o1.getImp468().compareTo(o2.getImp468());
		}
		return 0;
	}
},
/**
 * Orders by getImp469.
 */
IMP469_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp469()!=null && o2!=null && o2.getImp469()!=null){
			return o1.getImp469().compareTo(o2.getImp469());
		}
		return 0;
	}
},
/**
 * Orders by getImp470.
 */
IMP470_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp470()!=null && o2!=null && o2.getImp470()!=null){
			return o1.getImp470().compareTo(o2.getImp470());
		}
		return 0;
	}
},
/**
 * Orders by getImp471.
 */
IMP471_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp471()!=null && o2!=null && o2.getImp471()!=null){
			return o1.getImp471().compareTo(o2.getImp471());
		}
		return 0;
	}
},
/**
 * Compares getFlg472. A missing flag ties.
 */
FLG472_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getFlg472()!=null && o2!=null && o2.getFlg472()!=null){
			return o1.getFlg472().compareTo(o2.getFlg472());
		}
		return 0;
	}
},
/**
 * Compares getCod473.
 */
COD473_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getCod473()!=null && o2!=null && o2.getCod473()!=null){
			return o1.getCod473().compareTo(o2.getCod473());
		}
		return 0;
	}
},
/**
 * Keys on getImp474.
 */
IMP474_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp474()!=null && o2!=null && o2.getImp474()!=null){
			return o1.getImp474().compareTo(o2.getImp474());
		}
		return 0;
	}
},
/**
 * Keys on getImp475.
 */
IMP475_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp475()!=null && o2!=null && o2.getImp475()!=null){
			return o1.getImp475().compareTo(o2.getImp475());
		}
		return 0;
	}
},
/**
 * Keys on getImp476.
 */
IMP476_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp476()!=null && o2!=null && o2.getImp476()!=null){
			return o1.getImp476().compareTo(o2.getImp476());
		}
		return 0;
	}
},
/**
 * Compares getFlg478.
 */
FLG478_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getFlg478()!=null && o2!=null && o2.getFlg478()!=null){
			return o1.getFlg478().compareTo(o2.getFlg478());
		}
		return 0;
	}
},
/**
 * Orders by getImp479.
 */
IMP479_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp479()!=null && o2!=null && o2.getImp479()!=null){
			return o1.getImp479().compareTo(o2.getImp479());
		}
		return 0;
	}
},
/**
 * Orders by getImp480.
 */
IMP480_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp480()!=null && o2!=null && o2.getImp480()!=null){
			return o1.getImp480().compareTo(o2.getImp480());
		}
		return 0;
	}
},
/**
 * Orders by getImp481.
 */
IMP481_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp481()!=null && o2!=null && o2.getImp481()!=null){
			return o1.getImp481().compareTo(o2.getImp481());
		}
		return 0;
	}
},
/**
 * Orders by getImp482.
 */
IMP482_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp482()!=null && o2!=null && o2.getImp482()!=null){
			return o1.getImp482().compareTo(o2.getImp482());
		}
		return 0;
	}
},
/**
 * Orders by getImp483.
 */
IMP483_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp483()!=null && o2!=null && o2.getImp483()!=null){
			return o1.getImp483().compareTo(o2.getImp483());
		}
		return 0;
	}
},
/**
 * Compares getImp496.
 */
IMP496_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp496()!=null && o2!=null && o2.getImp496()!=null){
			return o1.getImp496().compareTo(o2.getImp496());
		}
		return 0;
	}
},
/**
 * Compares getImp497.
 */
IMP497_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp497()!=null && o2!=null && o2.getImp497()!=null){
			return o1.getImp497().compareTo(o2.getImp497());
		}
		return 0;
	}
},
/**
 * Compares getImp498.
 */
IMP498_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp498()!=null && o2!=null && o2.getImp498()!=null){
			return o1.getImp498().compareTo(o2.getImp498());
		}
		return 0;
	}
},
/**
 * Compares getImp499.
 */
IMP499_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp499()!=null && o2!=null && o2.getImp499()!=null){
			return o1.getImp499().compareTo(o2.getImp499());
		}
		return 0;
	}
},
/**
 * Compares getImp500.
 */
IMP500_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp500()!=null && o2!=null && o2.getImp500()!=null){
			return o1.getImp500().compareTo(o2.getImp500());
		}
		return 0;
	}
},
/**
 * Compares getImp501.
 */
IMP501_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp501()!=null && o2!=null && o2.getImp501()!=null){
			return o1.getImp501().compareTo(o2.getImp501());
		}
		return 0;
	}
},
/**
 * IMP511_SORT to IMP516_SORT key on getImp511 to getImp516.
 */
IMP511_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp511()!=null && o2!=null && o2.getImp511()!=null){
			return o1.getImp511().compareTo(o2.getImp511());
		}
		return 0;
	}
},
/**
 * Orders by getImp512.
 */
IMP512_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp512()!=null && o2!=null && o2.getImp512()!=null){
			return o1.getImp512().compareTo(o2.getImp512());
		}
		return 0;
	}
},
/**
 * Orders by getImp513.
 */
IMP513_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp513()!=null && o2!=null && o2.getImp513()!=null){
			return o1.getImp513().compareTo(o2.getImp513());
		}
		return 0;
	}
},
/**
 * Orders by getImp514.
 */
IMP514_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp514()!=null && o2!=null && o2.getImp514()!=null){
			return o1.getImp514().compareTo(o2.getImp514());
		}
		return 0;
	}
},
/**
 * Orders by getImp515.
 */
IMP515_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp515()!=null && o2!=null && o2.getImp515()!=null){
			return o1.getImp515().compareTo(o2.getImp515());
		}
		return 0;
	}
},
/**
 * Orders by getImp516.
 */
IMP516_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp516()!=null && o2!=null && o2.getImp516()!=null){
			return o1.getImp516().compareTo(o2.getImp516());
		}
		return 0;
	}
},
/**
 * Compares getCod519. An absent value gives 0.
 */
COD519_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getCod519()!=null && o2!=null && o2.getCod519()!=null){
			return o1.getCod519().compareTo(o2.getCod519());
		}
		return 0;
	}
},
/**
 * IMP531_SORT to IMP535_SORT compare getImp531 to getImp535.
 */
IMP531_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp531()!=null && o2!=null && o2.getImp531()!=null){
			return o1.getImp531().compareTo(o2.getImp531());
		}
		return 0;
	}
},
/**
 * Keys on getImp532.
 */
IMP532_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp532()!=null && o2!=null && o2.getImp532()!=null){
			return o1.getImp532().compareTo(o2.getImp532());
		}
		return 0;
	}
},
/**
 * Keys on getImp533.
 */
IMP533_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp533()!=null && o2!=null && o2.getImp533()!=null){
			return o1.getImp533().compareTo(o2.getImp533());
		}
		return 0;
	}
},
/**
 * Keys on getImp534.
 */
IMP534_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp534()!=null && o2!=null && o2.getImp534()!=null){
			return o1.getImp534().compareTo(o2.getImp534());
		}
		return 0;
	}
},
/**
 * Keys on getImp535.
 */
IMP535_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp535()!=null && o2!=null && o2.getImp535()!=null){
			return o1.getImp535().compareTo(o2.getImp535());
		}
		return 0;
	}
},
/**
 * Compares getCfs641, in the same way CFS001_SORT compares getCfs001.
 */
CFS641_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getCfs641()!=null && o2!=null && o2.getCfs641()!=null){
			return o1.getCfs641().compareTo(o2.getCfs641());
		}
		return 0;
	}
},
/**
 * Compares getFlg642. A missing flag gives 0.
 */
FLG642_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getFlg642()!=null && o2!=null && o2.getFlg642()!=null){
			return o1.getFlg642().compareTo(o2.getFlg642());
		}
		return 0;
	}
},
/**
 * Compares getFlg643. A missing flag gives 0.
 */
FLG643_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getFlg643()!=null && o2!=null && o2.getFlg643()!=null){
			return o1.getFlg643().compareTo(o2.getFlg643());
		}
		return 0;
	}
},
/**
 * Orders by getPrcFamnum with the usual guard.
 */
PRC_FAMNUM_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getPrcFamnum()!=null && o2!=null && o2.getPrcFamnum()!=null){
			return o1.getPrcFamnum().compareTo(o2.getPrcFamnum());
		}
		return 0;
	}
},
/**
 * IMP761_SORT to IMP766_SORT key on getImp761 to getImp766.
 */
IMP761_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp761()!=null && o2!=null && o2.getImp761()!=null){
			return o1.getImp761().compareTo(o2.getImp761());
		}
		return 0;
	}
},
/**
 * Compares getImp762.
 */
IMP762_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp762()!=null && o2!=null && o2.getImp762()!=null){
			return o1.getImp762().compareTo(o2.getImp762());
		}
		return 0;
	}
},
/**
 * Compares getImp763.
 */
IMP763_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp763()!=null && o2!=null && o2.getImp763()!=null){
			return o1.getImp763().compareTo(o2.getImp763());
		}
		return 0;
	}
},
/**
 * Compares getImp764.
 */
IMP764_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp764()!=null && o2!=null && o2.getImp764()!=null){
			return o1.getImp764().compareTo(o2.getImp764());
		}
		return 0;
	}
},
/**
 * Compares getImp765.
 */
IMP765_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp765()!=null && o2!=null && o2.getImp765()!=null){
			return o1.getImp765().compareTo(o2.getImp765());
		}
		return 0;
	}
},
/**
 * Compares getImp766.
 */
IMP766_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp766()!=null && o2!=null && o2.getImp766()!=null){
			return o1.getImp766().compareTo(o2.getImp766());
		}
		return 0;
	}
},
/**
 * IMP771_SORT to IMP775_SORT, the last constants, compare getImp771 to getImp775.
 */
IMP771_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp771()!=null && o2!=null && o2.getImp771()!=null){
			return o1.getImp771().compareTo(o2.getImp771());
		}
		return 0;
	}
},
/**
 * Orders by getImp772.
 */
IMP772_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp772()!=null && o2!=null && o2.getImp772()!=null){
			return o1.getImp772().compareTo(o2.getImp772());
		}
		return 0;
	}
},
/**
 * Orders by getImp773.
 */
IMP773_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp773()!=null && o2!=null && o2.getImp773()!=null){
			return o1.getImp773().compareTo(o2.getImp773());
		}
		return 0;
	}
},
/**
 * Orders by getImp774.
 */
IMP774_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp774()!=null && o2!=null && o2.getImp774()!=null){
			return o1.getImp774().compareTo(o2.getImp774());
		}
		return 0;
	}
},
/**
 * Orders by getImp775. The semicolon after this body ends the constant list before getComparator.
 */
IMP775_SORT {

	@Override
	public int compare(GpxDTOWrapStmCUDatiFisc o1,
			GpxDTOWrapStmCUDatiFisc o2) {
		if(o1!=null && o1.getImp775()!=null && o2!=null && o2.getImp775()!=null){
			return o1.getImp775().compareTo(o2.getImp775());
		}
		return 0;
	}
};
		

	/**
	 * Builds a comparator that applies the chosen constants in list order, each in the direction
	 * given by the string at the same index of ascList. Both lists must be non-null, and ascList
	 * must hold at least as many entries as multipleOptions, or get(i) throws
	 * IndexOutOfBoundsException; extra entries in ascList are ignored. The lists are captured by
	 * reference and read on every call, so changing them after this method returns changes later
	 * comparisons.
	 */
	public static Comparator<GpxDTOWrapStmCUDatiFisc> getComparator(
			final List<GpxDTOCUFISCComparator> multipleOptions, final List<String> ascList) {
		// Returns an anonymous class rather than a fixed chain, so the keys and directions are
		// looked up afresh for each pair the sort compares. A null entry in multipleOptions throws
		// NullPointerException when it is reached.
		return new Comparator<GpxDTOWrapStmCUDatiFisc>() {
			@Override
			public int compare(GpxDTOWrapStmCUDatiFisc o1,
					GpxDTOWrapStmCUDatiFisc o2) {
				// later options only break ties left by earlier ones
				for (int i = 0; i < multipleOptions.size(); i++) {
					int result = 0;
					// Only the text "ASC", in any letter case, selects ascending order. "DESC", an
					// empty string or any other text sorts descending, and a null entry throws
					// NullPointerException because equalsIgnoreCase is called on it.
					if (ascList.get(i).equalsIgnoreCase("ASC")) {
						result = multipleOptions.get(i).compare(o1, o2);
					} else {
						// Descending order is obtained by negating the key's own answer. Example:
						// with options COD004_SORT and IMP001_SORT and directions "ASC" and
						// "DESC", two records with equal getCod004 values make the first key
						// return 0. If o1's getImp001 then compares below o2's, the second key
						// returns a negative number, negation makes it positive, and o2 is placed
						// first.
						result = -1 * multipleOptions.get(i).compare(o1, o2);
					}
					// The first key that tells the pair apart settles their order. Keys after it
					// are not consulted for this pair.
					if (result != 0) {
						return result;
					}
				}
				// Reached when all keys tie or multipleOptions is empty. The records then count as
				// equal, and a stable sort leaves them in their existing order.
				return 0;
			}
		};

	};

}
