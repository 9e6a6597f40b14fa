package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * Carries only idPratica and idProtocollo. Both stay null until they are set.
 */
@SuppressWarnings("unused")
public class PraDTOInsertProtocolloFaldone extends CdtDTOLogBase {
    private Long idPratica;
    private Long idProtocollo;

    public Long getIdPratica() {
        return idPratica;
    }

    public void setIdPratica(Long idPratica) {
        this.idPratica = idPratica;
    }

    public Long getIdProtocollo() {
        return idProtocollo;
    }

    public void setIdProtocollo(Long idProtocollo) {
        this.idProtocollo = idProtocollo;
    }
}
