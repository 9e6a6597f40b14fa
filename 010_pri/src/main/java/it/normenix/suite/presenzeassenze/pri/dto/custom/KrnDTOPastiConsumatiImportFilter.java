/*
 * Filter object pairing a RepDTODocument with one Long id; the paging state comes from the
 * inherited GpxDTOPaginazione.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

public class KrnDTOPastiConsumatiImportFilter extends GpxDTOPaginazione {

    /**
     * Both fields start null and the setters store any value without checks, so readers must
     * handle a missing document or id.
     */
    private RepDTODocument document;
    private Long pkidTracpasti;
    
    public RepDTODocument getDocument() {
        return document;
    }
    public void setDocument(RepDTODocument document) {
        this.document = document;
    }

    public Long getPkidTracpasti() {
        return pkidTracpasti;
    }
    public void setPkidTracpasti(Long pkidTracpasti) {
        this.pkidTracpasti = pkidTracpasti;
    }

}
