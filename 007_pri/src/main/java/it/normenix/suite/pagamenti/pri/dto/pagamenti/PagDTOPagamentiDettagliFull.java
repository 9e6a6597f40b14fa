package it.normenix.suite.pagamenti.pri.dto.pagamenti;

import it.normenix.suite.pagamenti.pri.dto.PagDTOPagamentiDettagli;

/** A detail of a payment of an instalment with the budget share it was charged to, as its grid shows and saves it. */
public class PagDTOPagamentiDettagliFull extends PagDTOPagamentiDettagli {

}
