/* Stand-in for the backend library it.saga.*: what the filter of an accounting's check rows lists (kinds of pay item, chapters, beneficiaries), of the accounting or of a forecast budget's (BP). */
package it.saga.pubblici.personale.utils.pnlfiltro.types;

public enum GpxTypeFilterXRiscont {
    TIPIVOCE, CAPITOLI, BENEFICIARI, TIPIVOCEBP, CAPITOLIBP, BENEFICIARIBP
}
