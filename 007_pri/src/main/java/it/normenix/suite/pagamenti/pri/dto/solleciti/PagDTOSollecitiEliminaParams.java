/*
 * Wraps the single eliminaPagamenti flag. Because it is a Boolean wrapper, readers can see three
 * values: null before any setter call, true, or false.
 */
package it.normenix.suite.pagamenti.pri.dto.solleciti;

public class PagDTOSollecitiEliminaParams {

    private Boolean eliminaPagamenti;

    public void setEliminaPagamenti(Boolean eliminaPagamenti) {
        this.eliminaPagamenti = eliminaPagamenti;
    }

    public Boolean getEliminaPagamenti() {
        return eliminaPagamenti;
    }

}
