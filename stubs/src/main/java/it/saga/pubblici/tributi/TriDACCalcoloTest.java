/* Stand-in for the backend library it.saga.*: the calculation (header) of an enrolment in a period of calculation, and the document made from it. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class TriDACCalcoloTest extends CdtDACLogBaseClass {

    /** The states of a calculation (flgStato): in force, or a copy kept of an earlier one. */
    public static final Integer STATO_VALIDO = 0;
    public static final Integer STATO_COPIA = 1;

    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACPeriodiCalcolo periodoCalcolo;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocTestata documento;
    private Long idRelIscrPosCont;
    private Integer flgStato;

    public TriDACPeriodiCalcolo getPeriodoCalcolo() {
        return periodoCalcolo;
    }

    public void setPeriodoCalcolo(TriDACPeriodiCalcolo periodoCalcolo) {
        this.periodoCalcolo = periodoCalcolo;
    }

    public PagDACDocTestata getDocumento() {
        return documento;
    }

    public void setDocumento(PagDACDocTestata documento) {
        this.documento = documento;
    }

    public Long getIdRelIscrPosCont() {
        return idRelIscrPosCont;
    }

    public void setIdRelIscrPosCont(Long idRelIscrPosCont) {
        this.idRelIscrPosCont = idRelIscrPosCont;
    }

    public Integer getFlgStato() {
        return flgStato;
    }

    public void setFlgStato(Integer flgStato) {
        this.flgStato = flgStato;
    }
}
