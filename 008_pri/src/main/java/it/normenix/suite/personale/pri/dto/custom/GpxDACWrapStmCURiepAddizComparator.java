/*
 * Orders GpxDACWrapStmCURiepAddiz rows by one key each: the pkid or nominativo of the
 * getAnagUnica() record, or one of the amount getters. Each enum constant is a single-key
 * comparator. getComparator chains a caller-chosen list of them into one comparator. It applies
 * the keys in list order, each ascending or descending, so later keys only break ties left by
 * earlier ones.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.saga.pubblici.personale.dac.GpxDACWrapStmCURiepAddiz;

import java.util.Comparator;
import java.util.List;

public enum GpxDACWrapStmCURiepAddizComparator implements Comparator<GpxDACWrapStmCURiepAddiz> {
	
	/** The PKID_S ORT. */
	PKID_SORT {
		@Override
		public int compare(GpxDACWrapStmCURiepAddiz o1, GpxDACWrapStmCURiepAddiz o2) {
			// getAnagUnica() is dereferenced for each non-null row before its pkid is tested, so
			// rows passed here need a non-null getAnagUnica().
			if ((o1 != null && o1.getAnagUnica().getPkid() != null) && (o2 != null && o2.getAnagUnica().getPkid() != null)){
				return o1.getAnagUnica().getPkid().compareTo(o2.getAnagUnica().getPkid());
			}
			// When either row is null or lacks a pkid the rows count as equal, which hands the
			// decision to the next key in a getComparator chain.
			return 0;
		}
	},
	/** The NOMINATIVO _ SORT. */
	NOMINATIVO_SORT {
		@Override
		public int compare(GpxDACWrapStmCURiepAddiz o1, GpxDACWrapStmCURiepAddiz o2) {
			if ((o1 != null && o1.getAnagUnica().getNominativo() != null) && (o2 != null && o2.getAnagUnica().getNominativo() != null)){
				return o1.getAnagUnica().getNominativo().compareTo(o2.getAnagUnica().getNominativo());
			}
			return 0;
		}
	},
	
	/** The IMPLORDOAR s ort. */
	IMPLORDOAR_SORT{
		@Override
		public int compare(GpxDACWrapStmCURiepAddiz o1, GpxDACWrapStmCURiepAddiz o2) {
			if ((o1 != null && o1.getImpLordoAr() != null) && (o2 != null && o2.getImpLordoAr() != null)){
				// Non-null amounts on both sides are compared by value. A missing amount sorts
				// after any present one, and two missing amounts count as equal.
				return o1.getImpLordoAr().compareTo(o2.getImpLordoAr());
			}
			// Returns 1 when only o2 has an amount and -1 when only o1 does. For example, o1 with
			// 100 and o2 missing gives Boolean.compare(false, true) = -1, so o1 sorts first.
			return Boolean.compare(o2 != null && o2.getImpLordoAr() != null, o1 != null && o1.getImpLordoAr() != null);
		}
	},
	
	/** The IMPIMPOSTANETTAA r sort. */
	IMPIMPOSTANETTAAR_SORT{
		@Override
		public int compare(GpxDACWrapStmCURiepAddiz o1, GpxDACWrapStmCURiepAddiz o2) {
			// Like the remaining amount keys, and unlike IMPLORDOAR_SORT, a missing amount on
			// either side returns 0 rather than placing that row last.
			if ((o1 != null && o1.getImpImpostanettaAr() != null) && (o2 != null && o2.getImpImpostanettaAr() != null)){
				return o1.getImpImpostanettaAr().compareTo(o2.getImpImpostanettaAr());
			}
			return 0;
		}
	},
	
	/** The IMPIMPOSTADOVUTAA r sort. */
	IMPIMPOSTADOVUTAAR_SORT{
		@Override
		public int compare(GpxDACWrapStmCURiepAddiz o1, GpxDACWrapStmCURiepAddiz o2) {
			if ((o1 != null && o1.getImpImpostadovutaAr() != null) && (o2 != null && o2.getImpImpostadovutaAr() != null)){
				return o1.getImpImpostadovutaAr().compareTo(o2.getImpImpostadovutaAr());
			}
			return 0;
		}
	},
	
	/** The IMP lordosac sort. */
	IMPlORDOSAC_SORT{
		@Override
		public int compare(GpxDACWrapStmCURiepAddiz o1, GpxDACWrapStmCURiepAddiz o2) {
			if ((o1 != null && o1.getImpLordoSac() != null) && (o2 != null && o2.getImpLordoSac() != null)){
				return o1.getImpLordoSac().compareTo(o2.getImpLordoSac());
			}
			return 0;
		}
	},
	
	/** The IMPIMPOSTANETTAS ac sort. */
	IMPIMPOSTANETTASAC_SORT{
		@Override
		public int compare(GpxDACWrapStmCURiepAddiz o1, GpxDACWrapStmCURiepAddiz o2) {
			if ((o1 != null && o1.getImpImpostanettaSac() != null) && (o2 != null && o2.getImpImpostanettaSac() != null)){
				return o1.getImpImpostanettaSac().compareTo(o2.getImpImpostanettaSac());
			}
			return 0;
		}
	},
	
	/** The IMPIMPOSTADOVUTAS ac sort. */
	IMPIMPOSTADOVUTASAC_SORT{
		@Override
		public int compare(GpxDACWrapStmCURiepAddiz o1, GpxDACWrapStmCURiepAddiz o2) {
			if ((o1 != null && o1.getImpImpostadovutaSac() != null) && (o2 != null && o2.getImpImpostadovutaSac() != null)){
				return o1.getImpImpostadovutaSac().compareTo(o2.getImpImpostadovutaSac());
			}
			return 0;
		}
	},
	
	/** The IM PLORDOACC sort. */
	IMPLORDOACC_SORT{
		@Override
		public int compare(GpxDACWrapStmCURiepAddiz o1, GpxDACWrapStmCURiepAddiz o2) {
			if ((o1 != null && o1.getImpLordoAcc() != null) && (o2 != null && o2.getImpLordoAcc() != null)){
				return o1.getImpLordoAcc().compareTo(o2.getImpLordoAcc());
			}
			return 0;
		}
	},
	
	/** The IM PIMPOSTANETTAAC c sort. */
	IMPIMPOSTANETTAACC_SORT{
		@Override
		public int compare(GpxDACWrapStmCURiepAddiz o1, GpxDACWrapStmCURiepAddiz o2) {
			if ((o1 != null && o1.getImpImpostanettaAcc() != null) && (o2 != null && o2.getImpImpostanettaAcc() != null)){
				return o1.getImpImpostanettaAcc().compareTo(o2.getImpImpostanettaAcc());
			}
			return 0;
		}
	},
	
	/** The IM PIMPOSTADOVUTAAC c sort. */
	IMPIMPOSTADOVUTAACC_SORT{
		@Override
		public int compare(GpxDACWrapStmCURiepAddiz o1, GpxDACWrapStmCURiepAddiz o2) {
			if ((o1 != null && o1.getImpImpostadovutaAcc() != null) && (o2 != null && o2.getImpImpostadovutaAcc() != null)){
				return o1.getImpImpostadovutaAcc().compareTo(o2.getImpImpostadovutaAcc());
			}
			return 0;
		}
	};
	
	/**
	 * Gets the comparator.
	 *
	 * @param multipleOptions the multiple options
	 * @param ascList the asc list
	 * @return the comparator
	 */
	public static Comparator<GpxDACWrapStmCURiepAddiz> getComparator(final List<GpxDACWrapStmCURiepAddizComparator> multipleOptions, final List<String> ascList){
        // Example: keys [NOMINATIVO_SORT, IMPLORDOAR_SORT] with directions ["ASC", "DESC"] sort by
        // nominativo ascending and, among equal nominativo values, by larger impLordoAr first.
        return new Comparator<GpxDACWrapStmCURiepAddiz>(){

			@Override
			public int compare(GpxDACWrapStmCURiepAddiz o1, GpxDACWrapStmCURiepAddiz o2) {
				for(int i = 0; i < multipleOptions.size(); i++){
					// ascList is read at the same index i, so it must hold at least as many
					// entries as multipleOptions. Any entry other than "ASC", in any letter case,
					// negates the key's result and reverses its order. Under a descending
					// IMPLORDOAR_SORT, rows with no amount therefore come first.
					int result = ascList.get(i).equalsIgnoreCase("ASC") ? multipleOptions.get(i).compare(o1, o2) : -1 * multipleOptions.get(i).compare(o1, o2);
					if(result != 0){
						return result;
					}
				}
				// Reached when every key ties, or when multipleOptions is empty, so the two rows
				// count as equal.
				return 0;
			}
        };
    }
}
