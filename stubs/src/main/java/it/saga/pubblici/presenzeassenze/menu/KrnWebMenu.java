/* Stand-in for the backend library it.saga.*: the actions of the desktop menu of attendance, which the web suite only names. */
package it.saga.pubblici.presenzeassenze.menu;

public class KrnWebMenu {

    public static class KrnFRMGestAutorAction {
    }

    public static class KrnFRMRiepPrestazioniAction {
    }

    public static class KrnFRMRiepEveGiustifAction {
    }

    public static class KrnFRMCalcResTettiAction {
    }

    public static class KrnFRMParametersAction {
    }

    public static class KrnFRMModCartAction {
    }

    public static class GpxFRMAssMassiveAction {
    }

    public static class KrnFRMAcquisizioniAction {
    }
}
