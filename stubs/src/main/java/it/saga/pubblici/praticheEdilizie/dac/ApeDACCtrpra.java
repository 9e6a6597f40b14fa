/* Stand-in for the backend library it.saga.*: entity ApeDACCtrpra, the draw of a building practice for a check (its outcome), as the part's connectors read it. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;

@Entity
public class ApeDACCtrpra extends CdtDACLogBaseClass {

    /** The outcomes of a draw (esito): drawn, not drawn, a check that must be made whatever the draw. */
    public static final Long ESITO_SORTEGGIATA = 1L;
    public static final Long ESITO_NON_SORTEGGIATA = 2L;
    public static final Long ESITO_VERIFICA_OBBLIGATORIA = 3L;

    /** The kinds of draw of a procedure (tipsorTipo): by sample, at once when a practice is saved (punctual). */
    public static final Long TIPSOR_TIPO_SORTEGGIO_CAMPIONE = 1L;
    public static final Long TIPSOR_TIPO_SORTEGGIO_PUNTUALE = 2L;

    /** The practice drawn: one draw a practice. */
    @javax.persistence.OneToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;
    private Long esito;

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    public Long getEsito() {
        return esito;
    }

    public void setEsito(Long esito) {
        this.esito = esito;
    }
}
