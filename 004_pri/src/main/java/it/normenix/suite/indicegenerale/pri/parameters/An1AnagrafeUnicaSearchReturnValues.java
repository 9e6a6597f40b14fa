/*
 * Holds one page of registry search results as public fields: the total row count and the rows.
 */
package it.normenix.suite.indicegenerale.pri.parameters;

import it.normenix.suite.indicegenerale.pri.dto.An1DTOAnagrafeUnica;

import java.util.List;

public class An1AnagrafeUnicaSearchReturnValues {

    public Integer totalRows;

    public List<An1DTOAnagrafeUnica> datiRicerca;

}
