/* Stand-in for the backend library it.saga.*: an entity of the single registry (RichiestePecDett). */
package it.saga.pubblici.anagrafeUnica.inipec;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class An1DACRichiestePecDett extends CdtDACLogBaseClass {
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACRichiestePecTest richiestaPecTest;
    private Integer tpRecord;
    private String campoInput;
    private String tipoInput;
    private String codFiscale;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagrafica;
    private Integer tpStato;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtElaborazione;
    private String denominazioneImp;
    private String provIscImp;
    private String nrReaImp;
    private String cciaaCompetenteImp;
    private String desCciaaCompetenteImp;
    private String toponimoSedeImp;
    private String viaSedeImp;
    private String civicoSedeImp;
    private String capSedeImp;
    private String comuneSedeImp;
    private String provSedeImp;
    private String frazioneSedeImp;
    private String altreIndSedeImp;
    private String codNazioneSedeImp;
    private String nazioneSedeImp;
    private String formaGiuridicaImp;
    private String statoImp;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtCancCessImp;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtComRegImp;
    private String pecImp;
    private Boolean flgEsitoPecImp;
    private String desEsitoPecImp;
    private String codFiscRappImp;
    private String nomeCognomeDenRappImp;
    private String codProcConcorsuali;
    private String desProcConcorsuali;
    private String codFiscCurFalImp;
    private String nomeCurFalImp;
    private String cognomeCurFalImp;
    private String pecCurFalImp;
    private Boolean flgEsitoPecCurFalImp;
    private String desEsitoPecCurFalImp;
    private String nomeProf;
    private String cognomeProf;
    private String desOrdineProf;
    private String provIscProf;
    private String nrIscProf;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtIscProf;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtAggPecProf;
    private String pecProf;
    private Boolean flgEsitoPecProf;
    private String desEsitoPecProf;

    public An1DACRichiestePecTest getRichiestaPecTest() {
        return richiestaPecTest;
    }

    public void setRichiestaPecTest(An1DACRichiestePecTest richiestaPecTest) {
        this.richiestaPecTest = richiestaPecTest;
    }

    public Integer getTpRecord() {
        return tpRecord;
    }

    public void setTpRecord(Integer tpRecord) {
        this.tpRecord = tpRecord;
    }

    public String getCampoInput() {
        return campoInput;
    }

    public void setCampoInput(String campoInput) {
        this.campoInput = campoInput;
    }

    public String getTipoInput() {
        return tipoInput;
    }

    public void setTipoInput(String tipoInput) {
        this.tipoInput = tipoInput;
    }

    public String getCodFiscale() {
        return codFiscale;
    }

    public void setCodFiscale(String codFiscale) {
        this.codFiscale = codFiscale;
    }

    public An1DACAnagrafeUnica getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(An1DACAnagrafeUnica anagrafica) {
        this.anagrafica = anagrafica;
    }

    public Integer getTpStato() {
        return tpStato;
    }

    public void setTpStato(Integer tpStato) {
        this.tpStato = tpStato;
    }

    public Date getDtElaborazione() {
        return dtElaborazione;
    }

    public void setDtElaborazione(Date dtElaborazione) {
        this.dtElaborazione = dtElaborazione;
    }

    public String getDenominazioneImp() {
        return denominazioneImp;
    }

    public void setDenominazioneImp(String denominazioneImp) {
        this.denominazioneImp = denominazioneImp;
    }

    public String getProvIscImp() {
        return provIscImp;
    }

    public void setProvIscImp(String provIscImp) {
        this.provIscImp = provIscImp;
    }

    public String getNrReaImp() {
        return nrReaImp;
    }

    public void setNrReaImp(String nrReaImp) {
        this.nrReaImp = nrReaImp;
    }

    public String getCciaaCompetenteImp() {
        return cciaaCompetenteImp;
    }

    public void setCciaaCompetenteImp(String cciaaCompetenteImp) {
        this.cciaaCompetenteImp = cciaaCompetenteImp;
    }

    public String getDesCciaaCompetenteImp() {
        return desCciaaCompetenteImp;
    }

    public void setDesCciaaCompetenteImp(String desCciaaCompetenteImp) {
        this.desCciaaCompetenteImp = desCciaaCompetenteImp;
    }

    public String getToponimoSedeImp() {
        return toponimoSedeImp;
    }

    public void setToponimoSedeImp(String toponimoSedeImp) {
        this.toponimoSedeImp = toponimoSedeImp;
    }

    public String getViaSedeImp() {
        return viaSedeImp;
    }

    public void setViaSedeImp(String viaSedeImp) {
        this.viaSedeImp = viaSedeImp;
    }

    public String getCivicoSedeImp() {
        return civicoSedeImp;
    }

    public void setCivicoSedeImp(String civicoSedeImp) {
        this.civicoSedeImp = civicoSedeImp;
    }

    public String getCapSedeImp() {
        return capSedeImp;
    }

    public void setCapSedeImp(String capSedeImp) {
        this.capSedeImp = capSedeImp;
    }

    public String getComuneSedeImp() {
        return comuneSedeImp;
    }

    public void setComuneSedeImp(String comuneSedeImp) {
        this.comuneSedeImp = comuneSedeImp;
    }

    public String getProvSedeImp() {
        return provSedeImp;
    }

    public void setProvSedeImp(String provSedeImp) {
        this.provSedeImp = provSedeImp;
    }

    public String getFrazioneSedeImp() {
        return frazioneSedeImp;
    }

    public void setFrazioneSedeImp(String frazioneSedeImp) {
        this.frazioneSedeImp = frazioneSedeImp;
    }

    public String getAltreIndSedeImp() {
        return altreIndSedeImp;
    }

    public void setAltreIndSedeImp(String altreIndSedeImp) {
        this.altreIndSedeImp = altreIndSedeImp;
    }

    public String getCodNazioneSedeImp() {
        return codNazioneSedeImp;
    }

    public void setCodNazioneSedeImp(String codNazioneSedeImp) {
        this.codNazioneSedeImp = codNazioneSedeImp;
    }

    public String getNazioneSedeImp() {
        return nazioneSedeImp;
    }

    public void setNazioneSedeImp(String nazioneSedeImp) {
        this.nazioneSedeImp = nazioneSedeImp;
    }

    public String getFormaGiuridicaImp() {
        return formaGiuridicaImp;
    }

    public void setFormaGiuridicaImp(String formaGiuridicaImp) {
        this.formaGiuridicaImp = formaGiuridicaImp;
    }

    public String getStatoImp() {
        return statoImp;
    }

    public void setStatoImp(String statoImp) {
        this.statoImp = statoImp;
    }

    public Date getDtCancCessImp() {
        return dtCancCessImp;
    }

    public void setDtCancCessImp(Date dtCancCessImp) {
        this.dtCancCessImp = dtCancCessImp;
    }

    public Date getDtComRegImp() {
        return dtComRegImp;
    }

    public void setDtComRegImp(Date dtComRegImp) {
        this.dtComRegImp = dtComRegImp;
    }

    public String getPecImp() {
        return pecImp;
    }

    public void setPecImp(String pecImp) {
        this.pecImp = pecImp;
    }

    public Boolean getFlgEsitoPecImp() {
        return flgEsitoPecImp;
    }

    public void setFlgEsitoPecImp(Boolean flgEsitoPecImp) {
        this.flgEsitoPecImp = flgEsitoPecImp;
    }

    public String getDesEsitoPecImp() {
        return desEsitoPecImp;
    }

    public void setDesEsitoPecImp(String desEsitoPecImp) {
        this.desEsitoPecImp = desEsitoPecImp;
    }

    public String getCodFiscRappImp() {
        return codFiscRappImp;
    }

    public void setCodFiscRappImp(String codFiscRappImp) {
        this.codFiscRappImp = codFiscRappImp;
    }

    public String getNomeCognomeDenRappImp() {
        return nomeCognomeDenRappImp;
    }

    public void setNomeCognomeDenRappImp(String nomeCognomeDenRappImp) {
        this.nomeCognomeDenRappImp = nomeCognomeDenRappImp;
    }

    public String getCodProcConcorsuali() {
        return codProcConcorsuali;
    }

    public void setCodProcConcorsuali(String codProcConcorsuali) {
        this.codProcConcorsuali = codProcConcorsuali;
    }

    public String getDesProcConcorsuali() {
        return desProcConcorsuali;
    }

    public void setDesProcConcorsuali(String desProcConcorsuali) {
        this.desProcConcorsuali = desProcConcorsuali;
    }

    public String getCodFiscCurFalImp() {
        return codFiscCurFalImp;
    }

    public void setCodFiscCurFalImp(String codFiscCurFalImp) {
        this.codFiscCurFalImp = codFiscCurFalImp;
    }

    public String getNomeCurFalImp() {
        return nomeCurFalImp;
    }

    public void setNomeCurFalImp(String nomeCurFalImp) {
        this.nomeCurFalImp = nomeCurFalImp;
    }

    public String getCognomeCurFalImp() {
        return cognomeCurFalImp;
    }

    public void setCognomeCurFalImp(String cognomeCurFalImp) {
        this.cognomeCurFalImp = cognomeCurFalImp;
    }

    public String getPecCurFalImp() {
        return pecCurFalImp;
    }

    public void setPecCurFalImp(String pecCurFalImp) {
        this.pecCurFalImp = pecCurFalImp;
    }

    public Boolean getFlgEsitoPecCurFalImp() {
        return flgEsitoPecCurFalImp;
    }

    public void setFlgEsitoPecCurFalImp(Boolean flgEsitoPecCurFalImp) {
        this.flgEsitoPecCurFalImp = flgEsitoPecCurFalImp;
    }

    public String getDesEsitoPecCurFalImp() {
        return desEsitoPecCurFalImp;
    }

    public void setDesEsitoPecCurFalImp(String desEsitoPecCurFalImp) {
        this.desEsitoPecCurFalImp = desEsitoPecCurFalImp;
    }

    public String getNomeProf() {
        return nomeProf;
    }

    public void setNomeProf(String nomeProf) {
        this.nomeProf = nomeProf;
    }

    public String getCognomeProf() {
        return cognomeProf;
    }

    public void setCognomeProf(String cognomeProf) {
        this.cognomeProf = cognomeProf;
    }

    public String getDesOrdineProf() {
        return desOrdineProf;
    }

    public void setDesOrdineProf(String desOrdineProf) {
        this.desOrdineProf = desOrdineProf;
    }

    public String getProvIscProf() {
        return provIscProf;
    }

    public void setProvIscProf(String provIscProf) {
        this.provIscProf = provIscProf;
    }

    public String getNrIscProf() {
        return nrIscProf;
    }

    public void setNrIscProf(String nrIscProf) {
        this.nrIscProf = nrIscProf;
    }

    public Date getDtIscProf() {
        return dtIscProf;
    }

    public void setDtIscProf(Date dtIscProf) {
        this.dtIscProf = dtIscProf;
    }

    public Date getDtAggPecProf() {
        return dtAggPecProf;
    }

    public void setDtAggPecProf(Date dtAggPecProf) {
        this.dtAggPecProf = dtAggPecProf;
    }

    public String getPecProf() {
        return pecProf;
    }

    public void setPecProf(String pecProf) {
        this.pecProf = pecProf;
    }

    public Boolean getFlgEsitoPecProf() {
        return flgEsitoPecProf;
    }

    public void setFlgEsitoPecProf(Boolean flgEsitoPecProf) {
        this.flgEsitoPecProf = flgEsitoPecProf;
    }

    public String getDesEsitoPecProf() {
        return desEsitoPecProf;
    }

    public void setDesEsitoPecProf(String desEsitoPecProf) {
        this.desEsitoPecProf = desEsitoPecProf;
    }

    /** How a supply is applied: to one row (puntuale) or to all the rows found (massivo). */
    public static final Integer TP_ELAB_PUNTUALE = 1;
    public static final Integer TP_ELAB_MASSIVO = 2;

    /** Asks a read to load the details too; the stand-in reads them when they are first used. */
    public void selDetails() {
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desCciaaCompetenteImp;
    }
}
