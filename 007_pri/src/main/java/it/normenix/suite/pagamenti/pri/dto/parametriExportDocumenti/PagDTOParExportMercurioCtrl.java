package it.normenix.suite.pagamenti.pri.dto.parametriExportDocumenti;

/** The check of the instalments of the documents to export to Mercurio: the query of the documents and the parameters. */
public class PagDTOParExportMercurioCtrl {

	private String query;
	private PagDTOParExportMercurio param;

	public String getQuery() {
		return query;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public PagDTOParExportMercurio getParam() {
		return param;
	}

	public void setParam(PagDTOParExportMercurio param) {
		this.param = param;
	}
}
