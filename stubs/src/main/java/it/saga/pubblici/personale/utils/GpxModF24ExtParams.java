/* Stand-in for the backend library it.saga.*: the F24 forms an operation is asked for: of which entity, year, month and kind (EP or ST), and of which group of forms. */
package it.saga.pubblici.personale.utils;

import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;
import it.saga.pubblici.personale.dac.GpxDACWrapperFinF24;

import java.util.Date;
import java.util.List;

public class GpxModF24ExtParams {

    private final UtrDACUtentiruoli utente;
    private final String codTipoModello;
    private final Long idEnte;
    private final Integer qtaAnno;
    private final Integer qtaMese;
    private final Date data;
    private Long idGrpF24;
    private Boolean chkDatiGpx;
    private Boolean chkDatiFin;
    private List<GpxDACWrapperFinF24> righeFinF24;

    public GpxModF24ExtParams(UtrDACUtentiruoli utente, String codTipoModello, Long idEnte, Integer qtaAnno, Integer qtaMese, Date data) {
        this.utente = utente;
        this.codTipoModello = codTipoModello;
        this.idEnte = idEnte;
        this.qtaAnno = qtaAnno;
        this.qtaMese = qtaMese;
        this.data = data;
    }

    public UtrDACUtentiruoli getUtente() {
        return utente;
    }

    public String getCodTipoModello() {
        return codTipoModello;
    }

    public Long getIdEnte() {
        return idEnte;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public Integer getQtaMese() {
        return qtaMese;
    }

    public Date getData() {
        return data;
    }

    public Long getIdGrpF24() {
        return idGrpF24;
    }

    public void setIdGrpF24(Long idGrpF24) {
        this.idGrpF24 = idGrpF24;
    }

    /** Whether the payroll's data go in the forms. */
    public Boolean getChkDatiGpx() {
        return chkDatiGpx;
    }

    public void setChkDatiGpx(Boolean chkDatiGpx) {
        this.chkDatiGpx = chkDatiGpx;
    }

    /** Whether the finance's data (righeFinF24) go in the forms. */
    public Boolean getChkDatiFin() {
        return chkDatiFin;
    }

    public void setChkDatiFin(Boolean chkDatiFin) {
        this.chkDatiFin = chkDatiFin;
    }

    public List<GpxDACWrapperFinF24> getRigheFinF24() {
        return righeFinF24;
    }

    public void setRigheFinF24(List<GpxDACWrapperFinF24> righeFinF24) {
        this.righeFinF24 = righeFinF24;
    }
}
