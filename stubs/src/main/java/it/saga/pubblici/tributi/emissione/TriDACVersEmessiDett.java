/* Stand-in for the backend library it.saga.*: a row of an F24 payment slip as issued. */
package it.saga.pubblici.tributi.emissione;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.esportazione.PagF24Row;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

/**
 * A row of an F24: tax code, year, amount, instalment flags, and the computed row it comes from;
 * stored with its F24, what was calculated (rounded and not), paid and offset, and the penalties and
 * interest of its voluntary correction (rounded and not).
 */
@Entity
public class TriDACVersEmessiDett extends CdtDACPkBaseClass<TriDACVersEmessiDett> {

    @Transient
    private PagF24Row f24Source;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACVersEmessiTest versEmessiTest;
    private String appPrefix;
    private Boolean flgImmobiliVariati;
    private Double calcolatoArr;
    private Double calcolatoNonArr;
    private Double versato;
    private Double compensazione;
    private Double importoSenzaSanzInt;
    private Double sanzIntRavvOpArr;
    private Double sanzIntRavvOpNonArr;
    private Boolean flgAcconto;
    private Boolean flgSaldo;
    private Boolean flgRavvedimento;
    private Integer annoRif;
    private String codTributo;
    private Double detrazione;
    private Double importoDebito;
    private Integer numFabImu;
    private String rateazione;

    public PagF24Row getF24Source() {
        return f24Source;
    }

    public void setF24Source(PagF24Row f24Source) {
        this.f24Source = f24Source;
    }

    public Boolean getFlgAcconto() {
        return flgAcconto;
    }

    public void setFlgAcconto(Boolean flgAcconto) {
        this.flgAcconto = flgAcconto;
    }

    public Boolean getFlgSaldo() {
        return flgSaldo;
    }

    public void setFlgSaldo(Boolean flgSaldo) {
        this.flgSaldo = flgSaldo;
    }

    public Boolean getFlgRavvedimento() {
        return flgRavvedimento;
    }

    public void setFlgRavvedimento(Boolean flgRavvedimento) {
        this.flgRavvedimento = flgRavvedimento;
    }

    public Integer getAnnoRif() {
        return annoRif;
    }

    public void setAnnoRif(Integer annoRif) {
        this.annoRif = annoRif;
    }

    public String getCodTributo() {
        return codTributo;
    }

    public void setCodTributo(String codTributo) {
        this.codTributo = codTributo;
    }

    public Double getDetrazione() {
        return detrazione;
    }

    public void setDetrazione(Double detrazione) {
        this.detrazione = detrazione;
    }

    public Double getImportoDebito() {
        return importoDebito;
    }

    public void setImportoDebito(Double importoDebito) {
        this.importoDebito = importoDebito;
    }

    public Integer getNumFabImu() {
        return numFabImu;
    }

    public void setNumFabImu(Integer numFabImu) {
        this.numFabImu = numFabImu;
    }

    public String getRateazione() {
        return rateazione;
    }

    public void setRateazione(String rateazione) {
        this.rateazione = rateazione;
    }

    public TriDACVersEmessiTest getVersEmessiTest() {
        return versEmessiTest;
    }

    public void setVersEmessiTest(TriDACVersEmessiTest versEmessiTest) {
        this.versEmessiTest = versEmessiTest;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Boolean getFlgImmobiliVariati() {
        return flgImmobiliVariati;
    }

    public void setFlgImmobiliVariati(Boolean flgImmobiliVariati) {
        this.flgImmobiliVariati = flgImmobiliVariati;
    }

    public Double getCalcolatoArr() {
        return calcolatoArr;
    }

    public void setCalcolatoArr(Double calcolatoArr) {
        this.calcolatoArr = calcolatoArr;
    }

    public Double getCalcolatoNonArr() {
        return calcolatoNonArr;
    }

    public void setCalcolatoNonArr(Double calcolatoNonArr) {
        this.calcolatoNonArr = calcolatoNonArr;
    }

    public Double getVersato() {
        return versato;
    }

    public void setVersato(Double versato) {
        this.versato = versato;
    }

    public Double getCompensazione() {
        return compensazione;
    }

    public void setCompensazione(Double compensazione) {
        this.compensazione = compensazione;
    }

    public Double getImportoSenzaSanzInt() {
        return importoSenzaSanzInt;
    }

    public void setImportoSenzaSanzInt(Double importoSenzaSanzInt) {
        this.importoSenzaSanzInt = importoSenzaSanzInt;
    }

    public Double getSanzIntRavvOpArr() {
        return sanzIntRavvOpArr;
    }

    public void setSanzIntRavvOpArr(Double sanzIntRavvOpArr) {
        this.sanzIntRavvOpArr = sanzIntRavvOpArr;
    }

    public Double getSanzIntRavvOpNonArr() {
        return sanzIntRavvOpNonArr;
    }

    public void setSanzIntRavvOpNonArr(Double sanzIntRavvOpNonArr) {
        this.sanzIntRavvOpNonArr = sanzIntRavvOpNonArr;
    }

    /** Asks a read to load the F24 too; the stand-in reads each relation when it is first used. */
    public void selVersEmessiTest() {
    }

    /** The stored row of that pkid (null when there is none). */
    @Override
    public CdtDACPkBaseClass<?> readServerSide(AutCFGUserSession session, Object context, Long pkid) throws SagaException {
        return super.readServerSide(session, context, pkid);
    }

    /** Adds an error of that form's texts to the row's messages. */
    public void addErrorMessage(Class<?> source, String key) {
        if (getMessages() == null) {
            setMessages(new it.saga.library.messages.MsgDACContainer());
        }
        getMessages().addNoThrow(new it.saga.library.messages.MsgDACMessage(it.saga.library.messages.MsgDACMessage.ERROR, source, key));
    }
}
