/*
 * Carries one Integer, numSollecito, stored with no range check, so null, zero or negative values
 * are accepted.
 */
package it.normenix.suite.pagamenti.pri.dto.solleciti;

public class PagDTOSollecitiModificaNumeroParams {

    private Integer numSollecito;

    public void setNumSollecito(Integer numSollecito) {
        this.numSollecito = numSollecito;
    }

    public Integer getNumSollecito() {
        return numSollecito;
    }

}
