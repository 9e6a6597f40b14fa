/* Stand-in for the backend library it.saga.*: the desktop client's actions of the registry, named by the web menus as the forms to open. */
package it.saga.pubblici.anagrafeUnica;

public class An1SuiteActions {

    public static class An1FRMRicercaAnagraficheDoppieAction {
    }

    public static class An1FRMEvidenzeSportelloAction {
    }

    public static class An1FRMRecapitiTrascoAction {
    }

    public static class An1FRMBonificaAnagraficheAction {
    }

    public static class An1FRMListeAppartenenzaAction {
    }

    public static class PagFRMPosizioniContabiliAction {
    }

    public static class PagFRMFormePagAction {
    }

    public static class FinFRMAn1TributiAction {
    }

    public static class An1FRMRedditiAction {
    }

    public static class AnmFRMFamiglieAction {
    }

    public static class An1FRMAdeAction {
    }
}
