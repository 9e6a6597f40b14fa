/*
 * Orders GpxDACWrapperPignoramenti rows by six single-field keys, each an enum constant with its
 * own compare method. getComparator chains several of these keys and gives each one a direction.
 * The built comparator walks the keys in list order and returns the first non-zero result, so a
 * later key only breaks ties left by earlier ones.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.saga.pubblici.personale.frames.gestioneCU.GpxFRMStampeCUTree;

import java.util.Comparator;
import java.util.List;

/**
 * Each key is an enum singleton, so keys can be held in lists and compared with ==.
 */
public enum GpxDTOWrapperPignoramentiComparator implements Comparator<GpxFRMStampeCUTree.GpxDACWrapperPignoramenti> 
{
	/*
	 * Ogni comparatore restituisce 0 quando uno dei due elementi o il relativo campo è nullo.
	 */
	
	CREDITORE_SORT{
		@Override
		public int compare(GpxFRMStampeCUTree.GpxDACWrapperPignoramenti o1, GpxFRMStampeCUTree.GpxDACWrapperPignoramenti o2) {
			// When both values are present, the ordering comes entirely from the field type's own
			// compareTo.
			if(o1!=null && o1.getCfsCreditore()!=null && o2!=null && o2.getCfsCreditore()!=null){
				return o1.getCfsCreditore().compareTo(o2.getCfsCreditore());
			}
			return 0; 
		}
	},
	DEBITORE_SORT{
		@Override
		public int compare(GpxFRMStampeCUTree.GpxDACWrapperPignoramenti o1, GpxFRMStampeCUTree.GpxDACWrapperPignoramenti o2) {
			if(o1!=null && o1.getCfsDebitore()!=null && o2!=null && o2.getCfsDebitore()!=null){
				return o1.getCfsDebitore().compareTo(o2.getCfsDebitore());
			}
			return 0;
		}
	},
	ANAGUNICA_SORT{
		@Override
		public int compare(GpxFRMStampeCUTree.GpxDACWrapperPignoramenti o1, GpxFRMStampeCUTree.GpxDACWrapperPignoramenti o2) {
			if(o1!=null && o1.getIdAnagunica()!=null && o2!=null && o2.getIdAnagunica()!=null){
				return o1.getIdAnagunica().compareTo(o2.getIdAnagunica());
			}
			return 0;
		}
	},
	NOMINATIVO_DEBITORE_SORT{
		@Override
		public int compare(GpxFRMStampeCUTree.GpxDACWrapperPignoramenti o1, GpxFRMStampeCUTree.GpxDACWrapperPignoramenti o2) {
			if(o1!=null && o1.getNominativoDebitore()!=null && o2!=null && o2.getNominativoDebitore()!=null){
				return o1.getNominativoDebitore().compareTo(o2.getNominativoDebitore());
			}
			return 0;
		}
	},
	NOMINATIVO_CREDITORE_SORT{
		@Override
		public int compare(GpxFRMStampeCUTree.GpxDACWrapperPignoramenti o1, GpxFRMStampeCUTree.GpxDACWrapperPignoramenti o2) {
			if(o1!=null && o1.getNominativoCreditore()!=null && o2!=null && o2.getNominativoCreditore()!=null){
				return o1.getNominativoCreditore().compareTo(o2.getNominativoCreditore());
			}
			return 0;
		}
	},
	IMP_DEBITO_SORT{
		@Override
		public int compare(GpxFRMStampeCUTree.GpxDACWrapperPignoramenti o1, GpxFRMStampeCUTree.GpxDACWrapperPignoramenti o2) {
			if(o1!=null && o1.getImpDebito()!=null && o2!=null && o2.getImpDebito()!=null){
				return o1.getImpDebito().compareTo(o2.getImpDebito());
			}
			return 0;
		}
	};
	
	/*
	 * Combina i comparatori nell'ordine della lista: il primo risultato diverso da 0 decide.
	 * Se il verso corrispondente in ascList non è "ASC" il risultato viene invertito.
	 */
	
	public static Comparator<GpxFRMStampeCUTree.GpxDACWrapperPignoramenti> getComparator(final List<GpxDTOWrapperPignoramentiComparator> multipleOptions, final List<String> ascList) 
	{
		// Both lists are captured by reference and read on every compare. When a sort runs,
		// ascList must hold at least as many non-null entries as multipleOptions. A shorter list
		// throws IndexOutOfBoundsException, and a null entry throws NullPointerException. Example:
		// with options [NOMINATIVO_DEBITORE_SORT, IMP_DEBITO_SORT] and directions ["asc", "DESC"],
		// two rows with equal getNominativoDebitore values fall through to the getImpDebito key.
		// That key's result is negated, so the row with the larger amount comes first.
		return new Comparator<GpxFRMStampeCUTree.GpxDACWrapperPignoramenti>() {
			@Override
			public int compare(GpxFRMStampeCUTree.GpxDACWrapperPignoramenti o1, GpxFRMStampeCUTree.GpxDACWrapperPignoramenti o2) {
				// An empty multipleOptions makes every pair compare equal, so a stable sort leaves
				// its input order unchanged.
				for(int i=0; i<multipleOptions.size(); i++) {
					// The match is case-insensitive, so "asc" counts as ascending; any other text,
					// such as DESC or DSC, reverses that key.
					int result = ascList.get(i).equalsIgnoreCase("ASC") ? multipleOptions.get(i).compare(o1, o2) : -1*multipleOptions.get(i).compare(o1, o2);
					if(result!=0) return result;
				}
				return 0;
			}
		};
	}

}
