package it.normenix.suite.pagamenti.pri.dto.sezionali;

/** The documents of a sectional register in a year and register: the lowest and highest number, how many, and how many numbers are missing. */
public class PagDTOSezionaliRiepilogo {

	private Integer anno;
	private String causaleRegistro;
	private Integer minNumDoc;
	private Integer maxNumDoc;
	private Integer numDocumenti;
	private Integer buchi;

	public Integer getAnno() {
		return anno;
	}

	public void setAnno(Integer anno) {
		this.anno = anno;
	}

	public String getCausaleRegistro() {
		return causaleRegistro;
	}

	public void setCausaleRegistro(String causaleRegistro) {
		this.causaleRegistro = causaleRegistro;
	}

	public Integer getMinNumDoc() {
		return minNumDoc;
	}

	public void setMinNumDoc(Integer minNumDoc) {
		this.minNumDoc = minNumDoc;
	}

	public Integer getMaxNumDoc() {
		return maxNumDoc;
	}

	public void setMaxNumDoc(Integer maxNumDoc) {
		this.maxNumDoc = maxNumDoc;
	}

	public Integer getNumDocumenti() {
		return numDocumenti;
	}

	public void setNumDocumenti(Integer numDocumenti) {
		this.numDocumenti = numDocumenti;
	}

	public Integer getBuchi() {
		return buchi;
	}

	public void setBuchi(Integer buchi) {
		this.buchi = buchi;
	}
}
