/* Stand-in for the backend library it.saga.*: the plug-in of a documents' search grid that gives each row what was paid and what is left to pay. */
package it.saga.pubblici.pagamenti;

/** The grid's data source plug-in of the documents' search (totPagato, totDaPagare); this program's search gives pkids only. */
public class PagPluginDataSouceDocumenti implements java.io.Serializable {

    private static final long serialVersionUID = 1L;
}
