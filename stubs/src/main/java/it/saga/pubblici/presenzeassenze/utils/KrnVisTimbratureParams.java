/* Stand-in for the backend library it.saga.*: what the clockings are read by: periods and days, persons, entity, clocks, kinds, badge classes, reasons, kinds of change. */
package it.saga.pubblici.presenzeassenze.utils;

import it.saga.pubblici.personale.dac.GpxDACTpmeta;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class KrnVisTimbratureParams implements Serializable {

    private static final long serialVersionUID = 1L;

    private List lstPeriodi;
    private Long idAnagUnica;
    private Integer numMatricola;
    private String nome;
    private String cognome;
    private String codFiscale;
    private Long idContratto;
    private Long idEnte;
    private Long idQuadratura;
    private List lstOrologio;
    private List lstTpmisura;
    private List lstClsbadge;
    private List lstCautimbra;
    private int accoppiate;
    private int presenzaCausali;
    private Boolean flgInsautomatico;
    private String inNotinModificaOra;
    private String inNotinModificaEu;
    private String inNotinModificaCausale;
    private String inNotinAnnulla;
    private String inNotinErrore0;
    private String inNotinErrore1;
    private String inNotinErrore2;
    private String inNotinCausali;
    private Long idGrpPers;
    private GpxDACTpmeta tpmetaInfoRiep;
    private Date dtaInizio;
    private Date dtaFine;

    /**
     * The kinds of change (inNotin...: "IN" only those changed so, "NOTIN" only those not, null either) and the
     * errors by severity are kept for the reading; accoppiate and presenzaCausali: 0 any.
     */
    public KrnVisTimbratureParams(List lstPeriodi, Long idAnagUnica, Integer numMatricola, String nome, String cognome, String codFiscale,
            Long idContratto, Long idEnte, Long idQuadratura, List lstOrologio, List lstTpmisura, List lstClsbadge, List lstCautimbra,
            int accoppiate, int presenzaCausali, Boolean flgInsautomatico, String inNotinModificaOra, String inNotinModificaEu,
            String inNotinModificaCausale, String inNotinAnnulla, String inNotinErrore0, String inNotinErrore1, String inNotinErrore2,
            String inNotinCausali, Long idGrpPers, GpxDACTpmeta tpmetaInfoRiep, Date dtaInizio, Date dtaFine) {
        this.lstPeriodi = lstPeriodi;
        this.idAnagUnica = idAnagUnica;
        this.numMatricola = numMatricola;
        this.nome = nome;
        this.cognome = cognome;
        this.codFiscale = codFiscale;
        this.idContratto = idContratto;
        this.idEnte = idEnte;
        this.idQuadratura = idQuadratura;
        this.lstOrologio = lstOrologio;
        this.lstTpmisura = lstTpmisura;
        this.lstClsbadge = lstClsbadge;
        this.lstCautimbra = lstCautimbra;
        this.accoppiate = accoppiate;
        this.presenzaCausali = presenzaCausali;
        this.flgInsautomatico = flgInsautomatico;
        this.inNotinModificaOra = inNotinModificaOra;
        this.inNotinModificaEu = inNotinModificaEu;
        this.inNotinModificaCausale = inNotinModificaCausale;
        this.inNotinAnnulla = inNotinAnnulla;
        this.inNotinErrore0 = inNotinErrore0;
        this.inNotinErrore1 = inNotinErrore1;
        this.inNotinErrore2 = inNotinErrore2;
        this.inNotinCausali = inNotinCausali;
        this.idGrpPers = idGrpPers;
        this.tpmetaInfoRiep = tpmetaInfoRiep;
        this.dtaInizio = dtaInizio;
        this.dtaFine = dtaFine;
    }

    public List getLstPeriodi() {
        return lstPeriodi;
    }

    public Long getIdAnagUnica() {
        return idAnagUnica;
    }

    public Integer getNumMatricola() {
        return numMatricola;
    }

    public String getNome() {
        return nome;
    }

    public String getCognome() {
        return cognome;
    }

    public String getCodFiscale() {
        return codFiscale;
    }

    public Long getIdContratto() {
        return idContratto;
    }

    public Long getIdEnte() {
        return idEnte;
    }

    public Long getIdQuadratura() {
        return idQuadratura;
    }

    public List getLstOrologio() {
        return lstOrologio;
    }

    public List getLstTpmisura() {
        return lstTpmisura;
    }

    public List getLstClsbadge() {
        return lstClsbadge;
    }

    public List getLstCautimbra() {
        return lstCautimbra;
    }

    public int getAccoppiate() {
        return accoppiate;
    }

    public int getPresenzaCausali() {
        return presenzaCausali;
    }

    public Boolean getFlgInsautomatico() {
        return flgInsautomatico;
    }

    public String getInNotinModificaOra() {
        return inNotinModificaOra;
    }

    public String getInNotinModificaEu() {
        return inNotinModificaEu;
    }

    public String getInNotinModificaCausale() {
        return inNotinModificaCausale;
    }

    public String getInNotinAnnulla() {
        return inNotinAnnulla;
    }

    public String getInNotinErrore0() {
        return inNotinErrore0;
    }

    public String getInNotinErrore1() {
        return inNotinErrore1;
    }

    public String getInNotinErrore2() {
        return inNotinErrore2;
    }

    public String getInNotinCausali() {
        return inNotinCausali;
    }

    public Long getIdGrpPers() {
        return idGrpPers;
    }

    public GpxDACTpmeta getTpmetaInfoRiep() {
        return tpmetaInfoRiep;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public Date getDtaFine() {
        return dtaFine;
    }

}
