/* Stand-in for the backend library it.saga.*: a person of the single registry. */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class An1DACAnagrafeUnica extends CdtDACPkBaseClass<An1DACAnagrafeUnica> {
    private Long hCod;
    private String cognome;
    private String nome;
    private String ragioneSociale;
    private String codiceFiscale;
    private boolean giuridica;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACDettagli dettagli;
    private String partitaIva;
    private String nominativo;

    /** The same as getHCod, under the name some callers use. */
    public Long getHcod() {
        return hCod;
    }

    public Long getHCod() {
        return hCod;
    }

    public void setHCod(Long hCod) {
        this.hCod = hCod;
    }

    public String getCognome() {
        return cognome;
    }

    public void setCognome(String cognome) {
        this.cognome = cognome;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getRagioneSociale() {
        return ragioneSociale;
    }

    public void setRagioneSociale(String ragioneSociale) {
        this.ragioneSociale = ragioneSociale;
    }

    public String getCodiceFiscale() {
        return codiceFiscale;
    }

    public void setCodiceFiscale(String codiceFiscale) {
        this.codiceFiscale = codiceFiscale;
    }

    public boolean isGiuridica() {
        return giuridica;
    }

    public void setGiuridica(boolean giuridica) {
        this.giuridica = giuridica;
    }

    public An1DACDettagli getDettagli() {
        return dettagli;
    }

    public void setDettagli(An1DACDettagli dettagli) {
        this.dettagli = dettagli;
    }

    /** F for a natural person, G for a legal one. */
    public void setFisicaGiuridica(String fisicaGiuridica) {
        setGiuridica("G".equals(fisicaGiuridica));
    }

    /** The name shown: the company name of a legal person, else surname and name. */
    public void updateNominativo() {
        String name = ((getCognome() == null ? "" : getCognome()) + " " + (getNome() == null ? "" : getNome())).trim();
        nominativo = isGiuridica() && getRagioneSociale() != null ? getRagioneSociale() : name.isEmpty() ? getRagioneSociale() : name;
    }

    public String getPartitaIva() {
        return partitaIva;
    }

    public void setPartitaIva(String partitaIva) {
        this.partitaIva = partitaIva;
    }

    public String getNominativo() {
        return nominativo;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    @Temporal(TemporalType.DATE)
    private Date dataDecesso;

    public Date getDataDecesso() {
        return dataDecesso;
    }

    public void setDataDecesso(Date dataDecesso) {
        this.dataDecesso = dataDecesso;
    }

    public boolean isDeceduto() {
        return dataDecesso != null;
    }

    /** Asks a read to load the details too; the stand-in reads them when they are first used. */
    public void selDettagli() {
    }

    /** The person's residence (its contact marked as residence), or null. */
    public An1DACRecapiti readRecapitoResidenza() throws SagaException, RemoteException {
        return An1Service.getBLGAn1().readRecapitoResidenza(getUserSession(), getPkid(), null);
    }

    @Override
    public String toString() {
        return getNominativo();
    }
}
