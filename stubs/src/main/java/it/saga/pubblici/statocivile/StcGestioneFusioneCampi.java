/*
 * Stand-in for the backend library it.saga.*: the merging of the texts that share a field of an act's form. Part of
 * the plain stand-in of the formulas' engine: its aggregates name no field, so there is no text to merge.
 */
package it.saga.pubblici.statocivile;

public final class StcGestioneFusioneCampi {

    private StcGestioneFusioneCampi() {
    }

    /** Joins each aggregate's text to the one before it in the same field: nothing to do in the stand-in. */
    public static void aggiungiTestoPrec(StcAggregatoHolder[] aggregati, boolean flag) {
    }
}
