/*
 * Sorts GpxDACWrapperBpRiepprev rows by a chosen property or by a chain of them. Each enum
 * constant is a stateless Comparator that reads one getter from both rows and passes the decision
 * to that value's own compareTo. The static getComparator factory walks a parallel list of
 * constants and direction strings and returns the first non-zero result, so later keys only break
 * ties left by earlier ones. A null row or a null property on either side makes a constant report
 * 0, which in a chain hands the decision to the next key. Constants are enum singletons, so one
 * instance can be reused by any number of sorts.
 */
package it.normenix.suite.personale.pri.dto;

import it.saga.pubblici.personale.dac.GpxDACWrapperBpRiepprev;

import java.util.Comparator;
import java.util.List;

/**
 * Implementing Comparator directly lets a single constant be passed straight to a sort call,
 * without going through getComparator, when only one key is needed.
 */
public enum GpxDTOWrapperBpRiepprevComparator implements Comparator<GpxDACWrapperBpRiepprev> {	
	
	/**
	 * Orders by getCodTipoRL. Like every constant here, it passes through the sign returned by the
	 * property's compareTo unchanged, so its order is the natural order of that property's type.
	 */
	COD_TIPO_RL_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     // All four null checks must pass before compareTo is reached. Checking e1 and e2
		     // first keeps the getter calls from dereferencing a null row, and checking both
		     // properties keeps compareTo from being called on null or with null.
		     if (e1 != null && e1.getCodTipoRL() != null && e2 != null && e2.getCodTipoRL() != null) {
		    	 return e1.getCodTipoRL().compareTo(e2.getCodTipoRL());
		    } else {
		      // Reached when either row or either property is null. Returning 0 treats the pair as
		      // equal for this key: a row with a null codTipoRL ties with "A" and with "B" alike.
		      // Where that row lands is then left to the next key in a chain or, under a stable
		      // sort, to its original position.
		      return 0;
		    }
		}
	},
	
	/**
	 * Orders by getDesCdc, with the same rule as the other constants that a null on either side is
	 * a tie.
	 */
	DES_CDC_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getDesCdc() != null && e2 != null && e2.getDesCdc() != null) {
		    	 return e1.getDesCdc().compareTo(e2.getDesCdc());
		    } else {
		      return 0;
		    }
		}
	},
	
	/**
	 * Orders by the value of getDesGrpperscontab, tying whenever either side or its value is null.
	 */
	DES_GRPPERSSCONTAB_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getDesGrpperscontab() != null && e2 != null && e2.getDesGrpperscontab() != null) {
		    	 return e1.getDesGrpperscontab().compareTo(e2.getDesGrpperscontab());
		    } else {
		      return 0;
		    }
		}
	},
	
	/**
	 * The IMP_IMPORTO constants, numbered 1 to 36, each compare the getter with the same number
	 * and differ only in that getter. Adding another means copying one block and changing both the
	 * constant name and the getter call, because a mismatch would compile and silently sort by the
	 * wrong column.
	 */
	IMP_IMPORTO1_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto1() != null && e2 != null && e2.getImpImporto1() != null) {
		    	 return e1.getImpImporto1().compareTo(e2.getImpImporto1());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO2_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto2() != null && e2 != null && e2.getImpImporto2() != null) {
		    	 return e1.getImpImporto2().compareTo(e2.getImpImporto2());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO3_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto3() != null && e2 != null && e2.getImpImporto3() != null) {
		    	 return e1.getImpImporto3().compareTo(e2.getImpImporto3());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO4_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto4() != null && e2 != null && e2.getImpImporto4() != null) {
		    	 return e1.getImpImporto4().compareTo(e2.getImpImporto4());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO5_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto5() != null && e2 != null && e2.getImpImporto5() != null) {
		    	 return e1.getImpImporto5().compareTo(e2.getImpImporto5());
		    } else {
		      return 0;
		    }
		}
	},
	
	/**
	 * Same pattern as the other numbered amount keys; only getImpImporto6 is read.
	 */
	IMP_IMPORTO6_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto6() != null && e2 != null && e2.getImpImporto6() != null) {
		    	 return e1.getImpImporto6().compareTo(e2.getImpImporto6());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO7_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto7() != null && e2 != null && e2.getImpImporto7() != null) {
		    	 return e1.getImpImporto7().compareTo(e2.getImpImporto7());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO8_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto8() != null && e2 != null && e2.getImpImporto8() != null) {
		    	 return e1.getImpImporto8().compareTo(e2.getImpImporto8());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO9_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto9() != null && e2 != null && e2.getImpImporto9() != null) {
		    	 return e1.getImpImporto9().compareTo(e2.getImpImporto9());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO10_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto10() != null && e2 != null && e2.getImpImporto10() != null) {
		    	 return e1.getImpImporto10().compareTo(e2.getImpImporto10());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO11_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto11() != null && e2 != null && e2.getImpImporto11() != null) {
		    	 return e1.getImpImporto11().compareTo(e2.getImpImporto11());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO12_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto12() != null && e2 != null && e2.getImpImporto12() != null) {
		    	 return e1.getImpImporto12().compareTo(e2.getImpImporto12());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO13_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto13() != null && e2 != null && e2.getImpImporto13() != null) {
		    	 return e1.getImpImporto13().compareTo(e2.getImpImporto13());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO14_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto14() != null && e2 != null && e2.getImpImporto14() != null) {
		    	 return e1.getImpImporto14().compareTo(e2.getImpImporto14());
		    } else {
		      return 0;
		    }
		}
	},
	
	/**
	 * Same pattern as the other numbered amount keys; only getImpImporto15 is read.
	 */
	IMP_IMPORTO15_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto15() != null && e2 != null && e2.getImpImporto15() != null) {
		    	 return e1.getImpImporto15().compareTo(e2.getImpImporto15());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO16_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto16() != null && e2 != null && e2.getImpImporto16() != null) {
		    	 return e1.getImpImporto16().compareTo(e2.getImpImporto16());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO17_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto17() != null && e2 != null && e2.getImpImporto17() != null) {
		    	 return e1.getImpImporto17().compareTo(e2.getImpImporto17());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO18_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto18() != null && e2 != null && e2.getImpImporto18() != null) {
		    	 return e1.getImpImporto18().compareTo(e2.getImpImporto18());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO19_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto19() != null && e2 != null && e2.getImpImporto19() != null) {
		    	 return e1.getImpImporto19().compareTo(e2.getImpImporto19());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO20_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto20() != null && e2 != null && e2.getImpImporto20() != null) {
		    	 return e1.getImpImporto20().compareTo(e2.getImpImporto20());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO21_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto21() != null && e2 != null && e2.getImpImporto21() != null) {
		    	 return e1.getImpImporto21().compareTo(e2.getImpImporto21());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO22_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto22() != null && e2 != null && e2.getImpImporto22() != null) {
		    	 return e1.getImpImporto22().compareTo(e2.getImpImporto22());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO23_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto23() != null && e2 != null && e2.getImpImporto23() != null) {
		    	 return e1.getImpImporto23().compareTo(e2.getImpImporto23());
		    } else {
		      return 0;
		    }
		}
	},
	
	/**
	 * Same pattern as the other numbered amount keys; only getImpImporto24 is read.
	 */
	IMP_IMPORTO24_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto24() != null && e2 != null && e2.getImpImporto24() != null) {
		    	 return e1.getImpImporto24().compareTo(e2.getImpImporto24());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO25_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto25() != null && e2 != null && e2.getImpImporto25() != null) {
		    	 return e1.getImpImporto25().compareTo(e2.getImpImporto25());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO26_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto26() != null && e2 != null && e2.getImpImporto26() != null) {
		    	 return e1.getImpImporto26().compareTo(e2.getImpImporto26());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO27_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto27() != null && e2 != null && e2.getImpImporto27() != null) {
		    	 return e1.getImpImporto27().compareTo(e2.getImpImporto27());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO28_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto28() != null && e2 != null && e2.getImpImporto28() != null) {
		    	 return e1.getImpImporto28().compareTo(e2.getImpImporto28());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO29_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto29() != null && e2 != null && e2.getImpImporto29() != null) {
		    	 return e1.getImpImporto29().compareTo(e2.getImpImporto29());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO30_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto30() != null && e2 != null && e2.getImpImporto30() != null) {
		    	 return e1.getImpImporto30().compareTo(e2.getImpImporto30());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO31_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto31() != null && e2 != null && e2.getImpImporto31() != null) {
		    	 return e1.getImpImporto31().compareTo(e2.getImpImporto31());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO32_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto32() != null && e2 != null && e2.getImpImporto32() != null) {
		    	 return e1.getImpImporto32().compareTo(e2.getImpImporto32());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO33_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto33() != null && e2 != null && e2.getImpImporto33() != null) {
		    	 return e1.getImpImporto33().compareTo(e2.getImpImporto33());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO34_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto34() != null && e2 != null && e2.getImpImporto34() != null) {
		    	 return e1.getImpImporto34().compareTo(e2.getImpImporto34());
		    } else {
		      return 0;
		    }
		}
	},
	
	IMP_IMPORTO35_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto35() != null && e2 != null && e2.getImpImporto35() != null) {
		    	 return e1.getImpImporto35().compareTo(e2.getImpImporto35());
		    } else {
		      return 0;
		    }
		}
	},
	
	/**
	 * Last of the numbered amount keys; getImpImporto36 is the highest index compared here.
	 */
	IMP_IMPORTO36_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getImpImporto36() != null && e2 != null && e2.getImpImporto36() != null) {
		    	 return e1.getImpImporto36().compareTo(e2.getImpImporto36());
		    } else {
		      return 0;
		    }
		}
	},
	
	/**
	 * Orders by getIdCdc. Chained through getComparator with DES_CDC_SORT, a list can be sorted by
	 * one of the two and tie-broken by the other.
	 */
	ID_CDC_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getIdCdc() != null && e2 != null && e2.getIdCdc() != null) {
		    	 return e1.getIdCdc().compareTo(e2.getIdCdc());
		    } else {
		      return 0;
		    }
		}
	},
	
	/**
	 * Orders by getIdGrpperscontab, following the same null-as-tie rule.
	 */
	ID_GRPPERSSCONTAB_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getIdGrpperscontab() != null && e2 != null && e2.getIdGrpperscontab() != null) {
		    	 return e1.getIdGrpperscontab().compareTo(e2.getIdGrpperscontab());
		    } else {
		      return 0;
		    }
		}
	},
	
	/**
	 * Orders by getDesPadre; rows missing this value tie with every other row on this key.
	 */
	DES_PADRE_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getDesPadre() != null && e2 != null && e2.getDesPadre() != null) {
		    	 return e1.getDesPadre().compareTo(e2.getDesPadre());
		    } else {
		      return 0;
		    }
		}
	},
	
	/**
	 * Orders by getIdDipendente, using that value's own compareTo.
	 */
	ID_DIPENDENTE_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getIdDipendente() != null && e2 != null && e2.getIdDipendente() != null) {
		    	 return e1.getIdDipendente().compareTo(e2.getIdDipendente());
		    } else {
		      return 0;
		    }
		}
	},
	
	/**
	 * Orders by getNominativo. In a chain such as COD_TIPO_RL_SORT then NOMINATIVO_SORT, rows are
	 * grouped by the code and each group is ordered by this value.
	 */
	NOMINATIVO_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getNominativo() != null && e2 != null && e2.getNominativo() != null) {
		    	 return e1.getNominativo().compareTo(e2.getNominativo());
		    } else {
		      return 0;
		    }
		}
	},
	
	/**
	 * Orders by getDesLivelloPadre, with the same null handling as the keys above.
	 */
	DES_LIVELLO_PADRE_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getDesLivelloPadre() != null && e2 != null && e2.getDesLivelloPadre() != null) {
		    	 return e1.getDesLivelloPadre().compareTo(e2.getDesLivelloPadre());
		    } else {
		      return 0;
		    }
		}
	},
	
	/**
	 * Orders by getIdPadre, with the same null handling as the keys above.
	 */
	ID_PADRE_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getIdPadre() != null && e2 != null && e2.getIdPadre() != null) {
		    	 return e1.getIdPadre().compareTo(e2.getIdPadre());
		    } else {
		      return 0;
		    }
		}
	},
	
	/**
	 * Orders by getIdLivelloPadre; this is the final constant before the list is closed.
	 */
	ID_LIVELLO_PADRE_SORT {
		public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		     if (e1 != null && e1.getIdLivelloPadre() != null && e2 != null && e2.getIdLivelloPadre() != null) {
		    	 return e1.getIdLivelloPadre().compareTo(e2.getIdLivelloPadre());
		    } else {
		      return 0;
		    }
		}
	}
				
	/**
	 * The semicolon ends the constant list, which Java requires before the enum body can declare
	 * the static factory below.
	 */
	;
	
	/**
	   * Get a comparator that sorts the wrapper
	   * by one or more attributes
	   *
	   * @param multipleOptions a list of sort attributes
	   * @return a comparator
	   */ 
	public static Comparator<GpxDACWrapperBpRiepprev> getComparator(
		        List<GpxDTOWrapperBpRiepprevComparator> multipleOptions,
		        List<String> ascList
		    ) {
		        // The returned comparator is an anonymous class that keeps the two list references
		        // rather than copies of them. Each comparison therefore reads the lists as they
		        // are at that moment, so changing them after this call changes how later sorts
		        // order rows.
		        return new Comparator<GpxDACWrapperBpRiepprev>() {
		            public int compare(GpxDACWrapperBpRiepprev e1, GpxDACWrapperBpRiepprev e2) {
		                // multipleOptions and ascList must be non-null, and ascList needs at least
		                // as many entries as multipleOptions because index i reads both. A missing
		                // direction throws IndexOutOfBoundsException, but only for a pair that
		                // ties on every earlier key; extra ascList entries are ignored. An empty
		                // multipleOptions skips the loop, so every pair compares equal.
		                for (int i=0; i<multipleOptions.size(); i++) {
		                	// "ASC" in any letter case keeps the key's order; any other non-null
		                	// string, such as "DESC", reverses it by negating the result, and a
		                	// null entry throws NullPointerException. Example: keys
		                	// [IMP_IMPORTO1_SORT, NOMINATIVO_SORT] with directions ["asc",
		                	// "DESC"]. Amounts 10 versus 20 give a negative result that is
		                	// returned at once. With equal amounts, the first key yields 0, and
		                	// nominativo "B" against "A" gives a positive compareTo that becomes
		                	// negative, so "B" sorts first.
		                	int result = ascList.get(i).equalsIgnoreCase("ASC") ? (multipleOptions.get(i)).compare(e1, e2) : -1 * (multipleOptions.get(i).compare(e1, e2));
		                    // Returning on the first non-zero result is what makes later keys pure
		                    // tie-breakers: a later key is never evaluated for a pair that an
		                    // earlier key already separates.
		                    if(result != 0) {
		                        return result;
		                    }
		                }
		                // Reached only when every key tied, including ties caused by null rows or
		                // null properties, so the pair is reported as equal.
		                return 0;
		            }
		        };
		    }
}
