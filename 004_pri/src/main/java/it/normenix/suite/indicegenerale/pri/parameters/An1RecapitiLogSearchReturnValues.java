/*
 * Holds one page of contact-log search results as public fields: the total row count and rows.
 */
package it.normenix.suite.indicegenerale.pri.parameters;

import it.normenix.suite.indicegenerale.pri.dto.An1DTORecapitiLog;

import java.util.List;

public class An1RecapitiLogSearchReturnValues {

    public Integer totalRows;

    public List<An1DTORecapitiLog> datiRicerca;

}
