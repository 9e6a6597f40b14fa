/*
 * Extends the grid pagination parameters with one nullable Long, tabellaId, which stays null until
 * setTabellaId is called.
 */
package it.normenix.suite.pratiche.pri.dto.custom;

import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

public class PraGridTabellaDatasourceParams extends CtlGridDTOPaginationParams {
    private Long tabellaId;

    public Long getTabellaId() {
        return tabellaId;
    }

    public void setTabellaId(Long tabellaId) {
        this.tabellaId = tabellaId;
    }
}
