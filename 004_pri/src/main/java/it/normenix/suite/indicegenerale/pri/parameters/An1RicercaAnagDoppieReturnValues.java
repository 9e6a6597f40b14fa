/*
 * Holds one page of duplicate-search results as public fields: the total row count and the
 * matching rows.
 */
package it.normenix.suite.indicegenerale.pri.parameters;

import it.normenix.suite.indicegenerale.pri.custom.An1DTORicercaAnagDoppieCustom;

import java.util.List;

public class An1RicercaAnagDoppieReturnValues {

    public Integer totalRows;

    public List<An1DTORicercaAnagDoppieCustom> datiRicerca;

}
