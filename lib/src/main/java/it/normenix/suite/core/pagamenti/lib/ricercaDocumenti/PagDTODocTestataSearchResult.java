package it.normenix.suite.core.pagamenti.lib.ricercaDocumenti;

/** The grid of the payment documents of a search, as the practices show it with their payments. */
public class PagDTODocTestataSearchResult {
}
