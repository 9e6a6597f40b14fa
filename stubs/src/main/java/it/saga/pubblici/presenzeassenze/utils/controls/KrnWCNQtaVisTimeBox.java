/* Stand-in for the backend library it.saga.*: the box that shows a quantity of minutes as hours and minutes. */
package it.saga.pubblici.presenzeassenze.utils.controls;

public final class KrnWCNQtaVisTimeBox {

    private KrnWCNQtaVisTimeBox() {
    }

    /** Minutes as hh:mm (90 gives "01:30", -30 gives "-00:30"); null stays null. */
    public static String convQtaOfMinToStr(Integer qta) {
        if (qta == null) {
            return null;
        }
        int abs = Math.abs(qta);
        return (qta < 0 ? "-" : "") + String.format("%02d:%02d", abs / 60, abs % 60);
    }
}
