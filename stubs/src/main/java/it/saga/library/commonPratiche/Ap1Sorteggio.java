/* Stand-in for the backend library it.saga.*: the draws of the practices for a check: their outcomes and a practice's kind of draw. */
package it.saga.library.commonPratiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraDACProcedimentiPratiche;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACCtrpra;

public final class Ap1Sorteggio {

    private Ap1Sorteggio() {
    }

    /** How a practice came out of the draws: not drawn, drawn by sample, drawn at once (punctual), to be checked in any case. */
    public static final Long NON_ESTRATTA = 0L;
    public static final Long ESTRATTA_SORTEGGIO_CAMPIONE = 1L;
    public static final Long ESTRATTA_SORTEGGIO_PUNTUALE = 2L;
    public static final Long VERIFICA_OBBLIGATORIA = 3L;

    /** The ways a practice came out of the draws, to choose from. */
    public static final CtlComboBoxElement[] CBE_SORTEGGIO = { new CtlComboBoxObject(NON_ESTRATTA, "Non estratta"),
            new CtlComboBoxObject(ESTRATTA_SORTEGGIO_CAMPIONE, "Estratta a campione"), new CtlComboBoxObject(ESTRATTA_SORTEGGIO_PUNTUALE, "Estratta puntualmente"),
            new CtlComboBoxObject(VERIFICA_OBBLIGATORIA, "Verifica obbligatoria") };

    /** The outcomes of a practice's draw, to choose from. */
    public static final CtlComboBoxElement[] CBE_ESITO = { new CtlComboBoxObject(ApeDACCtrpra.ESITO_SORTEGGIATA, "Sorteggiata"),
            new CtlComboBoxObject(ApeDACCtrpra.ESITO_NON_SORTEGGIATA, "Non sorteggiata"),
            new CtlComboBoxObject(ApeDACCtrpra.ESITO_VERIFICA_OBBLIGATORIA, "Verifica obbligatoria") };

    /** The kind of draw of the practice: its procedure's, else the sample one. */
    public static Long getTipoSorteggioDefault(AutCFGUserSession session, ApeDACConces conces) throws SagaException {
        PraDACProcedimentiPratiche config = conces == null ? null : conces.getProcedimentoConfigCache(session);
        return config == null || config.getTipsorTipo() == null ? ApeDACCtrpra.TIPSOR_TIPO_SORTEGGIO_CAMPIONE : config.getTipsorTipo();
    }
}
