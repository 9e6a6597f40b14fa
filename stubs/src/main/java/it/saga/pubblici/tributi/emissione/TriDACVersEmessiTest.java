/* Stand-in for the backend library it.saga.*: an F24 payment slip as issued for an instalment. */
package it.saga.pubblici.tributi.emissione;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagDACRate;
import it.saga.pubblici.tributi.TriDACProvvInt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * An F24 of an instalment: its due date, operation id (the instalment's OCR code), total and rows;
 * stored as issued, with what is owed, the date it is paid on, and its voluntary correction
 * (ravvedimento operoso): whether penalties and interest are due, their amounts and percentage,
 * those of a late payment, and the interest's periods (interessiRavvOpInfo, one
 * "start;end;rate;days;interest" line each, dates as dd/MM/yyyy).
 */
@Entity
public class TriDACVersEmessiTest extends CdtDACPkBaseClass<TriDACVersEmessiTest> {

    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACRate rata;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataScadenza;
    private String identificativoOpe;
    private Double totale;
    @OneToMany(mappedBy = "versEmessiTest", cascade = CascadeType.ALL)
    private List<TriDACVersEmessiDett> lstDettagli = new ArrayList<>();
    private Double totDebito;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataVersamento;
    private Boolean flgConSanzioniRavvedimentoOperoso = Boolean.FALSE;
    private Boolean flgConInteressiRavvedimentoOperoso = Boolean.FALSE;
    private Double sanzioniRavvOp;
    private Double interessiRavvOp;
    private Double percSanzioniRavvOp;
    private Double sanzIntVersTard;
    @javax.persistence.Column(length = 4000)
    private String interessiRavvOpInfo;

    public PagDACRate getRata() {
        return rata;
    }

    public void setRata(PagDACRate rata) {
        this.rata = rata;
    }

    public Date getDataScadenza() {
        return dataScadenza;
    }

    public void setDataScadenza(Date dataScadenza) {
        this.dataScadenza = dataScadenza;
    }

    public String getIdentificativoOpe() {
        return identificativoOpe;
    }

    public void setIdentificativoOpe(String identificativoOpe) {
        this.identificativoOpe = identificativoOpe;
    }

    public Double getTotale() {
        return totale;
    }

    public void setTotale(Double totale) {
        this.totale = totale;
    }

    public List<TriDACVersEmessiDett> getLstDettagli() {
        return lstDettagli;
    }

    public void setLstDettagli(List<TriDACVersEmessiDett> lstDettagli) {
        this.lstDettagli = lstDettagli;
    }

    public Double getTotDebito() {
        return totDebito;
    }

    public void setTotDebito(Double totDebito) {
        this.totDebito = totDebito;
    }

    public Date getDataVersamento() {
        return dataVersamento;
    }

    public void setDataVersamento(Date dataVersamento) {
        this.dataVersamento = dataVersamento;
    }

    public Boolean getFlgConSanzioniRavvedimentoOperoso() {
        return flgConSanzioniRavvedimentoOperoso;
    }

    public void setFlgConSanzioniRavvedimentoOperoso(Boolean flgConSanzioniRavvedimentoOperoso) {
        this.flgConSanzioniRavvedimentoOperoso = flgConSanzioniRavvedimentoOperoso;
    }

    public Boolean getFlgConInteressiRavvedimentoOperoso() {
        return flgConInteressiRavvedimentoOperoso;
    }

    public void setFlgConInteressiRavvedimentoOperoso(Boolean flgConInteressiRavvedimentoOperoso) {
        this.flgConInteressiRavvedimentoOperoso = flgConInteressiRavvedimentoOperoso;
    }

    public Double getSanzioniRavvOp() {
        return sanzioniRavvOp;
    }

    public void setSanzioniRavvOp(Double sanzioniRavvOp) {
        this.sanzioniRavvOp = sanzioniRavvOp;
    }

    public Double getInteressiRavvOp() {
        return interessiRavvOp;
    }

    public void setInteressiRavvOp(Double interessiRavvOp) {
        this.interessiRavvOp = interessiRavvOp;
    }

    public Double getPercSanzioniRavvOp() {
        return percSanzioniRavvOp;
    }

    public void setPercSanzioniRavvOp(Double percSanzioniRavvOp) {
        this.percSanzioniRavvOp = percSanzioniRavvOp;
    }

    public Double getSanzIntVersTard() {
        return sanzIntVersTard;
    }

    public void setSanzIntVersTard(Double sanzIntVersTard) {
        this.sanzIntVersTard = sanzIntVersTard;
    }

    public String getInteressiRavvOpInfo() {
        return interessiRavvOpInfo;
    }

    public void setInteressiRavvOpInfo(String interessiRavvOpInfo) {
        this.interessiRavvOpInfo = interessiRavvOpInfo;
    }

    /** Asks a read to load the rows too; the stand-in reads each relation when it is first used. */
    public void selLstDettagli() {
    }

    /** The interest's periods of the voluntary correction, from interessiRavvOpInfo (none without it). */
    public List<TriDACProvvInt> decodificaInteressiRavvOp() throws SagaException {
        List<TriDACProvvInt> periodi = new ArrayList<>();
        if (interessiRavvOpInfo == null) {
            return periodi;
        }
        java.text.SimpleDateFormat giorno = new java.text.SimpleDateFormat("dd/MM/yyyy");
        try {
            for (String riga : interessiRavvOpInfo.split("\\R")) {
                if (riga.isBlank()) {
                    continue;
                }
                String[] campi = riga.split(";");
                TriDACProvvInt periodo = new TriDACProvvInt();
                periodo.setDataInizio(giorno.parse(campi[0].trim()));
                periodo.setDataFine(giorno.parse(campi[1].trim()));
                periodo.setTasso(Double.valueOf(campi[2].trim()));
                periodo.setTempo(Integer.valueOf(campi[3].trim()));
                periodo.setInteressi(Double.valueOf(campi[4].trim()));
                periodi.add(periodo);
            }
        } catch (java.text.ParseException | RuntimeException e) {
            throw new SagaException(new Exception("Periodi degli interessi del ravvedimento non leggibili: " + interessiRavvOpInfo, e));
        }
        return periodi;
    }

    /** The stored F24 of that pkid (null when there is none). */
    @Override
    public CdtDACPkBaseClass<?> readServerSide(AutCFGUserSession session, Object context, Long pkid) throws SagaException {
        return super.readServerSide(session, context, pkid);
    }

    /** Saves the F24 with its rows and returns it as stored. */
    @Override
    public TriDACVersEmessiTest saveServerSideEx(AutCFGUserSession session, Object context) throws SagaException {
        try {
            return (TriDACVersEmessiTest) super.saveServerSideEx(session, context);
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }
}
