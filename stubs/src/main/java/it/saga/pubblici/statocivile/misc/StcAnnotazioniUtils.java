/* Stand-in for the backend library it.saga.*: the annotations of a register and the kinds of their variables. */
package it.saga.pubblici.statocivile.misc;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcDACFormule;
import it.saga.pubblici.statocivile.StcService;

import java.rmi.RemoteException;
import java.util.List;

public final class StcAnnotazioniUtils {

    private StcAnnotazioniUtils() {
    }

    /** The annotations (formulas that annotate, not ceased) of the register at the root of their tree, in their order. */
    public static List<StcDACFormule> getAnnotazioniRoot(AutCFGUserSession session, Long pkidRegistro) throws SagaException {
        return annotazioni(session, pkidRegistro, " and f.padre is null");
    }

    /** All the annotations of the register, in their order. */
    public static List<StcDACFormule> getAnnotazioni(AutCFGUserSession session, Long pkidRegistro) throws SagaException {
        return annotazioni(session, pkidRegistro, "");
    }

    private static List<StcDACFormule> annotazioni(AutCFGUserSession session, Long pkidRegistro, String condizione) throws SagaException {
        try {
            return StcService.getBLG().<StcDACFormule>readCollection(session, "select f from StcDACFormule f where f.registro.pkid = ? and f.flgAnnotabile = true"
                    + " and (f.flgCessato is null or f.flgCessato = false)" + condizione + " order by f.ordinamento, f.numero, f.pkid", pkidRegistro).getList();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** Whether the annotation's variable changes the act's data: a new datum (NUOVO_), a changed one (CAMBIA_) or one edited (EDITA_). */
    public static boolean isVariabileModificativa(String nome) {
        return nome != null && (nome.startsWith("NUOVO_") || nome.startsWith("CAMBIA_") || isVariabileDaEditare(nome));
    }

    /** Whether the variable edits the act's datum of the name that follows EDITA_. */
    public static boolean isVariabileDaEditare(String nome) {
        return nome != null && nome.startsWith("EDITA_");
    }
}
