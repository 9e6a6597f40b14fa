/* Stand-in for the backend library it.saga.*: helpers of payments. */
package it.saga.pubblici.pagamenti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.controls.CtlComboBoxStringItem;
import it.saga.library.messages.SagaException;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PagUtils {

    private PagUtils() {
    }

    /** a - b, exact to the decimals given, a null amount counting as 0. */
    public static double subtractDouble(Double a, Double b) {
        return BigDecimal.valueOf(a == null ? 0d : a).subtract(BigDecimal.valueOf(b == null ? 0d : b)).doubleValue();
    }

    /** Adds the element to the list of the key, making the list on first use. */
    public static <K, V> void addElementInListInHashMap(Map<K, List<V>> map, K key, V element) {
        map.computeIfAbsent(key, k -> new ArrayList<V>()).add(element);
    }

    /** The applications that take payments, for a combo box, as PagBLG gives them. */
    public static CtlComboBoxStringItem[] getItemsComboApplications(AutCFGUserSession session) {
        try {
            return new PagBLG().getItemsComboApplications(session);
        } catch (SagaException | RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The code of a tax code in a year (as the rolls total their amounts): the tax code, then the
     * year and the further part when given, separated by "/"; null without a tax code.
     */
    public static String calcolaCodice(PagDACCodiciTributo codiceTributo, Integer anno, String ulteriore) {
        if (codiceTributo == null) {
            return null;
        }
        return codiceTributo.getCodiceTributo() + (anno == null ? "" : "/" + anno) + (ulteriore == null ? "" : "/" + ulteriore);
    }

    /**
     * The code by which the F24 names the co-obliged figure of the taxpayer: the code of the office
     * (carica) that binds the figure to the taxpayer, null when the figure holds none.
     */
    public static Integer getCodFigRiferimentoF24(AutCFGUserSession session, Long idContribuente, Long idFigRif) throws SagaException {
        try {
            Long cod = PagService.getBLG().<Long>readCollection(session, "select f.carica.cod from An1DACFigureRiferimento f "
                    + "where f.anagUnica.pkid = ? and f.soggettoRif.pkid = ? and (f.flgCessato is null or f.flgCessato = false) order by f.pkid",
                    new Object[] { idContribuente, idFigRif }).getFirstDAC();
            return cod == null ? null : cod.intValue();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The folder of the document repository where the F24 prints go. */
    public static String getLinkFolderF24(AutCFGUserSession session) {
        return "pag/stampe-f24";
    }

    /**
     * The due date that a period after (before, when negative) the date gives: with mantieniGiorno
     * the days count as months of 30 days and the day of the month is kept; else as days.
     */
    public static java.util.Date calcolaDataScadenza(java.util.Date data, int giorni, boolean mantieniGiorno) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTime(data);
        if (mantieniGiorno) {
            cal.add(java.util.Calendar.MONTH, giorni / 30);
        } else {
            cal.add(java.util.Calendar.DAY_OF_MONTH, giorni);
        }
        return cal.getTime();
    }

    /**
     * The separator of a CSV index file as the user's cache keeps it: by name where the character
     * would split the cached text ("|" and "#") or be lost (tab, space); others as they are.
     */
    public static String convertCsvSeparatorFromValueToCache(String separatore) {
        if (separatore == null) {
            return null;
        }
        switch (separatore) {
            case "|":
                return "PIPE";
            case "#":
                return "HASH";
            case "\t":
                return "TAB";
            case " ":
                return "SPACE";
            default:
                return separatore;
        }
    }

    /** The separator that convertCsvSeparatorFromValueToCache wrote. */
    public static String convertCsvSeparatorFromCacheToValue(String cached) {
        switch (cached) {
            case "PIPE":
                return "|";
            case "HASH":
                return "#";
            case "TAB":
                return "\t";
            case "SPACE":
                return " ";
            default:
                return cached;
        }
    }
}
