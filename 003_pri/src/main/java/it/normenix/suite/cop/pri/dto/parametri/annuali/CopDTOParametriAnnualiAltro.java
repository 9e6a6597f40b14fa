/*
 * Adds a due date for submitting the declaration to the shared annual parameters inherited from
 * TriDTOParametriAnnualiCommon. The date is stored as given and starts null.
 */
package it.normenix.suite.cop.pri.dto.parametri.annuali;

import it.normenix.suite.core.tributi.lib.dto.parametri.annuali.TriDTOParametriAnnualiCommon;

import java.util.Date;

public class CopDTOParametriAnnualiAltro extends TriDTOParametriAnnualiCommon {

    private Date dataScadenzaPresentazioneDic;
    public void setDataScadenzaPresentazioneDic(Date dataScadenzaPresentazioneDic) {
        this.dataScadenzaPresentazioneDic = dataScadenzaPresentazioneDic;
    }

    public Date getDataScadenzaPresentazioneDic() {
        return dataScadenzaPresentazioneDic;
    }
}
