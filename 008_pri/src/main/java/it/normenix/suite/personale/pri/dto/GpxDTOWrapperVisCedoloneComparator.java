/*
 * Supplies sort keys for GpxDACWrapperVisCedolone rows, and a way to chain several of them into
 * one Comparator. Each enum constant is a Comparator that reads one getter from both rows.
 * getComparator combines a list of constants, each with its own direction, and tries the keys in
 * list order. It returns the first nonzero result, so earlier keys take precedence and later keys
 * only break ties. Getters whose values are boxed through Long or Double are compared numerically,
 * and the rest use the compareTo of the getter's own type.
 */
package it.normenix.suite.personale.pri.dto;

import it.saga.pubblici.personale.dac.GpxDACWrapperVisCedolone;

import java.util.Comparator;
import java.util.List;

/**
 * Each constant is a single shared instance with no fields, so the same constant can serve many
 * sorts at once.
 */
public enum GpxDTOWrapperVisCedoloneComparator  implements Comparator<GpxDACWrapperVisCedolone>{

	/**
	 * Every constant except ANAGUNICA_SORT follows the same rule: if either row or either row's field is null, the
	 * result is 0. Such rows count as equal to whatever they are compared with, and a chained sort
	 * moves on to its next key. ANAGUNICA_SORT puts rows with a null row or field first.
	 */
	ANAGUNICA_SORT{
			// Compares getAnagUnica numerically through Long.compareTo, so a value of 9 sorts
			// before 10 whatever their digit counts.
			public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
	    		if(o1 != null && o1.getAnagUnica()!= null &&
	    		   o2 != null && o2.getAnagUnica()!=null){
	    			return Long.valueOf(o1.getAnagUnica()).compareTo(o2.getAnagUnica());
				}
				// This is reached only when at least one side has no value. Example: o1 is null
				// and o2 holds 5, so null1 is true, null2 is false and the result is -1. With the
				// rows swapped the result is 1, so the answer stays antisymmetric.
				boolean null1 = o1 == null || o1.getAnagUnica() == null;
				boolean null2 = o2 == null || o2.getAnagUnica() == null;
				return null1 == null2 ? 0 : (null1 ? -1 : 1);
			}
	},
	NOMINATIVO_SORT{
		// The ordering comes from the compareTo of the type getNominativo returns. Only the sign
		// of the result matters, because its size is not limited to -1 or 1.
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getNominativo()!= null &&
    		   o2 != null && o2.getNominativo()!=null){
    			return o1.getNominativo().compareTo(o2.getNominativo());
			}
			// If either side has no value the result is 0. When this constant is one key in
			// getComparator, the next key then decides the order of that pair.
			return 0;
		}
	},
	
	CODICE_FISCALE_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getCodFiscale()!= null &&
    		   o2 != null && o2.getCodFiscale()!=null){
    			return o1.getCodFiscale().compareTo(o2.getCodFiscale());
			}
			return 0;
		}
	},
	
	EROG_PRES_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getErogPres()!= null &&
    		   o2 != null && o2.getErogPres()!=null){
    			return o1.getErogPres().compareTo(o2.getErogPres());
			}
			return 0;
		}
	},
	
	POS_ECON_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getPosEcon()!= null &&
    		   o2 != null && o2.getPosEcon()!=null){
    			return o1.getPosEcon().compareTo(o2.getPosEcon());
			}
			return 0;
		}
	},
	
	POS_LAVORO_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getPosLavoro()!= null &&
    		   o2 != null && o2.getPosLavoro()!=null){
    			return o1.getPosLavoro().compareTo(o2.getPosLavoro());
			}
			return 0;
		}
	},
	
	STATO_LAV_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getStatoLav()!= null &&
    		   o2 != null && o2.getStatoLav()!=null){
    			return o1.getStatoLav().compareTo(o2.getStatoLav());
			}
			return 0;
		}
	},
	
	RAPLAV_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getRapLav()!= null &&
    		   o2 != null && o2.getRapLav()!=null){
    			return o1.getRapLav().compareTo(o2.getRapLav());
			}
			return 0;
		}
	},
	
	COLL_STRU_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getCollStru()!= null &&
    		   o2 != null && o2.getCollStru()!=null){
    			return o1.getCollStru().compareTo(o2.getCollStru());
			}
			return 0;
		}
	},
	
	ALTRA_TPMETA_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getAltraTpmeta1()!= null &&
    		   o2 != null && o2.getAltraTpmeta1()!=null){
    			return o1.getAltraTpmeta1().compareTo(o2.getAltraTpmeta1());
			}
			return 0;
		}
	},
	
	ALTRA_TPMETA2_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getAltraTpmeta2()!= null &&
    		   o2 != null && o2.getAltraTpmeta2()!=null){
    			return o1.getAltraTpmeta2().compareTo(o2.getAltraTpmeta2());
			}
			return 0;
		}
	},
	
	ALTRA_TPMETA3_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getAltraTpmeta3()!= null &&
    		   o2 != null && o2.getAltraTpmeta3()!=null){
    			return o1.getAltraTpmeta3().compareTo(o2.getAltraTpmeta3());
			}
			return 0;
		}
	},
	
	COMPETENZACE_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getCompetenzaCE()!= null &&
    		   o2 != null && o2.getCompetenzaCE()!=null){
    			// Double.compareTo orders the values numerically. It also puts NaN above every
    			// other value and -0.0 below 0.0, so those two zeros do not count as equal here.
    			return Double.valueOf(o1.getCompetenzaCE()).compareTo(o2.getCompetenzaCE());
			}
			return 0;
		}
	},
	
	COMPETENZANC_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getCompetenzaNC()!= null &&
    		   o2 != null && o2.getCompetenzaNC()!=null){
    			return Double.valueOf(o1.getCompetenzaNC()).compareTo(o2.getCompetenzaNC());
			}
			return 0;
		}
	},
	
	COMPETENZAEC_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getCompetenzaEC()!= null &&
    		   o2 != null && o2.getCompetenzaEC()!=null){
    			return Double.valueOf(o1.getCompetenzaEC()).compareTo(o2.getCompetenzaEC());
			}
			return 0;
		}
	},
	
	IRAPCE_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getIRAPCE()!= null &&
    		   o2 != null && o2.getIRAPCE()!=null){
    			return Double.valueOf(o1.getIRAPCE()).compareTo(o2.getIRAPCE());
			}
			return 0;
		}
	},
	
	IRAP_SOLO_CE_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getIRAPSoloCE()!= null &&
    		   o2 != null && o2.getIRAPSoloCE()!=null){
    			return Double.valueOf(o1.getIRAPSoloCE()).compareTo(o2.getIRAPSoloCE());
			}
			return 0;
		}
	},
	
	IRAPEC_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getIRAPEC()!= null &&
    		   o2 != null && o2.getIRAPEC()!=null){
    			return Double.valueOf(o1.getIRAPEC()).compareTo(o2.getIRAPEC());
			}
			return 0;
		}
	},
	
	IRAP_SOLO_EC_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getIRAPSoloEC()!= null &&
    		   o2 != null && o2.getIRAPSoloEC()!=null){
    			return Double.valueOf(o1.getIRAPSoloEC()).compareTo(o2.getIRAPSoloEC());
			}
			return 0;
		}
	},
	
	IRAPNC_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getIRAPNC()!= null &&
    		   o2 != null && o2.getIRAPNC()!=null){
    			return Double.valueOf(o1.getIRAPNC()).compareTo(o2.getIRAPNC());
			}
			return 0;
		}
	},
	
	INAILCE_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getINAILCE()!= null &&
    		   o2 != null && o2.getINAILCE()!=null){
    			return Double.valueOf(o1.getINAILCE()).compareTo(o2.getINAILCE());
			}
			return 0;
		}
	},
	
	INAIL_SOLO_CE_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getINAILSoloCE()!= null &&
    		   o2 != null && o2.getINAILSoloCE()!=null){
    			return Double.valueOf(o1.getINAILSoloCE()).compareTo(o2.getINAILSoloCE());
			}
			return 0;
		}
	},
	
	INAILEC_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getINAILEC()!= null &&
    		   o2 != null && o2.getINAILEC()!=null){
    			return Double.valueOf(o1.getINAILEC()).compareTo(o2.getINAILEC());
			}
			return 0;
		}
	},
	
	INAIL_SOLO_EC_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getINAILSoloEC()!= null &&
    		   o2 != null && o2.getINAILSoloEC()!=null){
    			return Double.valueOf(o1.getINAILSoloEC()).compareTo(o2.getINAILSoloEC());
			}
			return 0;
		}
	},
	
	INAILNC_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getINAILNC()!= null &&
    		   o2 != null && o2.getINAILNC()!=null){
    			return Double.valueOf(o1.getINAILNC()).compareTo(o2.getINAILNC());
			}
			return 0;
		}
	},
	
	ALTRI_ONERI_CE_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getAltriOneriCE()!= null &&
    		   o2 != null && o2.getAltriOneriCE()!=null){
    			return Double.valueOf(o1.getAltriOneriCE()).compareTo(o2.getAltriOneriCE());
			}
			return 0;
		}
	},
	
	ALTRI_ONERI_SOLO_CE_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getAltriOneriSoloCE()!= null &&
    		   o2 != null && o2.getAltriOneriSoloCE()!=null){
    			return Double.valueOf(o1.getAltriOneriSoloCE()).compareTo(o2.getAltriOneriSoloCE());
			}
			return 0;
		}
	},
	
	ALTRI_ONERI_EC_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getAltriOneriEC()!= null &&
    		   o2 != null && o2.getAltriOneriEC()!=null){
    			return Double.valueOf(o1.getAltriOneriEC()).compareTo(o2.getAltriOneriEC());
			}
			return 0;
		}
	},
	
	ALTRI_ONERI_SOLO_EC_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getAltriOneriSoloEC()!= null &&
    		   o2 != null && o2.getAltriOneriSoloEC()!=null){
    			return Double.valueOf(o1.getAltriOneriSoloEC()).compareTo(o2.getAltriOneriSoloEC());
			}
			return 0;
		}
	},
	
	ALTRI_ONERI_NC_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getAltriOneriNC()!= null &&
    		   o2 != null && o2.getAltriOneriNC()!=null){
    			return Double.valueOf(o1.getAltriOneriNC()).compareTo(o2.getAltriOneriNC());
			}
			return 0;
		}
	},
	
	COSTO_ENTE_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getCostoEnte()!= null &&
    		   o2 != null && o2.getCostoEnte()!=null){
    			return Double.valueOf(o1.getCostoEnte()).compareTo(o2.getCostoEnte());
			}
			return 0;
		}
	},
	
	CECO_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getCeco()!= null &&
    		   o2 != null && o2.getCeco()!=null){
    			// Like the other non-numeric keys, this falls back to the natural ordering of the
    			// getCeco value and gives 0 as soon as either side is missing.
    			return o1.getCeco().compareTo(o2.getCeco());
			}
			return 0;
		}
	},
	
	MATRICOLA_SORT{
		public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2){
    		if(o1 != null && o1.getMatricola()!= null &&
    		   o2 != null && o2.getMatricola()!=null){
    			return o1.getMatricola().compareTo(o2.getMatricola());
			}
			return 0;
		}
	};

	
    /**
     * Builds a comparator that pairs key i of multipleOptions with direction ascList.get(i). Both
     * lists are read on each compare call rather than copied, so changing them after this returns
     * changes later comparisons. ascList needs at least as many entries as multipleOptions, or
     * get(i) throws IndexOutOfBoundsException. A null entry in ascList throws
     * NullPointerException.
     */
    public static Comparator<GpxDACWrapperVisCedolone> getComparator(final List<GpxDTOWrapperVisCedoloneComparator> multipleOptions, final List<String> ascList){
        return new Comparator<GpxDACWrapperVisCedolone>() {
			public int compare(GpxDACWrapperVisCedolone o1, GpxDACWrapperVisCedolone o2) {
                for (int i=0; i< multipleOptions.size(); i++){
                    // Only the text ASC, in any letter case, keeps a key ascending, and any other
                    // string reverses it by negating the result. Example: keys [NOMINATIVO_SORT,
                    // MATRICOLA_SORT] with directions ["asc", "DESC"] put rows with equal
                    // nominativo in descending matricola order. Under a descending ANAGUNICA_SORT,
                    // the -1 for a null row becomes 1, so those rows move to the end.
                    int result = ascList.get(i).equalsIgnoreCase("ASC") ? multipleOptions.get(i).compare(o1, o2) : (-1)*multipleOptions.get(i).compare(o1, o2);
                    if (result != 0) {return result;}
                }
                // With an empty key list, or when every key gives 0, the pair counts as equal. A
                // stable sort such as Collections.sort then keeps the two rows in their input
                // order.
                return 0;
            }
        };
    }
	
}
