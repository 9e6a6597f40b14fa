/*
 * A plain bean for a document of the flows, with its subject, correspondent and protocol number,
 * year and date, on top of CdtDTOLogBase's audit fields. It also has a case code and a reference
 * to a protocol.
 */
package it.normenix.suite.core.documentale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

/** A document of the document flows, as a protocol shows it: its subject, its correspondent and, once registered, its number, year and date. */
public class DocDTODocumenti extends CdtDTOLogBase {

    private String oggetto;
    private String nominativo;
    /**
     * A Long, so null is possible; for example, a document not yet registered may have no number.
     */
    private Long numProt;
    private Integer anno;
    private Date dataProt;

    public String getOggetto() {
        return oggetto;
    }

    public void setOggetto(String oggetto) {
        this.oggetto = oggetto;
    }

    public String getNominativo() {
        return nominativo;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public Long getNumProt() {
        return numProt;
    }

    public void setNumProt(Long numProt) {
        this.numProt = numProt;
    }

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public Date getDataProt() {
        return dataProt;
    }

    public void setDataProt(Date dataProt) {
        this.dataProt = dataProt;
    }

    /**
     * A plain string copied as set; no accessor in this class checks or derives it.
     */
    private String codicePratica;

    public String getCodicePratica() {
        return codicePratica;
    }

    public void setCodicePratica(String codicePratica) {
        this.codicePratica = codicePratica;
    }

    /**
     * The protocol is held as a CdtDTOPkLite reference, not as the full protocol object.
     */
    private CdtDTOPkLite protocollo;

    public CdtDTOPkLite getProtocollo() {
        return protocollo;
    }

    public void setProtocollo(CdtDTOPkLite protocollo) {
        this.protocollo = protocollo;
    }
}
