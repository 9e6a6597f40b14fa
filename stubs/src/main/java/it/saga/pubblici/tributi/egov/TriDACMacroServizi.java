/* Stand-in for the backend library it.saga.*: entity TriDACMacroServizi, a macro-service of the online services, seen by the users that its access list opens to. */
package it.saga.pubblici.tributi.egov;

import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.pagamenti.PagDACCodiciTributo;
import it.saga.pubblici.iva.IvaDACIva;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.pagamenti.PagDACCausali;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class TriDACMacroServizi extends CdtDACLogBaseClass {
    private Double arrotondamento;
    private Double speseSpedizione;
    private Double speseSpedizioneNazionali;
    private Double speseSpedizioneInternazionali;
    @ManyToOne(fetch = FetchType.LAZY)
    private IvaDACIva ivaSpeseSpedizione;
    @ManyToOne(fetch = FetchType.LAZY)
    private IvaDACIva ivaBollo;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tipoVoceBollo;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCodiciTributo codiceTributoIvaRc;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica felExportAn1Mittente;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACRecapiti felExportRecMittente;


    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void selCodificaServizioEgov() {
    }

    public void selIvaSpeseSpedizione() {
    }

    public void selCausale() {
    }

    public void selCodiceTributoIvaRc() {
    }

    public void selIvaBollo() {
    }

    public void selFelExportAn1Mittente() {
    }

    public void selFelExportRecMittente() {
    }

    public void selTipoVoceBollo() {
    }


    private Integer cod;
    private String des;
    private String appPrefix;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causale;
    /** The pkid of the access list (UtrDACACLPermit.idACL) that says who sees it. */
    private Long idAcl;

    public Integer getCod() {
        return cod;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public PagDACCausali getCausale() {
        return causale;
    }

    public void setCausale(PagDACCausali causale) {
        this.causale = causale;
    }

    public Long getIdAcl() {
        return idAcl;
    }

    public void setIdAcl(Long idAcl) {
        this.idAcl = idAcl;
    }

    @Override
    public String toString() {
        return des;
    }
    public Double getArrotondamento() {
        return arrotondamento;
    }

    public void setArrotondamento(Double arrotondamento) {
        this.arrotondamento = arrotondamento;
    }

    public Double getSpeseSpedizione() {
        return speseSpedizione;
    }

    public void setSpeseSpedizione(Double speseSpedizione) {
        this.speseSpedizione = speseSpedizione;
    }

    public Double getSpeseSpedizioneNazionali() {
        return speseSpedizioneNazionali;
    }

    public void setSpeseSpedizioneNazionali(Double speseSpedizioneNazionali) {
        this.speseSpedizioneNazionali = speseSpedizioneNazionali;
    }

    public Double getSpeseSpedizioneInternazionali() {
        return speseSpedizioneInternazionali;
    }

    public void setSpeseSpedizioneInternazionali(Double speseSpedizioneInternazionali) {
        this.speseSpedizioneInternazionali = speseSpedizioneInternazionali;
    }

    public IvaDACIva getIvaSpeseSpedizione() {
        return ivaSpeseSpedizione;
    }

    public void setIvaSpeseSpedizione(IvaDACIva ivaSpeseSpedizione) {
        this.ivaSpeseSpedizione = ivaSpeseSpedizione;
    }

    public IvaDACIva getIvaBollo() {
        return ivaBollo;
    }

    public void setIvaBollo(IvaDACIva ivaBollo) {
        this.ivaBollo = ivaBollo;
    }

    public PagDACTipoVoci getTipoVoceBollo() {
        return tipoVoceBollo;
    }

    public void setTipoVoceBollo(PagDACTipoVoci tipoVoceBollo) {
        this.tipoVoceBollo = tipoVoceBollo;
    }

    public PagDACCodiciTributo getCodiceTributoIvaRc() {
        return codiceTributoIvaRc;
    }

    public void setCodiceTributoIvaRc(PagDACCodiciTributo codiceTributoIvaRc) {
        this.codiceTributoIvaRc = codiceTributoIvaRc;
    }

    public An1DACAnagrafeUnica getFelExportAn1Mittente() {
        return felExportAn1Mittente;
    }

    public void setFelExportAn1Mittente(An1DACAnagrafeUnica felExportAn1Mittente) {
        this.felExportAn1Mittente = felExportAn1Mittente;
    }

    public An1DACRecapiti getFelExportRecMittente() {
        return felExportRecMittente;
    }

    public void setFelExportRecMittente(An1DACRecapiti felExportRecMittente) {
        this.felExportRecMittente = felExportRecMittente;
    }

    /** The export to the finance office's accounting: its reason, sectional register, suppliers' code, due dates and file name. */
    private String codCausaleExpFin;
    private String codSezionaleExpFin;
    private String codFornitoriExpFin;
    private Boolean flgScadenzaExpFin;
    private String nomeFileExpFin;

    public String getCodCausaleExpFin() {
        return codCausaleExpFin;
    }

    public void setCodCausaleExpFin(String codCausaleExpFin) {
        this.codCausaleExpFin = codCausaleExpFin;
    }

    public String getCodSezionaleExpFin() {
        return codSezionaleExpFin;
    }

    public void setCodSezionaleExpFin(String codSezionaleExpFin) {
        this.codSezionaleExpFin = codSezionaleExpFin;
    }

    public String getCodFornitoriExpFin() {
        return codFornitoriExpFin;
    }

    public void setCodFornitoriExpFin(String codFornitoriExpFin) {
        this.codFornitoriExpFin = codFornitoriExpFin;
    }

    public Boolean getFlgScadenzaExpFin() {
        return flgScadenzaExpFin;
    }

    public void setFlgScadenzaExpFin(Boolean flgScadenzaExpFin) {
        this.flgScadenzaExpFin = flgScadenzaExpFin;
    }

    public String getNomeFileExpFin() {
        return nomeFileExpFin;
    }

    public void setNomeFileExpFin(String nomeFileExpFin) {
        this.nomeFileExpFin = nomeFileExpFin;
    }

    /** The stored group of services of that pkid; a failure of the backend comes as a SagaException, as the callers catch it. */
    @Override
    public it.saga.library.commonDataTypes.CdtDACPkBaseClass<?> readServerSide(it.saga.library.authentication.AutCFGUserSession session,
            Object context, Long pkid) throws it.saga.library.messages.SagaException {
        return super.readServerSide(session, context, pkid);
    }
}
