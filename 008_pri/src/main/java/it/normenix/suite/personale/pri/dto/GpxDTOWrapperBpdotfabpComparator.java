/*
 * Provides one Comparator per field of GpxDACWrapperBpdotfabp, plus getComparator, which chains
 * several of them into a multi-key ordering for sorting lists of those objects. Each constant
 * compares a single getter's value in its natural order: dates chronologically, strings by char
 * code, and Long and Integer values numerically. Every constant returns 0 when either object or
 * either value is null, so such pairs tie on that key and getComparator moves on to its next key.
 * The enum holds no state, and getComparator reads the two lists it was given on every call.
 */
package it.normenix.suite.personale.pri.dto;

import it.saga.pubblici.personale.frames.gestioneBilPrev.GpxFRMStampebilprev.GpxDACWrapperBpdotfabp;

import java.util.Comparator;
import java.util.List;

/**
 * Each enum constant is a stateless singleton, so it can be placed in the multipleOptions list and
 * compared with ==.
 */
public enum GpxDTOWrapperBpdotfabpComparator implements Comparator<GpxDACWrapperBpdotfabp> {

    /**
     * Date.compareTo orders by millisecond instant, so two dates on the same day but at different
     * times are not equal here.
     */
    DTA_INIZIO_DOT_SORT {
        @Override
        public int compare(GpxDACWrapperBpdotfabp o1, GpxDACWrapperBpdotfabp o2) {
            if (o1 == null || o1.getDtaIniziodot() == null || o2 == null || o2.getDtaIniziodot() == null) {
                return 0;
            }
            return o1.getDtaIniziodot().compareTo(o2.getDtaIniziodot());
        }
    },
    DTA_FINE_DOT_SORT {
        @Override
        public int compare(GpxDACWrapperBpdotfabp o1, GpxDACWrapperBpdotfabp o2) {
            if (o1 == null || o1.getDtaFinedot() == null || o2 == null || o2.getDtaFinedot() == null) {
                return 0;
            }
            return o1.getDtaFinedot().compareTo(o2.getDtaFinedot());
        }
    },
    /**
     * String.compareTo is case-sensitive and compares UTF-16 char values, so "Z" sorts before "a"
     * and "B" sorts before "b".
     */
    DES_PADRE_SORT {
        @Override
        public int compare(GpxDACWrapperBpdotfabp o1, GpxDACWrapperBpdotfabp o2) {
            if (o1 == null || o1.getDesPadre() == null || o2 == null || o2.getDesPadre() == null) {
                return 0;
            }
            return o1.getDesPadre().compareTo(o2.getDesPadre());
        }
    },
    /**
     * Orders by getDesVallstin. It is the only constant whose name differs from the getter it
     * reads.
     */
    DES_TPMETA_SORT {
        @Override
        public int compare(GpxDACWrapperBpdotfabp o1, GpxDACWrapperBpdotfabp o2) {
            if (o1 == null || o1.getDesVallstin() == null || o2 == null || o2.getDesVallstin() == null) {
                return 0;
            }
            return o1.getDesVallstin().compareTo(o2.getDesVallstin());
        }
    },
    DES_LIVELLO_PADRE_SORT {
        @Override
        public int compare(GpxDACWrapperBpdotfabp o1, GpxDACWrapperBpdotfabp o2) {
            if (o1 == null || o1.getDesLivelloPadre() == null || o2 == null || o2.getDesLivelloPadre() == null) {
                return 0;
            }
            return o1.getDesLivelloPadre().compareTo(o2.getDesLivelloPadre());
        }
    },
    /**
     * Long.compareTo returns only -1, 0 or 1, so a descending entry in getComparator simply flips
     * the sign.
     */
    ID_DIPENDENTE_SORT {
        @Override
        public int compare(GpxDACWrapperBpdotfabp o1, GpxDACWrapperBpdotfabp o2) {
            if (o1 == null || o1.getIdDipendente() == null || o2 == null || o2.getIdDipendente() == null) {
                return 0;
            }
            return o1.getIdDipendente().compareTo(o2.getIdDipendente());
        }
    },
    NOMINATIVO_SORT {
        @Override
        public int compare(GpxDACWrapperBpdotfabp o1, GpxDACWrapperBpdotfabp o2) {
            if (o1 == null || o1.getNominativo() == null || o2 == null || o2.getNominativo() == null) {
                return 0;
            }
            return o1.getNominativo().compareTo(o2.getNominativo());
        }
    },
    ID_PADRE_SORT {
        @Override
        public int compare(GpxDACWrapperBpdotfabp o1, GpxDACWrapperBpdotfabp o2) {
            if (o1 == null || o1.getIdPadre() == null || o2 == null || o2.getIdPadre() == null) {
                return 0;
            }
            return o1.getIdPadre().compareTo(o2.getIdPadre());
        }
    },
    ID_METAVALIN_SORT {
        @Override
        public int compare(GpxDACWrapperBpdotfabp o1, GpxDACWrapperBpdotfabp o2) {
            if (o1 == null || o1.getIdMetavalin() == null || o2 == null || o2.getIdMetavalin() == null) {
                return 0;
            }
            return o1.getIdMetavalin().compareTo(o2.getIdMetavalin());
        }
    },
    ID_LIVELLO_PADRE_SORT {
        @Override
        public int compare(GpxDACWrapperBpdotfabp o1, GpxDACWrapperBpdotfabp o2) {
            if (o1 == null || o1.getIdLivelloPadre() == null || o2 == null || o2.getIdLivelloPadre() == null) {
                return 0;
            }
            return o1.getIdLivelloPadre().compareTo(o2.getIdLivelloPadre());
        }
    },
    COD_TIPO_RL_SORT {
        @Override
        public int compare(GpxDACWrapperBpdotfabp o1, GpxDACWrapperBpdotfabp o2) {
            if (o1 == null || o1.getCodTipoRL() == null || o2 == null || o2.getCodTipoRL() == null) {
                return 0;
            }
            return o1.getCodTipoRL().compareTo(o2.getCodTipoRL());
        }
    },
    /**
     * Integer.compareTo also returns only -1, 0 or 1, with the same null rule as the other
     * constants.
     */
    NUM_TD_SORT {
        @Override
        public int compare(GpxDACWrapperBpdotfabp o1, GpxDACWrapperBpdotfabp o2) {
            if (o1 == null || o1.getNumTD() == null || o2 == null || o2.getNumTD() == null) {
                return 0;
            }
            return o1.getNumTD().compareTo(o2.getNumTD());
        }
    },
    NUM_RUOLO_SORT {
        @Override
        public int compare(GpxDACWrapperBpdotfabp o1, GpxDACWrapperBpdotfabp o2) {
            if (o1 == null || o1.getNumRuolo() == null || o2 == null || o2.getNumRuolo() == null) {
                return 0;
            }
            return o1.getNumRuolo().compareTo(o2.getNumRuolo());
        }
    },
    NUM_ALL_SORT {
        @Override
        public int compare(GpxDACWrapperBpdotfabp o1, GpxDACWrapperBpdotfabp o2) {
            if (o1 == null || o1.getNumAll() == null || o2 == null || o2.getNumAll() == null) {
                return 0;
            }
            return o1.getNumAll().compareTo(o2.getNumAll());
        }
    },
    NUM_SOVRANNUMERO_SORT {
        @Override
        public int compare(GpxDACWrapperBpdotfabp o1, GpxDACWrapperBpdotfabp o2) {
            if (o1 == null || o1.getNumSovrannumero() == null || o2 == null || o2.getNumSovrannumero() == null) {
                return 0;
            }
            return o1.getNumSovrannumero().compareTo(o2.getNumSovrannumero());
        }
    },
    NUM_VACANTI_SORT {
        @Override
        public int compare(GpxDACWrapperBpdotfabp o1, GpxDACWrapperBpdotfabp o2) {
            if (o1 == null || o1.getNumVacanti() == null || o2 == null || o2.getNumVacanti() == null) {
                return 0;
            }
            return o1.getNumVacanti().compareTo(o2.getNumVacanti());
        }
    },
    NUM_COPERTI_SORT {
        @Override
        public int compare(GpxDACWrapperBpdotfabp o1, GpxDACWrapperBpdotfabp o2) {
            if (o1 == null || o1.getNumCoperti() == null || o2 == null || o2.getNumCoperti() == null) {
                return 0;
            }
            return o1.getNumCoperti().compareTo(o2.getNumCoperti());
        }
    },
    NUM_PREVISTI_SORT {
        @Override
        public int compare(GpxDACWrapperBpdotfabp o1, GpxDACWrapperBpdotfabp o2) {
            if (o1 == null || o1.getNumPrevisti() == null || o2 == null || o2.getNumPrevisti() == null) {
                return 0;
            }
            return o1.getNumPrevisti().compareTo(o2.getNumPrevisti());
        }
    };

    // Chains the given comparators in order; each entry of ascList ("ASC" or otherwise descending) sets the direction of the matching comparator.
    public static Comparator<GpxDACWrapperBpdotfabp> getComparator(final List<GpxDTOWrapperBpdotfabpComparator> multipleOptions,
            final List<String> ascList) {
        // The returned comparator keeps both lists by reference, so adding or removing entries
        // later changes how it sorts.
        return new Comparator<GpxDACWrapperBpdotfabp>() {
            @Override
            public int compare(GpxDACWrapperBpdotfabp o1,
                    GpxDACWrapperBpdotfabp o2) {
                // Keys are tried in list order. An empty multipleOptions makes every pair compare
                // as 0, so a stable sort such as Collections.sort keeps the input order.
                for (int i = 0; i < multipleOptions.size(); i++) {
                    // ascList needs at least as many entries as multipleOptions, or get(i) throws
                    // IndexOutOfBoundsException, and a null entry throws NullPointerException.
                    // "asc" in any case counts as ascending. Example: keys [NOMINATIVO_SORT,
                    // ID_DIPENDENTE_SORT] with ["ASC", "DESC"] and two rows both named "A" with
                    // ids 5 and 9. The first key gives 0, the second gives -1, negated to 1, so
                    // the id-9 row sorts first.
                    int result = ascList.get(i).equalsIgnoreCase("ASC") ? multipleOptions.get(i).compare(o1, o2) : -1 * multipleOptions.get(i).compare(o1, o2);
                    // The first key that tells the pair apart decides the result, and later keys
                    // are not evaluated.
                    if (result != 0) {
                        return result;
                    }
                }
                // Reached when every key reports 0, including when every key hits the null rule.
                return 0;
            }
        };
    }

}
