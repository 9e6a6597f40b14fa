/* Stand-in for the backend library it.saga.*: an attachment of a protocol. */
package it.saga.pubblici.protocollo;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.common.CmnStringUtils;
import it.saga.library.repository.RepDACDocument;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** An attachment of a protocol: its number, description, document and the hash of its content. */
@Entity
public class ProDACAllegati extends CdtDACPkBaseClass<ProDACAllegati> {

    public static final int DESCRIZIONE_LENGTH = 255;

    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo protocollo;
    private Integer numAllegato;
    private String descrizione;
    @ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    private RepDACDocument documento;
    private String impronta;
    private Integer tipoDocumento;

    /** Sets the description cut to the length of its column. */
    public void setDescrizioneWithTruncation(String descrizione) {
        this.descrizione = CmnStringUtils.truncate(descrizione, DESCRIZIONE_LENGTH);
    }

    public ProDACProtocollo getProtocollo() {
        return protocollo;
    }

    public void setProtocollo(ProDACProtocollo protocollo) {
        this.protocollo = protocollo;
    }

    public Integer getNumAllegato() {
        return numAllegato;
    }

    public void setNumAllegato(Integer numAllegato) {
        this.numAllegato = numAllegato;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public RepDACDocument getDocumento() {
        return documento;
    }

    public void setDocumento(RepDACDocument documento) {
        this.documento = documento;
    }

    public String getImpronta() {
        return impronta;
    }

    public void setImpronta(String impronta) {
        this.impronta = impronta;
    }

    public Integer getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(Integer tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    /** The pkid of the attachment's document in the repository, or null. */
    public Long getIdDocumento() {
        return documento == null ? null : documento.getPkid();
    }
}
