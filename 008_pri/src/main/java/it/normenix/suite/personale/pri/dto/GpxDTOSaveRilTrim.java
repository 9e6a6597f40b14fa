package it.normenix.suite.personale.pri.dto;

/** A qualification of the quarterly survey as it is saved: the entity, year and month of the survey, and the pay cells or attendance rows of the chosen group. */
public class GpxDTOSaveRilTrim extends GpxDTOCacurqual {

	private Long idEnte;
	private Integer anno;
	private Integer mese;
	private GpxDTOCaretrib[] listaCaretrib;
	private GpxDTOCapresenze[] listaCapresenze;

	public Long getIdEnte() {
		return idEnte;
	}

	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}

	public Integer getAnno() {
		return anno;
	}

	public void setAnno(Integer anno) {
		this.anno = anno;
	}

	public Integer getMese() {
		return mese;
	}

	public void setMese(Integer mese) {
		this.mese = mese;
	}

	public GpxDTOCaretrib[] getListaCaretrib() {
		return listaCaretrib;
	}

	public void setListaCaretrib(GpxDTOCaretrib[] listaCaretrib) {
		this.listaCaretrib = listaCaretrib;
	}

	public GpxDTOCapresenze[] getListaCapresenze() {
		return listaCapresenze;
	}

	public void setListaCapresenze(GpxDTOCapresenze[] listaCapresenze) {
		this.listaCapresenze = listaCapresenze;
	}}
