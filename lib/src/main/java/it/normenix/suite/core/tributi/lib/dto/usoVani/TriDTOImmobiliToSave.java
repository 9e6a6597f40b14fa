package it.normenix.suite.core.tributi.lib.dto.usoVani;

import java.util.Date;
import java.util.List;

/** The buildings picked for the object of a tax (pkidOggetto), each to be used from dataIni. */
public class TriDTOImmobiliToSave {

    private Long pkidOggetto;
    private Date dataIni;
    private List<Long> lstPkidImmobili;

    public Long getPkidOggetto() {
        return pkidOggetto;
    }

    public void setPkidOggetto(Long pkidOggetto) {
        this.pkidOggetto = pkidOggetto;
    }

    public Date getDataIni() {
        return dataIni;
    }

    public void setDataIni(Date dataIni) {
        this.dataIni = dataIni;
    }

    public List<Long> getLstPkidImmobili() {
        return lstPkidImmobili;
    }

    public void setLstPkidImmobili(List<Long> lstPkidImmobili) {
        this.lstPkidImmobili = lstPkidImmobili;
    }
}
