/*
 * Supplies named sort keys for GpxDACWrapperConfrBilanci rows and a factory that chains them into
 * one multi-key ordering. Each enum constant is itself a Comparator that reads one property from
 * both rows and defers to that value's own compareTo. It returns 0 when either row or either value
 * is null. getComparator takes a parallel list of directions and walks the keys in list order,
 * reversing a key's result unless its direction is ASC, and stops at the first key that tells the
 * rows apart. A caller therefore builds both lists together, one direction per key, before
 * sorting.
 */
package it.normenix.suite.personale.pri.dto;

import it.saga.pubblici.personale.dac.GpxDACWrapperConfrBilanci;

import java.util.Comparator;
import java.util.List;

/**
 * The constants hold no state, so one instance can be reused across any number of sorts; the type
 * parameter ties these keys to ConfrBilanci rows only.
 */
public enum GpxDTOWrapperConfrBilanciComparator implements
        Comparator<GpxDACWrapperConfrBilanci> {

    /**
     * Orders by the getIdDipendente value numerically: for ids 7 and 12 the result is negative, so
     * 7 sorts first in ascending order.
     */
    ID_DIPENDENTE_SORT {
        public int compare(GpxDACWrapperConfrBilanci o1,
                GpxDACWrapperConfrBilanci o2) {
            // A null row or value on either side counts as a tie rather than throwing, so a
            // chained comparator moves on to its next key instead of failing.
            if (o1 != null && o1.getIdDipendente() != null && o2 != null
                    && o2.getIdDipendente() != null) {
                // Boxing the left id into a Long and comparing it with the right id gives the same
                // sign as comparing the two raw long values.
                return Long.valueOf(o1.getIdDipendente().longValue())
                        .compareTo(o2.getIdDipendente());
            } else
                return 0;
        }
    },

    /**
     * Uses the natural order of the getNominativo value; no trimming or case folding is applied
     * here, so any normalisation must happen before sorting.
     */
    NOMINATIVO_SORT {
        public int compare(GpxDACWrapperConfrBilanci o1,
                GpxDACWrapperConfrBilanci o2) {
            if (o1 != null && o1.getNominativo() != null && o2 != null
                    && o2.getNominativo() != null) {
                return o1.getNominativo().compareTo(o2.getNominativo());
            } else
                return 0;
        }
    },

    /**
     * This constant and the four after it compare the five Bil1 amounts, one per getter, each with
     * the same null rule as the first key.
     */
    IMP_IMPORTO1_SORT {
        public int compare(GpxDACWrapperConfrBilanci o1,
                GpxDACWrapperConfrBilanci o2) {
            if (o1 != null && o1.getImpImporto1Bil1() != null && o2 != null
                    && o2.getImpImporto1Bil1() != null) {
                return o1.getImpImporto1Bil1().compareTo(
                        o2.getImpImporto1Bil1());
            } else
                return 0;
        }
    },

    IMP_IMPORTO2_SORT {
        public int compare(GpxDACWrapperConfrBilanci o1,
                GpxDACWrapperConfrBilanci o2) {
            if (o1 != null && o1.getImpImporto2Bil1() != null && o2 != null
                    && o2.getImpImporto2Bil1() != null) {
                return o1.getImpImporto2Bil1().compareTo(
                        o2.getImpImporto2Bil1());
            } else
                return 0;
        }
    },

    IMP_IMPORTO3_SORT {
        public int compare(GpxDACWrapperConfrBilanci o1,
                GpxDACWrapperConfrBilanci o2) {
            if (o1 != null && o1.getImpImporto3Bil1() != null && o2 != null
                    && o2.getImpImporto3Bil1() != null) {
                return o1.getImpImporto3Bil1().compareTo(
                        o2.getImpImporto3Bil1());
            } else
                return 0;
        }
    },

    IMP_IMPORTO4_SORT {
        public int compare(GpxDACWrapperConfrBilanci o1,
                GpxDACWrapperConfrBilanci o2) {
            if (o1 != null && o1.getImpImporto4Bil1() != null && o2 != null
                    && o2.getImpImporto4Bil1() != null) {
                return o1.getImpImporto4Bil1().compareTo(
                        o2.getImpImporto4Bil1());
            } else
                return 0;
        }
    },

    IMP_IMPORTO5_SORT {
        public int compare(GpxDACWrapperConfrBilanci o1,
                GpxDACWrapperConfrBilanci o2) {
            if (o1 != null && o1.getImpImporto5Bil1() != null && o2 != null
                    && o2.getImpImporto5Bil1() != null) {
                return o1.getImpImporto5Bil1().compareTo(
                        o2.getImpImporto5Bil1());
            } else
                return 0;
        }
    },

    /**
     * Same pattern for the five Bil2 amounts, one constant per getImpImportoNBil2 getter.
     */
    IMP_IMPORTO1_BIL2_SORT {
        public int compare(GpxDACWrapperConfrBilanci o1,
                GpxDACWrapperConfrBilanci o2) {
            if (o1 != null && o1.getImpImporto1Bil2() != null && o2 != null
                    && o2.getImpImporto1Bil2() != null) {
                return o1.getImpImporto1Bil2().compareTo(
                        o2.getImpImporto1Bil2());
            } else
                return 0;
        }
    },

  IMP_IMPORTO2_BIL2_SORT {
        public int compare(GpxDACWrapperConfrBilanci o1,
                GpxDACWrapperConfrBilanci o2) {
            if (o1 != null && o1.getImpImporto2Bil2() != null && o2 != null
                    && o2.getImpImporto2Bil2() != null) {
                return o1.getImpImporto2Bil2().compareTo(
                        o2.getImpImporto2Bil2());
            } else
                return 0;
        }
    },

  IMP_IMPORTO3_BIL2_SORT {
        public int compare(GpxDACWrapperConfrBilanci o1,
                GpxDACWrapperConfrBilanci o2) {
            if (o1 != null && o1.getImpImporto3Bil2() != null && o2 != null
                    && o2.getImpImporto3Bil2() != null) {
                return o1.getImpImporto3Bil2().compareTo(
                        o2.getImpImporto3Bil2());
            } else
                return 0;
        }
    },

  IMP_IMPORTO4_BIL2_SORT {
        public int compare(GpxDACWrapperConfrBilanci o1,
                GpxDACWrapperConfrBilanci o2) {
            if (o1 != null && o1.getImpImporto4Bil2() != null && o2 != null
                    && o2.getImpImporto4Bil2() != null) {
                return o1.getImpImporto4Bil2().compareTo(
                        o2.getImpImporto4Bil2());
            } else
                return 0;
        }
    },

  IMP_IMPORTO5_BIL2_SORT {
        public int compare(GpxDACWrapperConfrBilanci o1,
                GpxDACWrapperConfrBilanci o2) {
            if (o1 != null && o1.getImpImporto5Bil2() != null && o2 != null
                    && o2.getImpImporto5Bil2() != null) {
                return o1.getImpImporto5Bil2().compareTo(
                        o2.getImpImporto5Bil2());
            } else
                return 0;
        }
    },

  /**
   * The Diff keys sort on the stored getImpImportoNDiff values and recompute nothing from the Bil1
   * and Bil2 amounts.
   */
  IMP_IMPORTO1_DIFF_SORT {
        public int compare(GpxDACWrapperConfrBilanci o1,
                GpxDACWrapperConfrBilanci o2) {
            if (o1 != null && o1.getImpImporto1Diff() != null && o2 != null
                    && o2.getImpImporto1Diff() != null) {
                return o1.getImpImporto1Diff().compareTo(
                        o2.getImpImporto1Diff());
            } else
                return 0;
        }
    },

  IMP_IMPORTO2_DIFF_SORT {
        public int compare(GpxDACWrapperConfrBilanci o1,
                GpxDACWrapperConfrBilanci o2) {
            if (o1 != null && o1.getImpImporto2Diff() != null && o2 != null
                    && o2.getImpImporto2Diff() != null) {
                return o1.getImpImporto2Diff().compareTo(
                        o2.getImpImporto2Diff());
            } else
                return 0;
        }
    },

  IMP_IMPORTO3_DIFF_SORT {
        public int compare(GpxDACWrapperConfrBilanci o1,
                GpxDACWrapperConfrBilanci o2) {
            if (o1 != null && o1.getImpImporto3Diff() != null && o2 != null
                    && o2.getImpImporto3Diff() != null) {
                return o1.getImpImporto3Diff().compareTo(
                        o2.getImpImporto3Diff());
            } else
                return 0;
        }
    },

  IMP_IMPORTO4_DIFF_SORT {
        public int compare(GpxDACWrapperConfrBilanci o1,
                GpxDACWrapperConfrBilanci o2) {
            if (o1 != null && o1.getImpImporto4Diff() != null && o2 != null
                    && o2.getImpImporto4Diff() != null) {
                return o1.getImpImporto4Diff().compareTo(
                        o2.getImpImporto4Diff());
            } else
                return 0;
        }
    },

  IMP_IMPORTO5_DIFF_SORT {
        public int compare(GpxDACWrapperConfrBilanci o1,
                GpxDACWrapperConfrBilanci o2) {
            if (o1 != null && o1.getImpImporto5Diff() != null && o2 != null
                    && o2.getImpImporto5Diff() != null) {
                return o1.getImpImporto5Diff().compareTo(
                        o2.getImpImporto5Diff());
            } else
                return 0;
        }
    },

  /**
   * The flag keys rely on the natural order of whatever type the flag getters return; this one
   * reads getFlgModPrestaz and STATO_LAV_SORT reads getFlgModStatoLav.
   */
  MOD_PRESTAZ_SORT {
        public int compare(GpxDACWrapperConfrBilanci o1,
                GpxDACWrapperConfrBilanci o2) {
            if (o1 != null && o1.getFlgModPrestaz() != null && o2 != null
                    && o2.getFlgModPrestaz() != null) {
                return o1.getFlgModPrestaz().compareTo(
                        o2.getFlgModPrestaz());
            } else
                return 0;
        }
    },

  STATO_LAV_SORT {
        public int compare(GpxDACWrapperConfrBilanci o1,
                GpxDACWrapperConfrBilanci o2) {
            if (o1 != null && o1.getFlgModStatoLav() != null && o2 != null
                    && o2.getFlgModStatoLav() != null) {
                return o1.getFlgModStatoLav().compareTo(
                        o2.getFlgModStatoLav());
            } else
                return 0;
        }
    },

  EVENTI_SORT {
        public int compare(GpxDACWrapperConfrBilanci o1,
                GpxDACWrapperConfrBilanci o2) {
            if (o1 != null && o1.getFlgEventi() != null && o2 != null
                    && o2.getFlgEventi() != null) {
                return o1.getFlgEventi().compareTo(o2.getFlgEventi());
            } else
                return 0;
        }
    },

  /**
   * ASSUNT_SORT and CESSAZ_SORT compare getDtaAssunz and getDtaCessaz with their own compareTo; a
   * row lacking the value ties with every other row on that key.
   */
  ASSUNT_SORT {
        public int compare(GpxDACWrapperConfrBilanci o1,
                GpxDACWrapperConfrBilanci o2) {
            if (o1 != null && o1.getDtaAssunz() != null && o2 != null
                    && o2.getDtaAssunz() != null) {
                return o1.getDtaAssunz().compareTo(o2.getDtaAssunz());
            } else
                return 0;
        }
    },

  CESSAZ_SORT {
        public int compare(GpxDACWrapperConfrBilanci o1,
                GpxDACWrapperConfrBilanci o2) {
            if (o1 != null && o1.getDtaCessaz() != null && o2 != null
                    && o2.getDtaCessaz() != null) {
                return o1.getDtaCessaz().compareTo(o2.getDtaCessaz());
            } else
                return 0;
        }
    },

  /**
   * Last constant; the semicolon after it ends the constant list so the static factory can follow.
   */
  PROVENIENZA_SORT {
        public int compare(GpxDACWrapperConfrBilanci o1,
                GpxDACWrapperConfrBilanci o2) {
            if (o1 != null && o1.getProvenienza() != null && o2 != null
                    && o2.getProvenienza() != null) {
                return o1.getProvenienza().compareTo(o2.getProvenienza());
            } else
                return 0;
        }
    };

    /**
     * Precondition: ascList must hold at least as many entries as multipleOptions, and entry i
     * sets the direction of key i. A shorter list throws IndexOutOfBoundsException once a
     * comparison reaches a missing index, and a null entry throws NullPointerException. Both lists
     * are captured by reference, so changing them after this call changes how later comparisons
     * behave.
     */
    public static Comparator<GpxDACWrapperConfrBilanci> getComparator(
            final List<GpxDTOWrapperConfrBilanciComparator> multipleOptions, final List<String> ascList) {
        return new Comparator<GpxDACWrapperConfrBilanci>() {
            public int compare(GpxDACWrapperConfrBilanci o1,
                    GpxDACWrapperConfrBilanci o2) {
                for (int i = 0; i < multipleOptions.size(); i++) {
                    // ASC in any letter case, such as asc, keeps the key's order; any other value
                    // negates it. For example, ids 7 and 12 give a negative base result that
                    // multiplying by -1 turns positive, so 12 sorts first.
                    int result = ascList.get(i).equalsIgnoreCase("ASC") ? multipleOptions
                            .get(i).compare(o1, o2) : -1
                            * multipleOptions.get(i).compare(o1, o2);
                    // The first non-zero key wins: with NOMINATIVO_SORT then ASSUNT_SORT, rows
                    // with equal names fall through to the date comparison.
                    if (result != 0) {
                        return result;
                    }
                }
                // Reached when all keys tie or multipleOptions is empty; in the empty case every
                // pair compares equal.
                return 0;
            }
        };
    }
}
