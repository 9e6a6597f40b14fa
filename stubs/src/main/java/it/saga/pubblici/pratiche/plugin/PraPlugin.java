/* Stand-in for the backend library it.saga.*: a plug-in of the practices of an application, installed per customer by the host program. */
package it.saga.pubblici.pratiche.plugin;

public interface PraPlugin {

    /** What the plug-in adds to the procedures; none by default. */
    default PraProcedimentiExtension getProcedimentiExtension() {
        return null;
    }

    /** What a plug-in adds to the procedures. */
    interface PraProcedimentiExtension {

        /** The rule of the procedure's terms that keep a practice waiting, or null. */
        Object getCbeaTerminiScadenza(it.saga.pubblici.pratiche.PraDACProcedimenti procedimento);
    }
}
