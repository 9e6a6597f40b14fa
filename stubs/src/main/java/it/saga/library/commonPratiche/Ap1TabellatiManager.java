/* Stand-in for the backend library it.saga.*: the coded tables of the practices (PraDACTabellati) read by the mnemonic of a table. */
package it.saga.library.commonPratiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;

import java.rmi.RemoteException;
import java.util.Map;

public final class Ap1TabellatiManager {

    /** The code of the table that each mnemonic names (TH_TIPONE: the kinds of charges, G6301). */
    private static final Map<String, String> CODICI = Map.of("TH_TIPONE", "G6301");

    private Ap1TabellatiManager() {
    }

    /**
     * The text of the value tipo of the table named by the mnemonic, for the application (rows of
     * every application and of appPrefix); null when the table has no such value.
     */
    public static String getValoreTabellatoByMnemonico(AutCFGUserSession session, String mnemonico, Long tipo, String appPrefix,
            Long idProcedimento) throws SagaException {
        String codice = CODICI.getOrDefault(mnemonico, mnemonico);
        try {
            return CdtBeanBuilder.getBlg(PraBLG.class).readFirstElement(session, new CdtReadCollectionParams(
                    " select a.descrizione from PraDACTabellati a where a.codice = ? and a.tipo = ? "
                            + " and (a.appPrefix is null or a.appPrefix = ?) order by a.appPrefix, a.pkid",
                    codice, tipo, appPrefix));
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /**
     * The values of the table of that code for the application (rows of every application and of
     * appPrefix), not ceased, in their order: each its code (tipo) and text.
     */
    public static it.saga.library.controls.CtlComboBoxElement[] getTabellatoCbe(AutCFGUserSession session, String codice, String appPrefix,
            String interno, boolean conVuoto) throws SagaException {
        try {
            java.util.List<it.saga.library.controls.CtlComboBoxElement> valori = new java.util.ArrayList<>();
            if (conVuoto) {
                valori.add(new it.saga.library.controls.CtlComboBoxObject(null, ""));
            }
            for (Object riga : CdtBeanBuilder.getBlg(PraBLG.class).readCollection(session, " select a.tipo, a.descrizione from PraDACTabellati a where a.codice = ? "
                    + " and (a.appPrefix is null or a.appPrefix = ?) and (a.flgCessato is null or a.flgCessato = false) order by a.nordine, a.tipo", codice, appPrefix).getList()) {
                Object[] valore = (Object[]) riga;
                valori.add(new it.saga.library.controls.CtlComboBoxObject(valore[0], (String) valore[1]));
            }
            return valori.toArray(new it.saga.library.controls.CtlComboBoxElement[0]);
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /**
     * The values of the coded table of that code for the application, as getTabellatoCbe, each by
     * its short text (the code an event is stored by) when it has one, else by its tipo.
     */
    public static it.saga.library.controls.CtlComboBoxElement[] getElementiComboTabellato(AutCFGUserSession session, String codice, Long idProcedimento,
            boolean conVuoto, String testoVuoto, String appPrefix, Long tipo) {
        try {
            java.util.List<it.saga.library.controls.CtlComboBoxElement> valori = new java.util.ArrayList<>();
            if (conVuoto) {
                valori.add(new it.saga.library.controls.CtlComboBoxObject(null, testoVuoto));
            }
            for (it.saga.pubblici.pratiche.PraDACTabellati t : it.saga.pubblici.pratiche.misc.PraTabellatiUtils.getValoriTabellato(session, codice, appPrefix)) {
                valori.add(new it.saga.library.controls.CtlComboBoxObject(t.getDescrizionebreve() != null ? t.getDescrizionebreve() : t.getTipo(), t.getDescrizione()));
            }
            return valori.toArray(new it.saga.library.controls.CtlComboBoxElement[0]);
        } catch (SagaException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** The description of an item that has ceased, marked as such. */
    public static String getCessatoDesc(String des) {
        return (des == null ? "" : des) + " (cessato)";
    }
}
